/*
 * Exposes six views of dialog_customer_service, the close button, three row containers and two
 * text views, as final public fields that a concrete subclass fills through the protected
 * constructor. The static inflate and bind overloads all return this abstract type. The
 * non-deprecated ones forward with DataBindingUtil's default component, and the deprecated ones
 * pass the layout id to ViewDataBinding, which inflates or maps the views. Callers read the fields
 * directly; there are no variables to set.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_customer_service: the online service, phone and refund entries with their
 * texts, and the close button.
 */
public abstract class DialogCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWithdrawDeposit;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters are in field-name order, which differs from the order of the views' slots, so the
   * subclass must match each argument to its field by position.
   */
  protected DialogCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, LinearLayout llOnlineService, LinearLayout llPhone,
      LinearLayout llWithdrawDeposit, TextView tvOnlineService, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.llOnlineService = llOnlineService;
    this.llPhone = llPhone;
    this.llWithdrawDeposit = llWithdrawDeposit;
    this.tvOnlineService = tvOnlineService;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root's layout_* attributes are not applied.
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, null, false, component);
  }

  public static DialogCustomerServiceBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_customer_service.
    return (DialogCustomerServiceBinding)bind(component, view, R.layout.dialog_customer_service);
  }
}
