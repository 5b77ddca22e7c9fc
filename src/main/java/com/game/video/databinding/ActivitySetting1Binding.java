/*
 * Holds typed references to three views of the activity_setting1 layout and offers static
 * factories that produce them. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms. Those forms end in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting1, or in ViewDataBinding's bind for a view that is already inflated.
 * The view fields are final and set once in the constructor, so a subclass must hand all three in.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for activity_setting1 (the second settings screen): the back button and the
 * account's nickname and id.
 */
public abstract class ActivitySetting1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPersonalSettingsBack;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserNickName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivitySetting1BindingImpl passes 0, as it
   * watches no observable fields.
   */
  protected ActivitySetting1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPersonalSettingsBack, TextView txtUserId, TextView txtUserNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.txtUserId = txtUserId;
    this.txtUserNickName = txtUserNickName;
  }

  @NonNull
  public static ActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetting1Binding>inflateInternal(inflater, R.layout.activity_setting1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetting1Binding>inflateInternal(inflater, R.layout.activity_setting1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting1 instead of inflating a new one; the cast
   * in the two-argument form holds only for views made from that layout.
   */
  public static ActivitySetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetting1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetting1Binding)bind(component, view, R.layout.activity_setting1);
  }
}
