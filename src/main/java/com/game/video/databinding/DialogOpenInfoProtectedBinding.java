/*
 * Exposes four TextViews of the dialog_open_info_protected layout as final fields, with static
 * factories that inflate the layout or bind a view already built from it. The inflate overloads
 * call inflateInternal with that layout id, and the bind overloads call the inherited bind with
 * it. The forms without a component supply DataBindingUtil's default one. A concrete subclass
 * passes the views once to the protected constructor.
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
 * Base binding for dialog_open_info_protected: the title naming the app, the description with its
 * links, and the decline and agree buttons.
 */
public abstract class DialogOpenInfoProtectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * All four parameters are TextViews in field-name order, so the compiler cannot catch a swapped
   * pair; each view must land in its matching position.
   */
  protected DialogOpenInfoProtectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView dialogOk, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogOpenInfoProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogOpenInfoProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenInfoProtectedBinding>inflateInternal(inflater, R.layout.dialog_open_info_protected, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component to the overload that inflates with no parent.
   */
  @NonNull
  public static DialogOpenInfoProtectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nothing is attached and there is no parent, so the caller places the returned root itself, for
   * example as a dialog's content view.
   */
  @NonNull
  @Deprecated
  public static DialogOpenInfoProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenInfoProtectedBinding>inflateInternal(inflater, R.layout.dialog_open_info_protected, null, false, component);
  }

  public static DialogOpenInfoProtectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from dialog_open_info_protected; the inherited bind returns
   * the binding already recorded on it or creates one.
   */
  @Deprecated
  public static DialogOpenInfoProtectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenInfoProtectedBinding)bind(component, view, R.layout.dialog_open_info_protected);
  }
}
