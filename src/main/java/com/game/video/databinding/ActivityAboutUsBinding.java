/*
 * Holds the typed views of activity_about_us and the listener v that the subclass passes to them.
 * The subclass constructor fills the three view fields once, and setV then stores the listener and
 * schedules a pass that applies it. The static inflate and bind methods pass
 * R.layout.activity_about_us to ViewDataBinding's helpers, so each of them returns the subclass
 * bound to that layout.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_about_us: the back button, the app name and the version line, plus the
 * click listener v.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPersonalSettingsBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Click listener for the views that call back into the screen. Set through setV, which schedules
   * a rebind.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * The subclass supplies these views as casts of slots in its bindings array, and it passes 0 as
   * the local field count because it tracks no observable fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPersonalSettingsBack, TextView tvAppName, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. Writing mV directly
   * would skip all three, so the views would keep the old listener.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attachToRoot flag, as LayoutInflater.inflate would.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and its layout_* attributes are
    // ignored.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_about_us, or the cast fails.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
