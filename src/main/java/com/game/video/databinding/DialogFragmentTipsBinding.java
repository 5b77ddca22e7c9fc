/*
 * Declares the close and confirm image handles of dialog_fragment_tips and the static factories
 * for them. inflate builds the views from that layout and returns their binding, while bind wraps
 * a tree already inflated from it. The shorter overloads fill in DataBindingUtil's default
 * component and call the deprecated overloads that take one.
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
 * Binding for dialog_fragment_tips: a close image and a confirm image.
 */
public abstract class DialogFragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOk;

  /**
   * Both images arrive already found in the inflated tree, and the subclass passes 0 as the
   * observed field count.
   */
  protected DialogFragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgOk = imgOk;
  }

  @NonNull
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class comes from the layout id; the type argument only fixes the
    // declared return type.
    return ViewDataBinding.<DialogFragmentTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned unattached, and attachToRoot must be false because
    // there is nothing to attach to.
    return ViewDataBinding.<DialogFragmentTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_tips, null, false, component);
  }

  public static DialogFragmentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, so this cast only holds for a view from
    // dialog_fragment_tips.
    return (DialogFragmentTipsBinding)bind(component, view, R.layout.dialog_fragment_tips);
  }
}
