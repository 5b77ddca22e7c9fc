/*
 * Base binding for dialog_luck_win that exposes only the root view through ViewDataBinding. Its
 * static factories either inflate the layout or bind to a view already built from it. Each
 * overload reaches inflateInternal or the inherited bind with the dialog_luck_win layout id. The
 * forms that take no component supply DataBindingUtil's default one.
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
 * Binding for dialog_luck_win. LuckWinDialog reads nothing from it, so it holds no view fields and
 * no variables.
 */
public abstract class DialogLuckWinBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields tracked by ViewDataBinding; the concrete
   * subclass passes 0.
   */
  protected DialogLuckWinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLuckWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogLuckWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckWinBinding>inflateInternal(inflater, R.layout.dialog_luck_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static DialogLuckWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckWinBinding>inflateInternal(inflater, R.layout.dialog_luck_win, null, false, component);
  }

  public static DialogLuckWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view belongs to dialog_luck_win; the inherited bind returns the binding
   * recorded on that view or creates one.
   */
  @Deprecated
  public static DialogLuckWinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckWinBinding)bind(component, view, R.layout.dialog_luck_win);
  }
}
