/*
 * Gives typed access to the claim image and the two amount texts of dialog_integral_newuser, plus
 * the standard ways to create the binding. inflate builds the layout, optionally into a parent,
 * and bind wraps an existing tree from it. The component-free overloads pass DataBindingUtil's
 * default component to the deprecated overloads that do the work.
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
 * Binding for dialog_integral_newuser, the new-user points popup: the amount shown twice and the
 * claim image.
 */
public abstract class DialogIntegralNewuserBinding extends ViewDataBinding {
  /**
   * The binding writes no values into these views, so the amount and image state must be set on
   * them directly.
   */
  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final TextView tvYuanbaoTex;

  /**
   * Arguments arrive as imgOk, tvYuanbaoNum, tvYuanbaoTex, and DialogIntegralNewuserBindingImpl
   * passes 0 observed fields.
   */
  protected DialogIntegralNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOk, TextView tvYuanbaoNum, TextView tvYuanbaoTex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOk = imgOk;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.tvYuanbaoTex = tvYuanbaoTex;
  }

  @NonNull
  public static DialogIntegralNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false keeps it detached but still lets root supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralNewuserBinding>inflateInternal(inflater, R.layout.dialog_integral_newuser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntegralNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned tree has to be added to a container by the caller.
    return ViewDataBinding.<DialogIntegralNewuserBinding>inflateInternal(inflater, R.layout.dialog_integral_newuser, null, false, component);
  }

  public static DialogIntegralNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntegralNewuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the mapper returns, so only a view from
    // dialog_integral_newuser casts here.
    return (DialogIntegralNewuserBinding)bind(component, view, R.layout.dialog_integral_newuser);
  }
}
