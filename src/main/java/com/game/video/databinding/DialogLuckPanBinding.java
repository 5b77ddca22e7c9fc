/*
 * Exposes the lucky wheel views of dialog_luck_pan as typed fields, including two app view
 * classes, LuckPanLayout and RotatePan. The inflate overloads build the tree from the layout and
 * the bind overloads wrap an existing tree. Every overload funnels into ViewDataBinding with the
 * dialog_luck_pan layout id, and the forms without a component use the default. The fields are
 * typed to those classes, so the layout must declare the same classes for those ids, or the
 * subclass's casts fail.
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
import com.game.video.view.LuckPanLayout;
import com.game.video.view.RotatePan;

/**
 * Binding for dialog_luck_pan, the lucky wheel: the wheel layout with its rotating pan and centre
 * start button, the second start button, the remaining count and the close button.
 */
public abstract class DialogLuckPanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLuckdrawClose;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStartOne;

  @NonNull
  public final LuckPanLayout luckpanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final TextView tvCount;

  /**
   * Six views arrive in field order, and the generated subclass picks each from its slot in the
   * bindings array.
   */
  protected DialogLuckPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLuckdrawClose, TextView btnStart, TextView btnStartOne,
      LuckPanLayout luckpanLayout, RotatePan rotatePan, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLuckdrawClose = btnLuckdrawClose;
    this.btnStart = btnStart;
    this.btnStartOne = btnStartOne;
    this.luckpanLayout = luckpanLayout;
    this.rotatePan = rotatePan;
    this.tvCount = tvCount;
  }

  @NonNull
  public static DialogLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return ViewDataBinding.<DialogLuckPanBinding>inflateInternal(inflater, R.layout.dialog_luck_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and the root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogLuckPanBinding>inflateInternal(inflater, R.layout.dialog_luck_pan, null, false, component);
  }

  public static DialogLuckPanBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckPanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_luck_pan.
    return (DialogLuckPanBinding)bind(component, view, R.layout.dialog_luck_pan);
  }
}
