/*
 * Exposes five views of the dialog_integral layout as typed final fields, along with the usual
 * ways to build them: inflating the layout or binding a view that already holds it. A concrete
 * subclass locates the views and passes them to the protected constructor, so the fields are
 * filled as soon as inflate or bind returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_integral: the points balance, what it converts to, the tip text and
 * the withdraw and close buttons.
 */
public abstract class DialogIntegralBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never replaced while the binding lives.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgLjtx;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYuanbaoWithdrawAmount;

  /**
   * The three TextViews share a type, so passing them in another order would compile yet wire the
   * wrong fields.
   */
  protected DialogIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView imgLjtx, TextView tvIntegral, TextView tvTips,
      TextView tvYuanbaoWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgLjtx = imgLjtx;
    this.tvIntegral = tvIntegral;
    this.tvTips = tvTips;
    this.tvYuanbaoWithdrawAmount = tvYuanbaoWithdrawAmount;
  }

  @NonNull
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false with a non-null root uses it only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralBinding>inflateInternal(inflater, R.layout.dialog_integral, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds without a parent, leaving the dialog's root view unattached.
    return ViewDataBinding.<DialogIntegralBinding>inflateInternal(inflater, R.layout.dialog_integral, null, false, component);
  }

  public static DialogIntegralBinding bind(@NonNull View view) {
    // Wraps a view that already holds dialog_integral, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_integral.
    return (DialogIntegralBinding)bind(component, view, R.layout.dialog_integral);
  }
}
