/*
 * Declares the three views of wx_login_check_dialog as public final fields and offers the usual
 * ways to get the binding: inflate with or without a parent, or bind to a view already inflated
 * from this layout. Each shortcut passes the default component to its deprecated overload. That
 * overload calls inflateInternal or bind with R.layout.wx_login_check_dialog, so every path ends
 * in one of two calls.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for wx_login_check_dialog: the agreement text and the decline and agree areas.
 */
public abstract class WxLoginCheckDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout layOk;

  @NonNull
  public final TextView tvDec;

  /**
   * The subclass picks these views out of its mapped slots and passes them in, and the base only
   * stores them.
   */
  protected WxLoginCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layCancel, LinearLayout layOk, TextView tvDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCancel = layCancel;
    this.layOk = layOk;
    this.tvDec = tvDec;
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params, and a null root gives none.
    return ViewDataBinding.<WxLoginCheckDialogBinding>inflateInternal(inflater, R.layout.wx_login_check_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<WxLoginCheckDialogBinding>inflateInternal(inflater, R.layout.wx_login_check_dialog, null, false, component);
  }

  public static WxLoginCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxLoginCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only a root view inflated from wx_login_check_dialog, because the result is cast to
    // this type.
    return (WxLoginCheckDialogBinding)bind(component, view, R.layout.wx_login_check_dialog);
  }
}
