/*
 * Exposes four views of dialog_daily_punch_end, an ImageView and three TextViews, as final fields
 * that a concrete subclass fills through the protected constructor. The static inflate and bind
 * overloads all return this abstract type. The non-deprecated ones forward with DataBindingUtil's
 * default component, and the deprecated ones pass the layout id to ViewDataBinding, which inflates
 * or maps the views. btnOk is typed as a TextView, so callers wire its clicks and text as for a
 * text view.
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
 * Binding for dialog_daily_punch_end, the streak reward popup: two texts, the claim button and the
 * close button.
 */
public abstract class DialogDailyPunchEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDailyCount;

  /**
   * Parameters follow field-name order; the subclass must pass each view at its matching position,
   * and the fields never change afterwards.
   */
  protected DialogDailyPunchEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnOk, TextView tvCount, TextView tvDailyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvCount = tvCount;
    this.tvDailyCount = tvDailyCount;
  }

  @NonNull
  public static DialogDailyPunchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyPunchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogDailyPunchEndBinding>inflateInternal(inflater, R.layout.dialog_daily_punch_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyPunchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyPunchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned detached, and its root's layout_* attributes are
    // dropped.
    return ViewDataBinding.<DialogDailyPunchEndBinding>inflateInternal(inflater, R.layout.dialog_daily_punch_end, null, false, component);
  }

  public static DialogDailyPunchEndBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyPunchEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_daily_punch_end.
    return (DialogDailyPunchEndBinding)bind(component, view, R.layout.dialog_daily_punch_end);
  }
}
