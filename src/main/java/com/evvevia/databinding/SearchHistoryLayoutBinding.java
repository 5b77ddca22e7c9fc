/*
 * Entry points that yield a binding for the search_history_layout layout, either by inflating it
 * or by binding a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil's default, which may be null, and forwards to its deprecated twin. Those pass
 * the layout id to ViewDataBinding, which returns the concrete subclass.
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
 * Binding for search_history_layout. Nothing in the code uses it, so it holds no view fields and no
 * variables.
 */
public abstract class SearchHistoryLayoutBinding extends ViewDataBinding {
  protected SearchHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; when true, the tree is also added
    // to it.
    return ViewDataBinding.<SearchHistoryLayoutBinding>inflateInternal(inflater, R.layout.search_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root holds no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<SearchHistoryLayoutBinding>inflateInternal(inflater, R.layout.search_history_layout, null, false, component);
  }

  public static SearchHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a search_history_layout layout, since the layout id decides
    // the binding class.
    return (SearchHistoryLayoutBinding)bind(component, view, R.layout.search_history_layout);
  }
}
