/*
 * Holds the close button of the punch-rules dialog and offers static inflate and bind entry points
 * for dialog_punch_rules. Forms without a component fetch DataBindingUtil.getDefaultComponent()
 * and pass it to the deprecated forms. Those forms hand off to inflateInternal or to the base
 * bind, along with the layout id.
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
 * Binding for dialog_punch_rules. The close button is its only field.
 */
public abstract class DialogPunchRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Called by the subclass with the close view already found and cast.
   */
  protected DialogPunchRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose) {
    // _localFieldCount sizes the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static DialogPunchRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPunchRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_punch_rules and returns the binding built for the new root.
    return ViewDataBinding.<DialogPunchRulesBinding>inflateInternal(inflater, R.layout.dialog_punch_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPunchRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPunchRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogPunchRulesBinding>inflateInternal(inflater, R.layout.dialog_punch_rules, null, false, component);
  }

  public static DialogPunchRulesBinding bind(@NonNull View view) {
    // Fetches the default component, then defers to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunchRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build, so view must be the root of
    // dialog_punch_rules for the cast to hold.
    return (DialogPunchRulesBinding)bind(component, view, R.layout.dialog_punch_rules);
  }
}
