/*
 * Exposes the four views of the red-package hint dialog, including a ShapedImageView, as final
 * fields and provides static inflate and bind forms for dialog_red_package_hint. Forms without a
 * component look up DataBindingUtil.getDefaultComponent() and pass it to the deprecated form that
 * takes a component. That form either inflates through inflateInternal or binds an existing view
 * through the base bind. Only a subclass constructor sets the fields.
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
 * Base binding for dialog_red_package_hint: the app icon, the hint text and the get and close
 * buttons.
 */
public abstract class DialogRedPackageHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapedImageView sivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  /**
   * Views arrive in alphabetical field order (ivClose, sivImage, tvContent, tvGet), and a subclass
   * must pass them in this order.
   */
  protected DialogRedPackageHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapedImageView sivImage, TextView tvContent, TextView tvGet) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.sivImage = sivImage;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
  }

  @NonNull
  public static DialogRedPackageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching to root only when attachToRoot is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<DialogRedPackageHintBinding>inflateInternal(inflater, R.layout.dialog_red_package_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPackageHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogRedPackageHintBinding>inflateInternal(inflater, R.layout.dialog_red_package_hint, null, false, component);
  }

  public static DialogRedPackageHintBinding bind(@NonNull View view) {
    // Fetches the default component and defers to the deprecated bind form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPackageHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_red_package_hint.
    return (DialogRedPackageHintBinding)bind(component, view, R.layout.dialog_red_package_hint);
  }
}
