/*
 * Declares typed view fields and bindable variables for the R.layout.fragment_me layout, along
 * with static methods that inflate that layout or attach to an already inflated copy. Callers get
 * an instance through inflate or bind, which go through ViewDataBinding, so a concrete subclass
 * supplies the views and implements the abstract setters. The setters store into the protected
 * @Bindable fields that the getters read back, and the subclass decides which of those stores also
 * refresh views.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.game.video.R;
import com.game.video.bean.UserInfoBean;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ShapeConstraintLayout cl1;

  @NonNull
  public final ShapeConstraintLayout clFirst;

  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final TextView ibTaskBtn;

  @NonNull
  public final ImageView imgGuideItem1;

  @NonNull
  public final ShapedImageView imgUserAvatar;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvHbye;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvWithRecord;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView txtCashingNotice;

  @Bindable
  protected Integer mProvalue;

  /**
   * Holds the click listener last passed to setV; it is null by Java default until a setter stores
   * one, and the getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Holds the last UserInfoBean passed to setM, null allowed; the getter returns the same
   * reference without copying it.
   */
  @Bindable
  protected UserInfoBean mM;

  /**
   * Receives the root view and every view the subclass has already located, in this fixed
   * parameter order. Many parameters share a type, such as the TextViews, so passing two of them
   * in swapped positions still compiles and points the fields at the wrong widgets.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSettings, ShapeConstraintLayout cl1, ShapeConstraintLayout clFirst,
      RecyclerView gridCashing, TextView ibTaskBtn, ImageView imgGuideItem1,
      ShapedImageView imgUserAvatar, ProgressBar taskProgress, FrameLayout title,
      TextView tvBottomInfo, TextView tvFlag1, TextView tvHbye, TextView tvId, TextView tvTip1,
      TextView tvTip2, TextView tvWithRecord, TextView tvWithdraw, TextView txtCashingNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.cl1 = cl1;
    this.clFirst = clFirst;
    this.gridCashing = gridCashing;
    this.ibTaskBtn = ibTaskBtn;
    this.imgGuideItem1 = imgGuideItem1;
    this.imgUserAvatar = imgUserAvatar;
    this.taskProgress = taskProgress;
    this.title = title;
    this.tvBottomInfo = tvBottomInfo;
    this.tvFlag1 = tvFlag1;
    this.tvHbye = tvHbye;
    this.tvId = tvId;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvWithRecord = tvWithRecord;
    this.tvWithdraw = tvWithdraw;
    this.txtCashingNotice = txtCashingNotice;
  }

  /**
   * Abstract so that the concrete binding decides whether storing a value also schedules a rebind;
   * the getter below only reads the field.
   */
  public abstract void setProvalue(@Nullable Integer Provalue);

  @Nullable
  public Integer getProvalue() {
    return mProvalue;
  }

  public abstract void setV(@Nullable View.OnClickListener V);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  public abstract void setM(@Nullable UserInfoBean M);

  @Nullable
  public UserInfoBean getM() {
    return mM;
  }

  /**
   * Uses the application-wide default DataBindingComponent; root supplies layout params and, when
   * attachToRoot is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view has no parent and
   * no parent layout params applied.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Passes R.layout.fragment_me as the expected layout, so the given view must have been inflated
   * from that layout for the cast result to be this binding.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
