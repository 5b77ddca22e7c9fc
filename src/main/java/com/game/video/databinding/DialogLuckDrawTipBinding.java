/*
 * Exposes the message and the draw and cancel text views of dialog_luck_draw_tip as typed fields.
 * The inflate overloads create the tree from the layout, either attached to a parent or detached,
 * and the bind overloads wrap a tree that is already inflated. Every path ends in ViewDataBinding
 * with the dialog_luck_draw_tip layout id, and the forms without a component fill in the default
 * one.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Binding for dialog_luck_draw_tip: the message and the draw and cancel buttons.
 */
public abstract class DialogLuckDrawTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLuckdraw;

  @NonNull
  public final TextView btnLuckdrawDialogCancel;

  @NonNull
  public final TextView tvDis;

  /**
   * The order is btnLuckdraw, btnLuckdrawDialogCancel, tvDis, and the subclass passes slots 2, 3
   * and 1 to match it.
   */
  protected DialogLuckDrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLuckdraw, TextView btnLuckdrawDialogCancel, TextView tvDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLuckdraw = btnLuckdraw;
    this.btnLuckdrawDialogCancel = btnLuckdrawDialogCancel;
    this.tvDis = tvDis;
  }

  @NonNull
  public static DialogLuckDrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckDrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, in which case the returned tree has no
    // parent.
    return ViewDataBinding.<DialogLuckDrawTipBinding>inflateInternal(inflater, R.layout.dialog_luck_draw_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckDrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckDrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are dropped and the caller must place
    // the view.
    return ViewDataBinding.<DialogLuckDrawTipBinding>inflateInternal(inflater, R.layout.dialog_luck_draw_tip, null, false, component);
  }

  public static DialogLuckDrawTipBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckDrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_luck_draw_tip.
    return (DialogLuckDrawTipBinding)bind(component, view, R.layout.dialog_luck_draw_tip);
  }
}
