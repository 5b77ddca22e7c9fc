/*
 * Base type for the item_invite_history binding, holding a single bindable WithdrawLogBean. A
 * concrete subclass implements setM, and getM hands back the stored field. The static helpers
 * either inflate item_invite_history or bind a view already built from it, all through
 * ViewDataBinding and with DataBindingUtil's default component when the caller gives none.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.bean.WithdrawLogBean;

/**
 * Data-binding base for item_invite_history. It has one variable, m, of type WithdrawLogBean,
 * and no views with ids.
 */
public abstract class ItemInviteHistoryBinding extends ViewDataBinding {
  /**
   * The bound item. Set it through setM, which also schedules the rebind.
   */
  @Bindable
  protected WithdrawLogBean mM;

  protected ItemInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here so code holding this base type can bind a new record without knowing the
   * concrete class.
   */
  public abstract void setM(@Nullable WithdrawLogBean m);

  @Nullable
  public WithdrawLogBean getM() {
    // Returns null before the first setM, and otherwise the stored object itself rather than a
    // copy.
    return mM;
  }

  @NonNull
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root lends layout parameters but the view is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteHistoryBinding>inflateInternal(inflater, R.layout.item_invite_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteHistoryBinding>inflateInternal(inflater, R.layout.item_invite_history, null, false, component);
  }

  public static ItemInviteHistoryBinding bind(@NonNull View view) {
    // For an existing view built from item_invite_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_invite_history.
    return (ItemInviteHistoryBinding)bind(component, view, R.layout.item_invite_history);
  }
}
