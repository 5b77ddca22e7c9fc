/*
 * Gives typed access to the four views of dialog_withdraw_fail (a close image, a background row
 * and two text views) and creates bindings for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_withdraw_fail, and the bind overloads reach
 * the library's bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(); the views themselves come from a concrete subclass
 * through the constructor.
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

public abstract class DialogWithdrawFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTip;

  /**
   * The four views are stored as final fields, one assignment each, so they never change after
   * construction.
   */
  protected DialogWithdrawFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llBg, TextView tvContinue, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.tvContinue = tvContinue;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the root detached.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawFailBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail, null, false, component);
  }

  @NonNull
  public static DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are handed to the inflater as given; attachToRoot true adds the view to
   * root.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawFailBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail, root, attachToRoot, component);
  }

  /**
   * Binds a view that already contains this layout, with the default component.
   */
  public static DialogWithdrawFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, hence the cast.
    return (DialogWithdrawFailBinding)bind(component, view, R.layout.dialog_withdraw_fail);
  }
}
