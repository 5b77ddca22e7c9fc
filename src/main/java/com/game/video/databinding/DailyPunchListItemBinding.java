/*
 * Typed entry points for the daily_punch_list_item layout, with no view fields, variables or
 * getters. Every inflate overload resolves to ViewDataBinding.inflateInternal with that layout id.
 * Every bind overload resolves to ViewDataBinding.bind. So each yields a binding whose root is the
 * row's top view.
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
 * Binding for daily_punch_list_item. DailyPunchAdapter inflates the row itself and finds its views
 * by id, so it holds no view fields and no variables.
 */
public abstract class DailyPunchListItemBinding extends ViewDataBinding {
  protected DailyPunchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DailyPunchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the row gets the parent's layout
    // params without being added to it here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPunchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPunchListItemBinding>inflateInternal(inflater, R.layout.daily_punch_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPunchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPunchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row root's layout_width and layout_height are not applied.
    return ViewDataBinding.<DailyPunchListItemBinding>inflateInternal(inflater, R.layout.daily_punch_list_item, null, false, component);
  }

  public static DailyPunchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPunchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a row inflated elsewhere instead of creating a new one.
    return (DailyPunchListItemBinding)bind(component, view, R.layout.daily_punch_list_item);
  }
}
