/*
 * Holds the two ImageView fields of dialog_auth_red_package and offers static inflate and bind
 * entry points that all return this abstract type. The non-deprecated overloads forward to
 * deprecated ones with DataBindingUtil's default component. The deprecated ones pass the layout id
 * to ViewDataBinding, which inflates or maps the views and returns a binding whose concrete class
 * fills the fields through the protected constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_auth_red_package: the open and close buttons.
 */
public abstract class DialogAuthRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Called by the concrete subclass with views it has already located; the fields are final, so
   * they are set once here and never change afterwards.
   */
  protected DialogAuthRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
  }

  @NonNull
  public static DialogAuthRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a non-null root and false,
    // root only supplies its layout parameters.
    return ViewDataBinding.<DialogAuthRedPackageBinding>inflateInternal(inflater, R.layout.dialog_auth_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the deprecated two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogAuthRedPackageBinding>inflateInternal(inflater, R.layout.dialog_auth_red_package, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout and wraps it using the default component.
   */
  public static DialogAuthRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_auth_red_package.
    return (DialogAuthRedPackageBinding)bind(component, view, R.layout.dialog_auth_red_package);
  }
}
