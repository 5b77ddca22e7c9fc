/*
 * Exposes the nine views of the ranking-list dialog as final fields and provides the static ways
 * to get them from dialog_ranking_list. Inflate forms go through inflateInternal, and bind forms
 * go through the base bind, each with the layout id. Forms without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * constructor, the only place the fields are set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

/**
 * Binding for dialog_ranking_list: the two tab images, the user's own row (head, name, balance),
 * the ranking list and the rules, yesterday and close buttons.
 */
public abstract class DialogRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView tvActive;

  @NonNull
  public final ImageView tvInvite;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYesterdayRank;

  /**
   * Views arrive in alphabetical field order, so a subclass must line up its slots with this list,
   * not with the layout.
   */
  protected DialogRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView ivHead, RecyclerView rv, ImageView tvActive, ImageView tvInvite,
      TextView tvRules, TextView tvUserBalance, TextView tvUserName, TextView tvYesterdayRank) {
    // _localFieldCount sizes the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivHead = ivHead;
    this.rv = rv;
    this.tvActive = tvActive;
    this.tvInvite = tvInvite;
    this.tvRules = tvRules;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
    this.tvYesterdayRank = tvYesterdayRank;
  }

  @NonNull
  public static DialogRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root without attaching still lets the layout's root take root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for the inflated root, typed by the
    // angle-bracket argument.
    return ViewDataBinding.<DialogRankingListBinding>inflateInternal(inflater, R.layout.dialog_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached, and its layout_* attributes have no parent to apply
    // to.
    return ViewDataBinding.<DialogRankingListBinding>inflateInternal(inflater, R.layout.dialog_ranking_list, null, false, component);
  }

  public static DialogRankingListBinding bind(@NonNull View view) {
    // Looks up the default component and defers to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from dialog_ranking_list, since that layout id picks the
    // binding class behind the cast.
    return (DialogRankingListBinding)bind(component, view, R.layout.dialog_ranking_list);
  }
}
