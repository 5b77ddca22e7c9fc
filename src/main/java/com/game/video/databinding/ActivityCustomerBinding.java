/*
 * Holds the typed views of activity_customer and the listener v that the subclass gives to each of
 * the four views. The subclass fills the fields once from its bindings array. setV stores the
 * listener and schedules the pass that applies it, and until that pass runs the views keep their
 * previous listener. The static inflate and bind methods pass R.layout.activity_customer to
 * ViewDataBinding's helpers, so each returns the subclass for that layout.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_customer: the back button and the call, online and refund entries, plus
 * the click listener v.
 */
public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView itemCall;

  @NonNull
  public final TextView itemImmediateRefund;

  @NonNull
  public final TextView itemOnline;

  /**
   * Click listener for the views that call back into the screen. Set through setV, which schedules
   * a rebind.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * The parameters follow the field names, not the slots. The subclass passes slot 4 as
   * itemImmediateRefund and slot 3 as itemOnline.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView itemCall, TextView itemImmediateRefund, TextView itemOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.itemCall = itemCall;
    this.itemImmediateRefund = itemImmediateRefund;
    this.itemOnline = itemOnline;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. Writing mV directly
   * would leave the four views unchanged.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attachToRoot flag, as LayoutInflater.inflate would.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and its layout_* attributes are
    // ignored.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_customer, or the cast fails.
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }
}
