/*
 * Declares the acknowledge button of dialog_refund_success and the static ways to obtain the
 * binding. The inflate forms all reach inflateInternal with R.layout.dialog_refund_success, and
 * the overloads without a component use the default one from DataBindingUtil. bind casts the
 * binding created for an existing view, so that view must come from this layout.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_refund_success: the single acknowledge button.
 */
public abstract class DialogRefundSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnow;

  /**
   * The subclass passes in the button it pulled from the mapped array; _localFieldCount says how
   * many observable fields it watches.
   */
  protected DialogRefundSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal also adds the new view to root.
    return ViewDataBinding.<DialogRefundSuccessBinding>inflateInternal(inflater, R.layout.dialog_refund_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is left detached and its root's layout_* attributes are ignored.
    return ViewDataBinding.<DialogRefundSuccessBinding>inflateInternal(inflater, R.layout.dialog_refund_success, null, false, component);
  }

  public static DialogRefundSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_refund_success.
    return (DialogRefundSuccessBinding)bind(component, view, R.layout.dialog_refund_success);
  }
}
