/*
 * Exposes the single ConstraintLayout of activity_zfb_launcher and the static ways to obtain the
 * binding. Every inflate and bind overload resolves to ViewDataBinding with this layout id, adding
 * DataBindingUtil's default component when none is given. The library supplies the concrete
 * subclass that fills clRootView.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public abstract class ActivityZfbLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * clRootView is the only view field; the subclass passes the view from slot 0 of its bindings
   * array, which is the root.
   */
  protected ActivityZfbLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
  }

  @NonNull
  public static ActivityZfbLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZfbLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent-taking inflation funnels into this call, so only activity_zfb_launcher can back this
    // binding.
    return ViewDataBinding.<ActivityZfbLauncherBinding>inflateInternal(inflater, R.layout.activity_zfb_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZfbLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZfbLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZfbLauncherBinding>inflateInternal(inflater, R.layout.activity_zfb_launcher, null, false, component);
  }

  /**
   * The view should be the root of activity_zfb_launcher, since the overload below fixes that
   * layout id.
   */
  public static ActivityZfbLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZfbLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZfbLauncherBinding)bind(component, view, R.layout.activity_zfb_launcher);
  }
}
