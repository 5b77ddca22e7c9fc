/*
 * Holds final references to the fifteen views of the dialog_task_getmoney layout and offers static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_task_getmoney, and every bind overload ends
 * in the library's bind with that same layout id. Overloads that take no component fill one in
 * from DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass looks
 * the views up and passes them into the constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public abstract class DialogTaskGetmoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGetmoney;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoneyContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the one inflated layout
   * it was built from. _localFieldCount goes up to ViewDataBinding unchanged; the subclass passes
   * 0 because nothing here is observed.
   */
  protected DialogTaskGetmoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGetmoney, ConstraintLayout clContent, ImageView imgBg, ImageView imgClose,
      ImageView imgTag, LinearLayout llMoney, LinearLayout llTop, ProgressBar taskProgress,
      TextView tvClose, TextView tvMoney, TextView tvMoney1, TextView tvMoney2,
      TextView tvMoneyContent, TextView tvProgress, TextView tvTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetmoney = btnGetmoney;
    this.clContent = clContent;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgTag = imgTag;
    this.llMoney = llMoney;
    this.llTop = llTop;
    this.taskProgress = taskProgress;
    this.tvClose = tvClose;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoneyContent = tvMoneyContent;
    this.tvProgress = tvProgress;
    this.tvTitleNum = tvTitleNum;
  }

  /**
   * Same as the component overload below, using the default component.
   */
  @NonNull
  public static DialogTaskGetmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and no
   * parent layout params are applied to it.
   */
  @NonNull
  @Deprecated
  public static DialogTaskGetmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskGetmoneyBinding>inflateInternal(inflater, R.layout.dialog_task_getmoney, null, false, component);
  }

  @NonNull
  public static DialogTaskGetmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight to the inflater; with attachToRoot true the inflated view
   * is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogTaskGetmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskGetmoneyBinding>inflateInternal(inflater, R.layout.dialog_task_getmoney, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static DialogTaskGetmoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind returns the base ViewDataBinding type, so the result is cast to this class.
   */
  @Deprecated
  public static DialogTaskGetmoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskGetmoneyBinding)bind(component, view, R.layout.dialog_task_getmoney);
  }
}
