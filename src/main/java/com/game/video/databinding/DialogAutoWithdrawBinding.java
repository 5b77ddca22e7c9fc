/*
 * Gives the dialog_auto_withdraw layout its data-binding entry points: inflate a fresh view tree
 * or wrap a view that already holds the layout. Overloads without a component pass
 * DataBindingUtil's default. All inflate paths reach inflateInternal with the dialog_auto_withdraw
 * id, while bind paths reach the base bind lookup.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_auto_withdraw. The layout has no views with ids and no variables.
 */
public abstract class DialogAutoWithdrawBinding extends ViewDataBinding {
  /**
   * The constructor is protected on an abstract class, so callers get instances from inflate or
   * bind rather than by construction.
   */
  protected DialogAutoWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false with a non-null root borrows only its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAutoWithdrawBinding>inflateInternal(inflater, R.layout.dialog_auto_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogAutoWithdrawBinding>inflateInternal(inflater, R.layout.dialog_auto_withdraw, null, false, component);
  }

  public static DialogAutoWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutoWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_auto_withdraw.
    return (DialogAutoWithdrawBinding)bind(component, view, R.layout.dialog_auto_withdraw);
  }
}
