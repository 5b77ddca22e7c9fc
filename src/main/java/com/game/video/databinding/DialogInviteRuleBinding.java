/*
 * Exposes the close and confirm image views of dialog_invite_rule as typed fields and offers the
 * standard ways to obtain them. The inflate overloads build a new view tree from the layout, and
 * the bind overloads wrap a tree already inflated from it. Each overload without a component
 * passes the default component to its deprecated twin, which calls ViewDataBinding with the same
 * layout id, so every path ends in the same place.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_invite_rule: its confirm and close buttons.
 */
public abstract class DialogInviteRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOk;

  /**
   * Called by the generated subclass with views it has already found; the fields are final and are
   * set only here.
   */
  protected DialogInviteRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgOk = imgOk;
  }

  @NonNull
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<DialogInviteRuleBinding>inflateInternal(inflater, R.layout.dialog_invite_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached form, so the caller must add the returned root view to a parent or
    // dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogInviteRuleBinding>inflateInternal(inflater, R.layout.dialog_invite_rule, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form does the work.
   */
  public static DialogInviteRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_invite_rule.
    return (DialogInviteRuleBinding)bind(component, view, R.layout.dialog_invite_rule);
  }
}
