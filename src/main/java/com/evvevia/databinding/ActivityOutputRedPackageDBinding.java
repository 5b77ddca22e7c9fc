/*
 * Gives a typed handle on the activity_output_red_package_d layout that exposes no views, only the
 * root and the rebind lifecycle inherited from ViewDataBinding. A concrete subclass calls the
 * protected constructor. The static inflate overloads and bind pass the layout id to
 * ViewDataBinding and cast the result back to this type.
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
 * Binding for activity_output_red_package_d. OutputRedPackageActivity sets the layout with
 * setContentView and finds its views by id, so it holds no view fields and no variables.
 */
public abstract class ActivityOutputRedPackageDBinding extends ViewDataBinding {
  /**
   * Takes only the three base arguments, because there are no view fields to fill.
   */
  protected ActivityOutputRedPackageDBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for the top element's layout
   * params.
   */
  @NonNull
  public static ActivityOutputRedPackageDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutputRedPackageDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument twin below.
    return ViewDataBinding.<ActivityOutputRedPackageDBinding>inflateInternal(inflater, R.layout.activity_output_red_package_d, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutputRedPackageDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutputRedPackageDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityOutputRedPackageDBinding>inflateInternal(inflater, R.layout.activity_output_red_package_d, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout rather than inflating again.
   */
  public static ActivityOutputRedPackageDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutputRedPackageDBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a subclass of this type.
    return (ActivityOutputRedPackageDBinding)bind(component, view, R.layout.activity_output_red_package_d);
  }
}
