/*
 * Gives the phone-login dialog's layout a typed holder of its six views and static ways to make
 * one. The inflate forms inflate dialog_phone_login through inflateInternal. The bind forms wrap a
 * view already inflated from that layout. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one. The final fields
 * are set once, by the constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_phone_login: the phone field, the code and login buttons, the agreement
 * tick box and text, and the close button.
 */
public abstract class DialogPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvUserRules;

  /**
   * Subclasses pass the views already found in the layout, in alphabetical field order rather than
   * the order in the layout.
   */
  protected DialogPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnGetCode, TextView btnLogin, ImageView checkBox,
      EditText etPhone, TextView tvUserRules) {
    // _localFieldCount is how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.tvUserRules = tvUserRules;
  }

  @NonNull
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; the type argument
    // only fixes the return type.
    return ViewDataBinding.<DialogPhoneLoginBinding>inflateInternal(inflater, R.layout.dialog_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and defers to the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is left detached, and the root's layout_* attributes have nothing to
    // resolve against.
    return ViewDataBinding.<DialogPhoneLoginBinding>inflateInternal(inflater, R.layout.dialog_phone_login, null, false, component);
  }

  public static DialogPhoneLoginBinding bind(@NonNull View view) {
    // Looks up the default component, then defers to the deprecated bind form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, so view must come from
    // dialog_phone_login for the cast to hold.
    return (DialogPhoneLoginBinding)bind(component, view, R.layout.dialog_phone_login);
  }
}
