/*
 * Declares the login button, the agreement tick box and the agreement text of wx_login_dialog as
 * public final fields, ready for callers to attach listeners. Each inflate and bind shortcut
 * passes the default component to its deprecated overload. That overload hands
 * R.layout.wx_login_dialog to inflateInternal or bind, so every way in resolves through this one
 * layout id.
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
 * Base binding for wx_login_dialog: the WeChat login button, the agreement tick box and the
 * agreement text.
 */
public abstract class WxLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageButton ibWxLoginBtn;

  @NonNull
  public final TextView tvUserRules;

  /**
   * The three views come from the subclass's mapped slots, and this constructor only keeps them.
   */
  protected WxLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, ImageButton ibWxLoginBtn, TextView tvUserRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.tvUserRules = tvUserRules;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params. With true, the inflated view is
    // also added to it.
    return ViewDataBinding.<WxLoginDialogBinding>inflateInternal(inflater, R.layout.wx_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is detached and its root's layout_* attributes are ignored.
    return ViewDataBinding.<WxLoginDialogBinding>inflateInternal(inflater, R.layout.wx_login_dialog, null, false, component);
  }

  public static WxLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from wx_login_dialog should be passed here, because the result is
    // cast to this type.
    return (WxLoginDialogBinding)bind(component, view, R.layout.wx_login_dialog);
  }
}
