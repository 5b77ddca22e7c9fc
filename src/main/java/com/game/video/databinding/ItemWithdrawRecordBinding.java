/*
 * Declares the view fields and the one bindable variable for the item_withdraw_record layout, a
 * withdrawal log row. Callers create it through the inflate overloads or wrap an existing view
 * through bind. Overloads without a component argument supply DataBindingUtil's default component,
 * so each path ends at inflateInternal or the base bind with R.layout.item_withdraw_record. After
 * creation, callers pass a WithdrawLogBean to setM. The subclass copies that bean's fields into
 * the text views on the next binding pass. getM returns whatever was last set, or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.bean.WithdrawLogBean;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final ImageView withdrawStatusIv;

  /**
   * Holds the row's data; it is written through setM so that the dirty bit and property change are
   * raised with each new value.
   */
  @Bindable
  protected WithdrawLogBean mM;

  protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTips, TextView tvValue, TextView tvWithdrawTime, TextView tvWithdrawTip,
      TextView tvWithdrawTitle, ImageView withdrawStatusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTips = layoutTips;
    this.tvValue = tvValue;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.withdrawStatusIv = withdrawStatusIv;
  }

  /**
   * Abstract so the concrete binding can flag itself dirty and schedule a rebind when the row
   * changes; null is accepted and sends null text to the bound views.
   */
  public abstract void setM(@Nullable WithdrawLogBean M);

  @Nullable
  public WithdrawLogBean getM() {
    return mM;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true; the runtime returns the concrete
    // binding for this layout.
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree for the caller to add later.
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
  }

  public static ItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_withdraw_record.
    return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
  }
}
