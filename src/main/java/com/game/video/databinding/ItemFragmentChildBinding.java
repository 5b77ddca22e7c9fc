/*
 * Inflates or attaches item_fragment_child and exposes the fragment bound to it as m, with no view
 * fields. The inflate overloads without a component fill in DataBindingUtil's default one; all of
 * them end in inflateInternal with this layout id, and bind wraps a view already inflated from it.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.bean.FragmentChildBean;

/**
 * Binding for item_fragment_child, one fragment of a group, with the fragment as variable m.
 */
public abstract class ItemFragmentChildBinding extends ViewDataBinding {
  @Bindable
  protected FragmentChildBean mM;

  protected ItemFragmentChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Receives zero local fields from the subclass, as nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable FragmentChildBean m);

  @Nullable
  public FragmentChildBean getM() {
    return mM;
  }

  @NonNull
  public static ItemFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentChildBinding>inflateInternal(inflater, R.layout.item_fragment_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view that the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemFragmentChildBinding>inflateInternal(inflater, R.layout.item_fragment_child, null, false, component);
  }

  public static ItemFragmentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_fragment_child.
    return (ItemFragmentChildBinding)bind(component, view, R.layout.item_fragment_child);
  }
}
