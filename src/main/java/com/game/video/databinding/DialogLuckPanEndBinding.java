/*
 * Exposes the three named views of the dialog_luck_pan_end layout as final fields and offers
 * static factories that inflate that layout or attach to a view already built from it. Every
 * overload ends in one of two ViewDataBinding helpers with the dialog_luck_pan_end layout id. The
 * shorter forms fill in DataBindingUtil's default component. A concrete subclass hands the views
 * to the protected constructor once, and they are never reassigned.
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
 * Binding for dialog_luck_pan_end, the wheel result popup: the prize text and the ok and close
 * buttons.
 */
public abstract class DialogLuckPanEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvCount;

  /**
   * The view parameters come in field-name order, not layout order, so a subclass must pass each
   * view to its matching position; a swapped pair of TextViews would still compile.
   */
  protected DialogLuckPanEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnOk, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvCount = tvCount;
  }

  @NonNull
  public static DialogLuckPanEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root. When false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogLuckPanEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckPanEndBinding>inflateInternal(inflater, R.layout.dialog_luck_pan_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckPanEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller gets a detached root that it must place
   * itself, for example as a dialog's content.
   */
  @NonNull
  @Deprecated
  public static DialogLuckPanEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckPanEndBinding>inflateInternal(inflater, R.layout.dialog_luck_pan_end, null, false, component);
  }

  public static DialogLuckPanEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind returns the binding already recorded on view or creates one for
   * dialog_luck_pan_end; the cast assumes the view came from that layout.
   */
  @Deprecated
  public static DialogLuckPanEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckPanEndBinding)bind(component, view, R.layout.dialog_luck_pan_end);
  }
}
