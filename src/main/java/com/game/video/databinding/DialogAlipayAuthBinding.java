/*
 * Typed handle for the dialog_alipay_auth layout: cancel and enter ImageViews, a close ImageButton
 * and the LinearLayout llTab. A subclass constructor resolves those views and passes them up. The
 * class itself keeps no bindable variables. Static inflate overloads build a new tree from
 * R.layout.dialog_alipay_auth through ViewDataBinding.inflateInternal, and bind overloads wrap a
 * tree already inflated from it. Both use the default component unless one is given.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_alipay_auth. It has four view fields, assigned once at construction.
 */
public abstract class DialogAlipayAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnEnter;

  @NonNull
  public final LinearLayout llTab;

  protected DialogAlipayAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageButton btnClose, ImageView btnEnter, LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.llTab = llTab;
  }

  @NonNull
  public static DialogAlipayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new tree is left
    // detached.
    return ViewDataBinding.<DialogAlipayAuthBinding>inflateInternal(inflater, R.layout.dialog_alipay_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlipayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with the default component; its root must be added to a window or
    // parent before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogAlipayAuthBinding>inflateInternal(inflater, R.layout.dialog_alipay_auth, null, false, component);
  }

  public static DialogAlipayAuthBinding bind(@NonNull View view) {
    // Reuses the binding already tagged on view if there is one; otherwise it maps the existing
    // tree into a new binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlipayAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_alipay_auth.
    return (DialogAlipayAuthBinding)bind(component, view, R.layout.dialog_alipay_auth);
  }
}
