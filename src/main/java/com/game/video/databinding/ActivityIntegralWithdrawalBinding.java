/*
 * Gives typed access to the views of the activity_integral_withdrawal layout and to one bindable
 * click listener. It also supplies the static factories that inflate or bind that layout. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one, which pass R.layout.activity_integral_withdrawal to
 * ViewDataBinding. A concrete subclass supplies every view through the constructor and implements
 * setV, and getV reads back mV.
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

public abstract class ActivityIntegralWithdrawalBinding extends ViewDataBinding {
  /**
   * Typed as ImageButton, so button-specific methods are available without a cast.
   */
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

  /**
   * gridCashing and gridJf are plain RecyclerView references. This class sets no adapter or layout
   * manager on either, so they show nothing until their holder does.
   */
  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final RecyclerView gridJf;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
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

  /**
   * Only the reference is kept here. Scroll position and listeners are not touched by this class.
   */
  @NonNull
  public final NestedScrollView nesScrollView;

  /**
   * A SmartRefreshLayout from the scwang library. This class registers no refresh listener on it
   * and triggers no refresh.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * taskProgress and taskProgress2 are separate ProgressBars, and this class sets neither their
   * progress nor their maximum.
   */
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

  /**
   * Listener for variable v. It stays null until setV runs, and only subclasses and getV read it.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Takes each view in a fixed order and stores it unchanged. Many parameters share a type, such
   * as the ConstraintLayouts and TextViews, so swapping two arguments compiles but binds the wrong
   * view.
   */
  protected ActivityIntegralWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout cl1, ConstraintLayout cl3,
      ConstraintLayout clCashing, ConstraintLayout clCotent1, ConstraintLayout clJf,
      ConstraintLayout clJfContennt, ConstraintLayout clJfTitle, RecyclerView gridCashing,
      RecyclerView gridJf, TextView ibTaskBtn, ImageView imgGuideItem1, ImageView imgTxJf,
      ImageView imgTxRedpackge, LinearLayout llJf, NestedScrollView nesScrollView,
      SmartRefreshLayout refresh, ProgressBar taskProgress, ProgressBar taskProgress2,
      RelativeLayout tipsContent, TextView tipsTixian, ConstraintLayout title,
      TextView tvBottomInfo, TextView tvCashingHistory, TextView tvHbye, TextView tvJfMonney,
      TextView tvTxContent, TextView tvTxjdTitle, TextView tvTxje, TextView tvTxje2, TextView tvTxtj,
      TextView tvYuanbaoNum, TextView txtCashingNotice) {
    // The binding component, root and local field count go to ViewDataBinding before any field is
    // assigned.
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
   * Implementations decide how the listener reaches the views. Callers set it here rather than
   * assigning mV, so a rebind is scheduled.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  /**
   * Returns the last listener stored, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only, and the returned binding's root
    // is left unattached.
    return ViewDataBinding.<ActivityIntegralWithdrawalBinding>inflateInternal(inflater, R.layout.activity_integral_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityIntegralWithdrawalBinding>inflateInternal(inflater, R.layout.activity_integral_withdrawal, null, false, component);
  }

  public static ActivityIntegralWithdrawalBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralWithdrawalBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast is valid only when the view is the root of an activity_integral_withdrawal
    // hierarchy, since bind looks up the binding by that layout id.
    return (ActivityIntegralWithdrawalBinding)bind(component, view, R.layout.activity_integral_withdrawal);
  }
}
