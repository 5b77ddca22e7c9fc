/*
 * Holds the typed views of activity_account_cancellation and the listener v that the subclass
 * passes to six of them. The subclass fills the nine final fields from its bindings array once, in
 * its constructor. setV stores the listener and schedules the pass that applies it, and until then
 * the views keep whatever listener they had. The static inflate and bind methods pass
 * R.layout.activity_account_cancellation to ViewDataBinding's helpers.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_account_cancellation: three agreement rows with their tick images, the
 * confirm and keep-using buttons, and the click listener v.
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackFirend;

  /**
   * The three tick images get no listener from this binding. Only the rows, the back and
   * keep-using images and tvOk receive v.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgJxsy;

  /**
   * Each row gets the same listener v, so that listener has to tell the rows apart by the View it
   * is handed.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvOk;

  /**
   * Click listener for the views that call back into the screen. Set through setV, which schedules
   * a rebind.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * The parameter order follows the field names, not the slot numbers. The subclass passes slot 7
   * as img1 and slot 6 as imgJxsy, for example.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackFirend, ImageView img1, ImageView img2, ImageView img3, ImageView imgJxsy,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFirend = btnBackFirend;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgJxsy = imgJxsy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvOk = tvOk;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. Writing mV directly
   * would leave the six views unchanged.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attachToRoot flag, as LayoutInflater.inflate would.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and its layout_* attributes are
    // ignored.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
  }

  public static ActivityAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_account_cancellation, or the cast fails.
    return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
  }
}
