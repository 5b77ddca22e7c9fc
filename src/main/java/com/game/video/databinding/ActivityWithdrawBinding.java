/*
 * Holds typed references to the views of the activity_withdraw layout plus one bindable click
 * listener, and offers the static ways to obtain an instance. Every inflate or bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_withdraw, and uses
 * DataBindingUtil's default component when the caller gives none. The library then builds the
 * concrete subclass, which fills every view field through the protected constructor. The listener
 * is kept in mV: the subclass's setV writes it and getV reads it back.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the view fields and listener accessors are fixed here, while the subclass
 * supplies setV and the pass that pushes mV onto views.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCashing;

  @NonNull
  public final ConstraintLayout clCotent1;

  @NonNull
  public final ConstraintLayout clJf;

  @NonNull
  public final ConstraintLayout clJfContennt;

  @NonNull
  public final ConstraintLayout clJfTitle;

  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final RecyclerView gridJf;

  @NonNull
  public final TextView ibTaskBtn;

  @NonNull
  public final ImageView imgGuideItem1;

  @NonNull
  public final ImageView imgTxJf;

  @NonNull
  public final ImageView imgTxRedpackge;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final ProgressBar taskProgress2;

  @NonNull
  public final RelativeLayout tipsContent;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvCashingHistory;

  @NonNull
  public final TextView tvHbye;

  @NonNull
  public final TextView tvJfMonney;

  @NonNull
  public final TextView tvTxContent;

  @NonNull
  public final TextView tvTxjdTitle;

  @NonNull
  public final TextView tvTxje;

  @NonNull
  public final TextView tvTxje2;

  @NonNull
  public final TextView tvTxtj;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final TextView txtCashingNotice;

  @Bindable
  protected View.OnClickListener mV;

  /**
   * The subclass passes the views already cast, in the same order as the fields; _localFieldCount
   * is the number of observable fields the library tracks and is handed straight to
   * ViewDataBinding.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout cl1, ConstraintLayout cl3,
      ConstraintLayout clCashing, ConstraintLayout clCotent1, ConstraintLayout clJf,
      ConstraintLayout clJfContennt, ConstraintLayout clJfTitle, RecyclerView gridCashing,
      RecyclerView gridJf, TextView ibTaskBtn, ImageView imgGuideItem1, ImageView imgTxJf,
      ImageView imgTxRedpackge, LinearLayout llJf, NestedScrollView nesScrollView,
      SmartRefreshLayout refresh, ProgressBar taskProgress, ProgressBar taskProgress2,
      RelativeLayout tipsContent, TextView tipsTixian, ConstraintLayout title, TextView tvBottomInfo,
      TextView tvCashingHistory, TextView tvHbye, TextView tvJfMonney, TextView tvTxContent,
      TextView tvTxjdTitle, TextView tvTxje, TextView tvTxje2, TextView tvTxtj, TextView tvYuanbaoNum,
      TextView txtCashingNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cl1 = cl1;
    this.cl3 = cl3;
    this.clCashing = clCashing;
    this.clCotent1 = clCotent1;
    this.clJf = clJf;
    this.clJfContennt = clJfContennt;
    this.clJfTitle = clJfTitle;
    this.gridCashing = gridCashing;
    this.gridJf = gridJf;
    this.ibTaskBtn = ibTaskBtn;
    this.imgGuideItem1 = imgGuideItem1;
    this.imgTxJf = imgTxJf;
    this.imgTxRedpackge = imgTxRedpackge;
    this.llJf = llJf;
    this.nesScrollView = nesScrollView;
    this.refresh = refresh;
    this.taskProgress = taskProgress;
    this.taskProgress2 = taskProgress2;
    this.tipsContent = tipsContent;
    this.tipsTixian = tipsTixian;
    this.title = title;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCashingHistory = tvCashingHistory;
    this.tvHbye = tvHbye;
    this.tvJfMonney = tvJfMonney;
    this.tvTxContent = tvTxContent;
    this.tvTxjdTitle = tvTxjdTitle;
    this.tvTxje = tvTxje;
    this.tvTxje2 = tvTxje2;
    this.tvTxtj = tvTxtj;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.txtCashingNotice = txtCashingNotice;
  }

  /**
   * Abstract because storing the listener must also mark it dirty and schedule a rebind, which
   * only the subclass does.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  /**
   * Returns whatever setV last stored, or null before any call, whether or not the pending binding
   * pass has run yet.
   */
  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  /**
   * Inflates under root, attaching when attachToRoot is true, and forwards to the component-taking
   * overload with the default component.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-taking inflation ends here, so activity_withdraw is the only layout this type can
   * be inflated from.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of activity_withdraw because the
   * layout id is fixed in the overload below.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
