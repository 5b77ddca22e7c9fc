/*
 * Declares the typed handle for activity_tuijian: two public view references fixed at
 * construction, plus static inflate and bind overloads. The inflate forms pass
 * R.layout.activity_tuijian to ViewDataBinding.inflateInternal, which builds the concrete binding
 * and so fills both fields. The bind forms attach to a view tree already inflated from that
 * layout.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_tuijian (the personalized recommendation screen): the back button and
 * the on/off switch.
 */
public abstract class ActivityTuijianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPersonalSettingsBack;

  @NonNull
  public final SwitchCompat sSwitch;

  /**
   * Subclasses pass the views they pulled from the mapped tree; both fields are final, so these
   * references never change afterwards.
   */
  protected ActivityTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPersonalSettingsBack, SwitchCompat sSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.sSwitch = sSwitch;
  }

  @NonNull
  public static ActivityTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchecked here; the short overload supplies the default one.
    return ViewDataBinding.<ActivityTuijianBinding>inflateInternal(inflater, R.layout.activity_tuijian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityTuijianBinding>inflateInternal(inflater, R.layout.activity_tuijian, null, false, component);
  }

  public static ActivityTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuijianBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the layout was inflated elsewhere; the two views are then found in that existing
    // tree instead of a new one.
    return (ActivityTuijianBinding)bind(component, view, R.layout.activity_tuijian);
  }
}
