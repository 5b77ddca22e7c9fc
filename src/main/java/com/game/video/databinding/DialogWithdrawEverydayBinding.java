/*
 * Exposes the four views of dialog_withdraw_everyday, among them a RecyclerView, as final fields,
 * and builds bindings for that layout. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.dialog_withdraw_everyday, the bind overloads to
 * the library's bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass delivers the views to the
 * constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

public abstract class DialogWithdrawEverydayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views already looked up by the subclass and keeps them fixed for the life of the
   * binding.
   */
  protected DialogWithdrawEverydayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llBg, RecyclerView rvTask,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.rvTask = rvTask;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogWithdrawEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: a null parent and attachToRoot false, so nothing is added to any view group.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawEverydayBinding>inflateInternal(inflater, R.layout.dialog_withdraw_everyday, null, false, component);
  }

  @NonNull
  public static DialogWithdrawEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to the inflater; true adds the new view to root.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawEverydayBinding>inflateInternal(inflater, R.layout.dialog_withdraw_everyday, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static DialogWithdrawEverydayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawEverydayBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library's bind returns the base binding type.
    return (DialogWithdrawEverydayBinding)bind(component, view, R.layout.dialog_withdraw_everyday);
  }
}
