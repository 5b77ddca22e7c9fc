/*
 * Offers inflate and bind entry points for wx_login_dialog_two, which exposes no views or
 * variables beyond the root. Each shortcut passes the default component to its deprecated
 * overload, and those overloads hand R.layout.wx_login_dialog_two to inflateInternal or bind.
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
 * Base binding for wx_login_dialog_two (the second WeChat login dialog). It has no view fields;
 * only the root is bound.
 */
public abstract class WxLoginDialogTwoBinding extends ViewDataBinding {
  /**
   * No view fields are passed, because the layout gives this binding nothing beyond its root.
   */
  protected WxLoginDialogTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WxLoginDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<WxLoginDialogTwoBinding>inflateInternal(inflater, R.layout.wx_login_dialog_two, root, attachToRoot, component);
  }

  @NonNull
  public static WxLoginDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is left detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<WxLoginDialogTwoBinding>inflateInternal(inflater, R.layout.wx_login_dialog_two, null, false, component);
  }

  public static WxLoginDialogTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxLoginDialogTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only a root view inflated from wx_login_dialog_two, because the result is cast to this
    // type.
    return (WxLoginDialogTwoBinding)bind(component, view, R.layout.wx_login_dialog_two);
  }
}
