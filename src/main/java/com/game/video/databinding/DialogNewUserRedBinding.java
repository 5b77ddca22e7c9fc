/*
 * Exposes the dialog_new_user_red layout's close ImageButton and two TextViews as final fields,
 * with static factories to inflate the layout or bind a view already built from it. Every inflate
 * overload ends in inflateInternal with the dialog_new_user_red id, and every bind overload ends
 * in the inherited bind. The overloads without a component use DataBindingUtil's default one. The
 * concrete subclass supplies the three views once through the protected constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_new_user_red: the offer title with its get and close buttons.
 */
public abstract class DialogNewUserRedBinding extends ViewDataBinding {
  /**
   * Typed ImageButton, so the layout's btn_close view must be one, or the subclass's cast fails at
   * construction.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView newRedTitle;

  /**
   * Parameters follow field-name order (btnClose, btnGet, newRedTitle), not the slot order the
   * subclass maps them from.
   */
  protected DialogNewUserRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnGet, TextView newRedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGet = btnGet;
    this.newRedTitle = newRedTitle;
  }

  @NonNull
  public static DialogNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root may be null and
   * only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserRedBinding>inflateInternal(inflater, R.layout.dialog_new_user_red, root, attachToRoot, component);
  }

  /**
   * Forwards to the component overload, which inflates with no parent and attaches nothing.
   */
  @NonNull
  public static DialogNewUserRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogNewUserRedBinding>inflateInternal(inflater, R.layout.dialog_new_user_red, null, false, component);
  }

  /**
   * Uses the default component; the layout id passed on makes the base class create or reuse the
   * matching binding for view.
   */
  public static DialogNewUserRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_new_user_red.
    return (DialogNewUserRedBinding)bind(component, view, R.layout.dialog_new_user_red);
  }
}
