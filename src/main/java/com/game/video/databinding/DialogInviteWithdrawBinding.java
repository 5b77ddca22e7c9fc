/*
 * Exposes the message text and the confirm and close image views of dialog_invite_withdraw as
 * typed fields. The inflate overloads create a new tree from the layout, and the bind overloads
 * wrap an existing one. Every overload funnels into ViewDataBinding with the
 * dialog_invite_withdraw layout id, and the forms without a component supply the default one.
 * Callers read the fields after obtaining the binding, for example to set the message text or
 * attach click listeners.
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
 * Base binding for dialog_invite_withdraw: the message with its confirm and close buttons.
 */
public abstract class DialogInviteWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters come in the order imgOk, ivClose, tvContent, so the subclass must pass its slots in
   * that same order, which is 3, 1 and 2.
   */
  protected DialogInviteWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOk, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOk = imgOk;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; when attachToRoot is true, root receives
    // that tree.
    return ViewDataBinding.<DialogInviteWithdrawBinding>inflateInternal(inflater, R.layout.dialog_invite_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path with the default component, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogInviteWithdrawBinding>inflateInternal(inflater, R.layout.dialog_invite_withdraw, null, false, component);
  }

  public static DialogInviteWithdrawBinding bind(@NonNull View view) {
    // Uses the default component, and the cast in the two-argument form applies here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_invite_withdraw.
    return (DialogInviteWithdrawBinding)bind(component, view, R.layout.dialog_invite_withdraw);
  }
}
