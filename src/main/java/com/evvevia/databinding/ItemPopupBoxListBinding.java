/*
 * Static ways to get a binding for the item_popup_box_list layout: inflate it, optionally into a
 * parent, or wrap a view already inflated from it. Short overloads pull DataBindingUtil's default
 * component and delegate to the deprecated ones. Those hand the layout id to ViewDataBinding and
 * return the concrete subclass typed as this class.
 */
package com.evvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevia.R;

/**
 * Binding for item_popup_box_list. Nothing in the code uses it, so it holds no view fields and no
 * variables.
 */
public abstract class ItemPopupBoxListBinding extends ViewDataBinding {
  protected ItemPopupBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPopupBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the tree to root; false keeps root only as the source of layout
    // params.
    return ViewDataBinding.<ItemPopupBoxListBinding>inflateInternal(inflater, R.layout.item_popup_box_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root without parent layout params.
    return ViewDataBinding.<ItemPopupBoxListBinding>inflateInternal(inflater, R.layout.item_popup_box_list, null, false, component);
  }

  public static ItemPopupBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for the root of an
    // item_popup_box_list layout.
    return (ItemPopupBoxListBinding)bind(component, view, R.layout.item_popup_box_list);
  }
}
