/*
 * Entry points for inflating the activity_red_box layout into a data binding or attaching one to
 * an existing view. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload ends in the base bind lookup. Overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_red_box. The layout has no views with ids and no variables.
 */
public abstract class ActivityRedBoxBinding extends ViewDataBinding {
  protected ActivityRedBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedBoxBinding>inflateInternal(inflater, R.layout.activity_red_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<ActivityRedBoxBinding>inflateInternal(inflater, R.layout.activity_red_box, null, false, component);
  }

  public static ActivityRedBoxBinding bind(@NonNull View view) {
    // For a view already inflated from activity_red_box, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_red_box.
    return (ActivityRedBoxBinding)bind(component, view, R.layout.activity_red_box);
  }
}
