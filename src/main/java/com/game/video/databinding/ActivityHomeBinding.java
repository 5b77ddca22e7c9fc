/*
 * Exposes the views of the activity_home layout as typed final fields and supplies static inflate
 * and bind factories for it. Unlike bindings that carry a listener, it declares no bindable
 * variable, so callers wire the views themselves. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.activity_home to ViewDataBinding, and a concrete subclass supplies the views through
 * the constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.view.NoScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, as are llHome, llShare and llTask, so callers can use its child layout
   * methods without casting.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ImageView tabHome;

  @NonNull
  public final ImageView tabShare;

  @NonNull
  public final ImageView tabTask;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabShare;

  @NonNull
  public final TextView tvTabTask;

  /**
   * A NoScrollViewPager from the app's view package, not a stock ViewPager. Code that needs its
   * extra methods can call them on this field directly.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the eleven views unchanged. Many parameters share a type, so the caller must keep this
   * order, or views would be silently swapped.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, LinearLayout llHome, LinearLayout llShare, LinearLayout llTask,
      ImageView tabHome, ImageView tabShare, ImageView tabTask, TextView tvTabHome,
      TextView tvTabShare, TextView tvTabTask, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.llHome = llHome;
    this.llShare = llShare;
    this.llTask = llTask;
    this.tabHome = tabHome;
    this.tabShare = tabShare;
    this.tabTask = tabTask;
    this.tvTabHome = tvTabHome;
    this.tvTabShare = tvTabShare;
    this.tvTabTask = tvTabTask;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout parameters only, and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_home hierarchy.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
