/*
 * Exposes the four views of dialog_withdrawal_success, three images and one text view, as final
 * fields and builds bindings for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_withdrawal_success, and the bind overloads
 * end in the library's bind with the same id. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent(); a concrete subclass looks up the views and passes them
 * into the constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public abstract class DialogWithdrawalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the four views in final fields, fixing them to the one layout instance the binding
   * wraps.
   */
  protected DialogWithdrawalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView imgClose, ImageView imgOk,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgOk = imgOk;
    this.tvContent = tvContent;
  }

  /**
   * Delegates to the component overload with the default component.
   */
  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_success, null, false, component);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed to the inflater as given; true adds the view to root.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_success, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static DialogWithdrawalSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the result is cast here.
    return (DialogWithdrawalSuccessBinding)bind(component, view, R.layout.dialog_withdrawal_success);
  }
}
