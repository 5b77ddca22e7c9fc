/*
 * Gives a typed handle on the app_item_null layout with no view fields, so callers reach its
 * content only through the root. A concrete subclass calls the protected constructor. The static
 * inflate overloads and bind route R.layout.app_item_null through ViewDataBinding and cast back to
 * this type.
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
 * Binding for app_item_null. Nothing in the code uses it, so it holds no view fields and no
 * variables.
 */
public abstract class AppItemNullBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are passed on.
   */
  protected AppItemNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppItemNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument twin below.
    return ViewDataBinding.<AppItemNullBinding>inflateInternal(inflater, R.layout.app_item_null, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<AppItemNullBinding>inflateInternal(inflater, R.layout.app_item_null, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from app_item_null instead of inflating a new one.
   */
  public static AppItemNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemNullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a subclass of this type.
    return (AppItemNullBinding)bind(component, view, R.layout.app_item_null);
  }
}
