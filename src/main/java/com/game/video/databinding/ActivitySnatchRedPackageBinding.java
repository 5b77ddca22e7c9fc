/*
 * Holds the four named views of activity_snatch_red_package and the static ways to obtain them.
 * Callers either inflate the layout, optionally under a parent, or wrap a view already inflated
 * from it. Each no-component overload adds DataBindingUtil's default component and delegates to
 * its deprecated sibling, which calls ViewDataBinding. There are no bindable variables, so any
 * text or adapter on these views must be set by the code holding the binding.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

/**
 * Base binding for activity_snatch_red_package: the red packet grid, the balance and the count
 * of packets left.
 */
public abstract class ActivitySnatchRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView recyclerViewRedPackage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * The fields are final and assigned once here; ActivitySnatchRedPackageBindingImpl passes
   * bindings[3] as tvCount and bindings[2] as tvMoney, so parameter order differs from slot order.
   */
  protected ActivitySnatchRedPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, RecyclerView recyclerViewRedPackage,
      TextView tvCount, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerViewRedPackage = recyclerViewRedPackage;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivitySnatchRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnatchRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySnatchRedPackageBinding>inflateInternal(inflater, R.layout.activity_snatch_red_package, root, attachToRoot, component);
  }

  /**
   * The result has no parent until the caller attaches it, like the two-argument deprecated form
   * it calls.
   */
  @NonNull
  public static ActivitySnatchRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnatchRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<ActivitySnatchRedPackageBinding>inflateInternal(inflater, R.layout.activity_snatch_red_package, null, false, component);
  }

  /**
   * Reuses an existing view hierarchy instead of inflating a new one.
   */
  public static ActivitySnatchRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnatchRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_snatch_red_package.
    return (ActivitySnatchRedPackageBinding)bind(component, view, R.layout.activity_snatch_red_package);
  }
}
