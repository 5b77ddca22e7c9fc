/*
 * Exposes six views of dialog_daily_punch, two image views, a RecyclerView and three text views,
 * as final fields filled once through the protected constructor by a concrete subclass. Callers
 * obtain it from the static inflate or bind overloads. The non-deprecated ones forward with
 * DataBindingUtil's default component, and the deprecated ones pass the layout id to
 * ViewDataBinding to inflate or map the views. Nothing here sets the RecyclerView's adapter or
 * layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

/**
 * Binding for dialog_daily_punch: the streak count, today's progress and tip, the reward list, the
 * rules link and the close button.
 */
public abstract class DialogDailyPunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDailyDay;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTodayCount;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass must supply each
   * view at its matching position.
   */
  protected DialogDailyPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView ivTip, RecyclerView rv, TextView tvDailyDay, TextView tvRule,
      TextView tvTodayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivTip = ivTip;
    this.rv = rv;
    this.tvDailyDay = tvDailyDay;
    this.tvRule = tvRule;
    this.tvTodayCount = tvTodayCount;
  }

  @NonNull
  public static DialogDailyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogDailyPunchBinding>inflateInternal(inflater, R.layout.dialog_daily_punch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so its root's layout_* attributes are
    // dropped.
    return ViewDataBinding.<DialogDailyPunchBinding>inflateInternal(inflater, R.layout.dialog_daily_punch, null, false, component);
  }

  public static DialogDailyPunchBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyPunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_daily_punch.
    return (DialogDailyPunchBinding)bind(component, view, R.layout.dialog_daily_punch);
  }
}
