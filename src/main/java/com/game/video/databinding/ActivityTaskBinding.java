/*
 * Exposes twelve views of activity_task and the click listener variable v, with static factories
 * to inflate or bind the layout. setV is abstract so a subclass can store the listener and
 * schedule a rebind, while getV only returns the stored field. The no-component overloads pass
 * DataBindingUtil's default component to the deprecated forms, which hand R.layout.activity_task
 * to ViewDataBinding.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

/**
 * Binding for activity_task, the daily task screen: balance bar, the two amounts still to earn, the
 * task list and the red packet animation views, plus the click listener v.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ImageView ivCashIcon2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout redFlyRl;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvToastCash2;

  @NonNull
  public final TextView tvWithBtn;

  /**
   * Read back by getV and by executeBindings in ActivityTaskBindingImpl; null until setV is
   * called.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * The twelve views are final and assigned only here; the subclass passes them by slot, for
   * instance cashImg from slot 4 and rv from slot 8.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView cashImg, ImageView ivCashIcon2, LinearLayout llTop,
      RelativeLayout redFlyRl, RelativeLayout rewardCashToast, RecyclerView rv, TextView tvCash,
      TextView tvMoney1, TextView tvMoney2, TextView tvToastCash2, TextView tvWithBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cashImg = cashImg;
    this.ivCashIcon2 = ivCashIcon2;
    this.llTop = llTop;
    this.redFlyRl = redFlyRl;
    this.rewardCashToast = rewardCashToast;
    this.rv = rv;
    this.tvCash = tvCash;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvToastCash2 = tvToastCash2;
    this.tvWithBtn = tvWithBtn;
  }

  /**
   * A null listener is accepted and, once rebound, removes the click handlers from both views that
   * take v.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  /**
   * Wraps an existing activity_task view; the deprecated form's cast holds only for that layout.
   */
  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
