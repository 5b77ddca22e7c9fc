/*
 * Holds the one typed view that the dialog_fragment_compound binding exposes, together with the
 * usual ways to create it. The inflate overloads build that layout, optionally attaching it to a
 * parent. The bind overloads wrap a tree that was inflated elsewhere. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts.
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
 * Binding for dialog_fragment_compound. Only the amount is read through the binding; the close and
 * withdraw images are wired by id through EasyDialog.bindClick.
 */
public abstract class DialogFragmentCompoundBinding extends ViewDataBinding {
  /**
   * No binding expression writes to tvMoney, so its text has to be set directly on the view.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * DialogFragmentCompoundBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  protected DialogFragmentCompoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; either way root, when not
    // null, shapes the layout parameters of the top element.
    return ViewDataBinding.<DialogFragmentCompoundBinding>inflateInternal(inflater, R.layout.dialog_fragment_compound, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCompoundBinding>inflateInternal(inflater, R.layout.dialog_fragment_compound, null, false, component);
  }

  public static DialogFragmentCompoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCompoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds, so a view taken from another
    // layout would not cast to this type.
    return (DialogFragmentCompoundBinding)bind(component, view, R.layout.dialog_fragment_compound);
  }
}
