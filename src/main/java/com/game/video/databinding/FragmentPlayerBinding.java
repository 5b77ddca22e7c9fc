/*
 * Declares typed references to the views of R.layout.fragment_player, one bindable click listener,
 * and static methods that inflate that layout or bind an existing view tree to it. Each view
 * reference is a final field filled once by the constructor, which a concrete subclass calls after
 * locating the views, so callers reach widgets through these fields instead of by id lookups. The
 * only bindable state is mV, whose setter is abstract. The overloads without a component forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.game.video.R;
import com.game.video.view.AnswerItemView;
import com.game.video.view.BarrageView;
import com.game.video.view.StrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Field types include app views from com.game.video.view and library views such as
   * LottieAnimationView and SmartRefreshLayout, so code holding these fields can call those
   * classes' own methods without casting.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final ImageView btnDoubleOpen;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ImageView checkboxIcon;

  /**
   * Declared as a LinearLayout even though its name starts like the ConstraintLayout fields
   * clQuestionDiv and clTop. The declared type, not the prefix, decides which layout params its
   * children take.
   */
  @NonNull
  public final LinearLayout clFragment;

  @NonNull
  public final ConstraintLayout clQuestionDiv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView dayDrawDesc;

  @NonNull
  public final ImageView imgFragent;

  @NonNull
  public final ImageView ivAnswerBg;

  @NonNull
  public final ImageView ivAnswerBg2;

  @NonNull
  public final ImageView ivCashIcon2;

  @NonNull
  public final ImageView ivCashIcon2Fragment;

  @NonNull
  public final ImageView ivCashIcon2Yuanbao;

  @NonNull
  public final ImageView ivDayDrawIcon;

  @NonNull
  public final ImageView ivDoubleRed;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivPunch;

  @NonNull
  public final ImageView ivQuestionTop;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivRedrain;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final ImageView ivVipEntrance;

  @NonNull
  public final ImageView lianduiImg;

  @NonNull
  public final TextView lianduiNum;

  @NonNull
  public final LinearLayout llDoubleTip;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMoney1;

  @NonNull
  public final LinearLayout llMoney2;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A LottieAnimationView, so animation playback on this view is driven through the Lottie API on
   * this field.
   */
  @NonNull
  public final LottieAnimationView lottieDayAnswer;

  @NonNull
  public final ProgressBar progressAnswer;

  @NonNull
  public final ProgressBar progressDayDrawAnswer;

  @NonNull
  public final RelativeLayout redFlyRl;

  @NonNull
  public final RelativeLayout redFlyRl1;

  /**
   * A SmartRefreshLayout, so refresh and load listeners for this screen can be attached through
   * this reference.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rewardCashToastFragment;

  @NonNull
  public final RelativeLayout rewardCashToastYuanbao;

  @NonNull
  public final RelativeLayout rlAnswerVideo;

  @NonNull
  public final RelativeLayout rlDayDraw;

  @NonNull
  public final RelativeLayout rlLuckPan;

  /**
   * A LinearLayout despite the rl prefix that the RelativeLayout fields around it use; code that
   * sets child layout params must use the LinearLayout kind.
   */
  @NonNull
  public final LinearLayout rlPaird;

  /**
   * Typed as the app's AnswerItemView rather than TextView despite the tv prefix, so that view's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final AnswerItemView tvAnswer1;

  @NonNull
  public final AnswerItemView tvAnswer2;

  @NonNull
  public final TextView tvAnswerDesc;

  /**
   * A StrokeTextView from the app's view package rather than a plain TextView, so any methods it
   * adds are available directly on this field.
   */
  @NonNull
  public final StrokeTextView tvAnswerNum;

  @NonNull
  public final TextView tvAnswerPro;

  @NonNull
  public final TextView tvAnswerReward;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvCanWithdraw2;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDayAnswerPro;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvToastCash2;

  @NonNull
  public final TextView tvToastCash2Fragment;

  @NonNull
  public final TextView tvTotalGameCount;

  @NonNull
  public final TextView tvWinGameCount;

  @NonNull
  public final TextView tvWithBtn;

  /**
   * Holds the listener last stored by the subclass setter; it is null by Java default until then,
   * and the getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Assigns each argument to the field of the same name, in declaration order. Many parameters
   * share a type (ImageView, TextView, RelativeLayout, LinearLayout), so two of them passed in
   * swapped positions still compile and quietly cross the references.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, ImageView btnDoubleOpen, ImageView cashImg, ImageView checkboxIcon,
      LinearLayout clFragment, ConstraintLayout clQuestionDiv, ConstraintLayout clTop,
      TextView dayDrawDesc, ImageView imgFragent, ImageView ivAnswerBg, ImageView ivAnswerBg2,
      ImageView ivCashIcon2, ImageView ivCashIcon2Fragment, ImageView ivCashIcon2Yuanbao,
      ImageView ivDayDrawIcon, ImageView ivDoubleRed, ImageView ivIntegral, ImageView ivPunch,
      ImageView ivQuestionTop, ImageView ivRanking, ImageView ivRedrain, ImageView ivTask,
      ImageView ivTurntable, ImageView ivVipEntrance, ImageView lianduiImg, TextView lianduiNum,
      LinearLayout llDoubleTip, LinearLayout llIntegral, LinearLayout llMoney1,
      LinearLayout llMoney2, LinearLayout llTop, LottieAnimationView lottieDayAnswer,
      ProgressBar progressAnswer, ProgressBar progressDayDrawAnswer, RelativeLayout redFlyRl,
      RelativeLayout redFlyRl1, SmartRefreshLayout refresh, RelativeLayout rewardCashToast,
      RelativeLayout rewardCashToastFragment, RelativeLayout rewardCashToastYuanbao,
      RelativeLayout rlAnswerVideo, RelativeLayout rlDayDraw, RelativeLayout rlLuckPan,
      LinearLayout rlPaird, AnswerItemView tvAnswer1, AnswerItemView tvAnswer2, TextView tvAnswerDesc,
      StrokeTextView tvAnswerNum, TextView tvAnswerPro, TextView tvAnswerReward,
      TextView tvAnswerTime, TextView tvCanWithdraw2, TextView tvCash, TextView tvCustomer,
      TextView tvDayAnswerPro, TextView tvIntegral, TextView tvMoney1, TextView tvMoney2,
      TextView tvQuestionContent, TextView tvToastCash2, TextView tvToastCash2Fragment,
      TextView tvTotalGameCount, TextView tvWinGameCount, TextView tvWithBtn) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observers for observable local
    // fields from it; the views are stored only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.btnDoubleOpen = btnDoubleOpen;
    this.cashImg = cashImg;
    this.checkboxIcon = checkboxIcon;
    this.clFragment = clFragment;
    this.clQuestionDiv = clQuestionDiv;
    this.clTop = clTop;
    this.dayDrawDesc = dayDrawDesc;
    this.imgFragent = imgFragent;
    this.ivAnswerBg = ivAnswerBg;
    this.ivAnswerBg2 = ivAnswerBg2;
    this.ivCashIcon2 = ivCashIcon2;
    this.ivCashIcon2Fragment = ivCashIcon2Fragment;
    this.ivCashIcon2Yuanbao = ivCashIcon2Yuanbao;
    this.ivDayDrawIcon = ivDayDrawIcon;
    this.ivDoubleRed = ivDoubleRed;
    this.ivIntegral = ivIntegral;
    this.ivPunch = ivPunch;
    this.ivQuestionTop = ivQuestionTop;
    this.ivRanking = ivRanking;
    this.ivRedrain = ivRedrain;
    this.ivTask = ivTask;
    this.ivTurntable = ivTurntable;
    this.ivVipEntrance = ivVipEntrance;
    this.lianduiImg = lianduiImg;
    this.lianduiNum = lianduiNum;
    this.llDoubleTip = llDoubleTip;
    this.llIntegral = llIntegral;
    this.llMoney1 = llMoney1;
    this.llMoney2 = llMoney2;
    this.llTop = llTop;
    this.lottieDayAnswer = lottieDayAnswer;
    this.progressAnswer = progressAnswer;
    this.progressDayDrawAnswer = progressDayDrawAnswer;
    this.redFlyRl = redFlyRl;
    this.redFlyRl1 = redFlyRl1;
    this.refresh = refresh;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToastFragment = rewardCashToastFragment;
    this.rewardCashToastYuanbao = rewardCashToastYuanbao;
    this.rlAnswerVideo = rlAnswerVideo;
    this.rlDayDraw = rlDayDraw;
    this.rlLuckPan = rlLuckPan;
    this.rlPaird = rlPaird;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswerDesc = tvAnswerDesc;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAnswerPro = tvAnswerPro;
    this.tvAnswerReward = tvAnswerReward;
    this.tvAnswerTime = tvAnswerTime;
    this.tvCanWithdraw2 = tvCanWithdraw2;
    this.tvCash = tvCash;
    this.tvCustomer = tvCustomer;
    this.tvDayAnswerPro = tvDayAnswerPro;
    this.tvIntegral = tvIntegral;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvQuestionContent = tvQuestionContent;
    this.tvToastCash2 = tvToastCash2;
    this.tvToastCash2Fragment = tvToastCash2Fragment;
    this.tvTotalGameCount = tvTotalGameCount;
    this.tvWinGameCount = tvWinGameCount;
    this.tvWithBtn = tvWithBtn;
  }

  /**
   * Abstract, so storing the listener and scheduling any rebind are left to the concrete binding;
   * getV only reads the field.
   */
  public abstract void setV(@Nullable View.OnClickListener V);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout params and, when attachToRoot is
   * true, also becomes the parent of the inflated tree.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_player so inflateInternal inflates that layout and returns the
    // binding made for it; component may be null.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
   * parent layout params applied.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above it, but with the parent fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component, for example a view that a fragment
   * inflated itself.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_player as the expected layout, so the view must come from that
    // layout for the cast to yield this binding.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
