/*
 * Gives the red-package dialog's five views as final fields, one of them a ShapedImageView, plus
 * the static entry points that inflate or bind dialog_red_package. Each form without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated form that takes one. That form
 * calls inflateInternal or the base bind, along with the layout id. The constructor, called by a
 * subclass, is the only place the fields are set.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

/**
 * Base binding for dialog_red_package: the app icon and name, the amount hint and the open and
 * close buttons.
 */
public abstract class DialogRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ShapedImageView sivImage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvHint;

  /**
   * Views come in alphabetical field order (ivClose, ivOpen, sivImage, tvAppName, tvHint), which a
   * subclass must match.
   */
  protected DialogRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivOpen, ShapedImageView sivImage, TextView tvAppName,
      TextView tvHint) {
    // _localFieldCount sizes the base's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.sivImage = sivImage;
    this.tvAppName = tvAppName;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_red_package into root as asked and returns the binding built
    // for the new root, typed by the angle-bracket argument.
    return ViewDataBinding.<DialogRedPackageBinding>inflateInternal(inflater, R.layout.dialog_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument deprecated form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogRedPackageBinding>inflateInternal(inflater, R.layout.dialog_red_package, null, false, component);
  }

  public static DialogRedPackageBinding bind(@NonNull View view) {
    // Looks up the default component, then defers to the deprecated form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_red_package.
    return (DialogRedPackageBinding)bind(component, view, R.layout.dialog_red_package);
  }
}
