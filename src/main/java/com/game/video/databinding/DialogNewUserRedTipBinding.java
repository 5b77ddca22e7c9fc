/*
 * Holds typed references to three views of the dialog_new_user_red_tip layout, plus static helpers
 * that create the binding by inflating the layout or by binding a view that already holds it. A
 * subclass finds the views and hands them to the protected constructor. Overloads without a
 * component supply DataBindingUtil's default, and all paths end in the base inflateInternal or
 * bind with this layout id.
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
 * Base binding for dialog_new_user_red_tip: the answer count to reach, the hand guide and the
 * start button.
 */
public abstract class DialogNewUserRedTipBinding extends ViewDataBinding {
  /**
   * Declared as a TextView rather than a Button, so casting it to Button fails.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv2;

  /**
   * btnStart and tv2 are both TextViews, so swapping them in the call would compile but wire the
   * wrong fields.
   */
  protected DialogNewUserRedTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, ImageView iv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.iv1 = iv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogNewUserRedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserRedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserRedTipBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserRedTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserRedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view stays detached until the caller adds it.
    return ViewDataBinding.<DialogNewUserRedTipBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_tip, null, false, component);
  }

  public static DialogNewUserRedTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserRedTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_new_user_red_tip.
    return (DialogNewUserRedTipBinding)bind(component, view, R.layout.dialog_new_user_red_tip);
  }
}
