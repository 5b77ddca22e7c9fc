/*
 * Gives typed access to ten views of activity_zfb_sign, two of them app-specific classes from the
 * activity.zfb package, with no bindable variables. All inflate and bind overloads reduce to
 * ViewDataBinding's inflateInternal or bind with this layout id, and DataBindingUtil's default
 * component is used when no component is passed. The concrete subclass fills the fields through
 * the protected constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.activity.zfb.HeightRelativeLayout;
import com.game.video.activity.zfb.StatusBarView;

public abstract class ActivityZfbSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llZfbXy;

  /**
   * Typed as the app's own layout class, so the element at that slot must be of that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final HeightRelativeLayout rlZfbSureSign;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvNextPay;

  @NonNull
  public final TextView tvServiceHint;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvZfbDetail;

  /**
   * The ten views arrive in alphabetical field order rather than layout order; the subclass
   * matches them from its slot array.
   */
  protected ActivityZfbSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llZfbXy, HeightRelativeLayout rlZfbSureSign,
      StatusBarView statusBar, TextView tvNextPay, TextView tvServiceHint, TextView tvSignHint,
      TextView tvSignTitle, TextView tvUserPhone, TextView tvZfbDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llZfbXy = llZfbXy;
    this.rlZfbSureSign = rlZfbSureSign;
    this.statusBar = statusBar;
    this.tvNextPay = tvNextPay;
    this.tvServiceHint = tvServiceHint;
    this.tvSignHint = tvSignHint;
    this.tvSignTitle = tvSignTitle;
    this.tvUserPhone = tvUserPhone;
    this.tvZfbDetail = tvZfbDetail;
  }

  /**
   * Uses the default component and forwards to the deprecated overload with the same parent and
   * attach flag.
   */
  @NonNull
  public static ActivityZfbSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZfbSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZfbSignBinding>inflateInternal(inflater, R.layout.activity_zfb_sign, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityZfbSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZfbSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZfbSignBinding>inflateInternal(inflater, R.layout.activity_zfb_sign, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root inflated from activity_zfb_sign.
   */
  public static ActivityZfbSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZfbSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZfbSignBinding)bind(component, view, R.layout.activity_zfb_sign);
  }
}
