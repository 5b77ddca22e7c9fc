/*
 * Inflates or attaches the item_fragment layout and keeps its group as variable m; it exposes no
 * views. The short inflate and bind forms supply DataBindingUtil's default component and forward
 * to the deprecated forms, which pass R.layout.item_fragment on to the base class.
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
import com.game.video.bean.FragmentGroupBean;

/**
 * Binding for item_fragment, one fragment group, with the group as variable m. The count text, the
 * child list and the claim images are found by id in FragmentCompoundActivity.
 */
public abstract class ItemFragmentBinding extends ViewDataBinding {
  @Bindable
  protected FragmentGroupBean mM;

  protected ItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable FragmentGroupBean m);

  @Nullable
  public FragmentGroupBean getM() {
    // Null until setM is called with a group.
    return mM;
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentBinding>inflateInternal(inflater, R.layout.item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentBinding>inflateInternal(inflater, R.layout.item_fragment, null, false, component);
  }

  public static ItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must have been inflated from item_fragment.
    return (ItemFragmentBinding)bind(component, view, R.layout.item_fragment);
  }
}
