/*
 * Declares the views of dialog_yesterday_ranking that callers fill in: the close button, the
 * user's head image, name and balance, and the list. The inflate overloads all end in
 * inflateInternal with R.layout.dialog_yesterday_ranking, and the forms without a component take
 * DataBindingUtil's default. bind wraps a view already inflated from that layout. The subclass
 * constructor sets every field once, from the views it has mapped.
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
 * Binding for dialog_yesterday_ranking: the user's own row (head, name, balance), the ranking list
 * and the close button.
 */
public abstract class DialogYesterdayRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes the views already cast from its mapped array, in this parameter order;
   * _localFieldCount is how many observable fields it watches.
   */
  protected DialogYesterdayRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView ivHead, RecyclerView rv, TextView tvUserBalance,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivHead = ivHead;
    this.rv = rv;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogYesterdayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesterdayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the new
    // view is also added to root.
    return ViewDataBinding.<DialogYesterdayRankingBinding>inflateInternal(inflater, R.layout.dialog_yesterday_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesterdayRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesterdayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and its root's
    // layout_* attributes are ignored.
    return ViewDataBinding.<DialogYesterdayRankingBinding>inflateInternal(inflater, R.layout.dialog_yesterday_ranking, null, false, component);
  }

  public static DialogYesterdayRankingBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYesterdayRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_yesterday_ranking.
    return (DialogYesterdayRankingBinding)bind(component, view, R.layout.dialog_yesterday_ranking);
  }
}
