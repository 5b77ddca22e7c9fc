/*
 * Declares typed fields for seven views of the dialog_auth_ali_pay layout and the static factories
 * that produce a binding for it. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding, which inflates
 * the layout or wraps an existing view and creates the concrete subclass for this layout id. That
 * subclass finds the views and passes them to the protected constructor, which stores them in the
 * public final fields.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

public abstract class DialogAuthAliPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnEnter;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserRules;

  /**
   * Stores the views once in argument order; a subclass that passed them in another order would
   * cast the wrong view into a field, or fail on a type mismatch.
   */
  protected DialogAuthAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageButton btnClose, ImageView btnEnter, ImageView checkBox,
      LinearLayout llTab, RecyclerView recyclerView, TextView tvUserRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.checkBox = checkBox;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.tvUserRules = tvUserRules;
  }

  @NonNull
  public static DialogAuthAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_auth_ali_pay and returns a binding whose seven fields are already filled.
    return ViewDataBinding.<DialogAuthAliPayBinding>inflateInternal(inflater, R.layout.dialog_auth_ali_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<DialogAuthAliPayBinding>inflateInternal(inflater, R.layout.dialog_auth_ali_pay, null, false, component);
  }

  public static DialogAuthAliPayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast expects a root inflated from
    // dialog_auth_ali_pay.
    return (DialogAuthAliPayBinding)bind(component, view, R.layout.dialog_auth_ali_pay);
  }
}
