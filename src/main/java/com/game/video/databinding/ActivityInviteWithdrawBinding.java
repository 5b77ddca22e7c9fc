/*
 * Holds activity_invite_withdraw's back button, guide image, claim image, history text and balance
 * text as final fields. The subclass implements setV and decides when the listener is applied. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout, and the shorter
 * ones fill in DataBindingUtil's default component and, without a parent, null and false. The bind
 * overloads work the same way through ViewDataBinding.bind, and setV is called after the binding
 * exists.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_invite_withdraw: the invite balance, its withdraw and history
 * buttons and the hand guide, plus the click listener v.
 */
public abstract class ActivityInviteWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgGuideItem1;

  @NonNull
  public final ImageView imgQblq;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMoney;

  /**
   * The click listener handed to the views that call back into the screen. Set it through
   * setV so that a rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Takes the views that the subclass located in the tree and passes the local field count to
   * ViewDataBinding; each final field keeps its view for the binding's whole life.
   */
  protected ActivityInviteWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageView imgGuideItem1, ImageView imgQblq,
      TextView tvHistory, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgGuideItem1 = imgGuideItem1;
    this.imgQblq = imgQblq;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
  }

  /**
   * Implementations store the listener in mV and request a rebind; until then getV returns null.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteWithdrawBinding>inflateInternal(inflater, R.layout.activity_invite_withdraw, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the layout's root params are not resolved against a parent.
   */
  @NonNull
  public static ActivityInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteWithdrawBinding>inflateInternal(inflater, R.layout.activity_invite_withdraw, null, false, component);
  }

  /**
   * Only for a view inflated from this layout, and uses the default component.
   */
  public static ActivityInviteWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_invite_withdraw.
    return (ActivityInviteWithdrawBinding)bind(component, view, R.layout.activity_invite_withdraw);
  }
}
