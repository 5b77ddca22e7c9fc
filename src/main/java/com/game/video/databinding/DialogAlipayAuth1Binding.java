/*
 * Typed handle for dialog_alipay_auth1 holding three final view references: a close ImageButton,
 * an enter ImageView and a TextView. The subclass constructor fills the fields once. There is no
 * bindable state, so text and listeners must be set on the views directly. The inflate overloads
 * pass R.layout.dialog_alipay_auth1 to ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing tree of that layout.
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
 * Base binding for dialog_alipay_auth1: the tip text with its enter and close buttons.
 */
public abstract class DialogAlipayAuth1Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnEnter;

  @NonNull
  public final TextView tvAuthTips;

  /**
   * Arguments come in the order close, enter, tips, which differs from the slot order the subclass
   * maps them from.
   */
  protected DialogAlipayAuth1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView btnEnter, TextView tvAuthTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.tvAuthTips = tvAuthTips;
  }

  @NonNull
  public static DialogAlipayAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose three view fields are set from the newly inflated tree.
    return ViewDataBinding.<DialogAlipayAuth1Binding>inflateInternal(inflater, R.layout.dialog_alipay_auth1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlipayAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogAlipayAuth1Binding>inflateInternal(inflater, R.layout.dialog_alipay_auth1, null, false, component);
  }

  public static DialogAlipayAuth1Binding bind(@NonNull View view) {
    // Reuses a binding already tagged on view if there is one; otherwise a new one is built over
    // that tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlipayAuth1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_alipay_auth1.
    return (DialogAlipayAuth1Binding)bind(component, view, R.layout.dialog_alipay_auth1);
  }
}
