/*
 * Declares the views of activity_setting that other code reaches by name, two bindable variables,
 * and the static factories that inflate or bind the layout. The abstract setters setV and setM are
 * where a subclass records the value and schedules a rebind, while getV and getM just return the
 * protected fields. The overloads with no component pass DataBindingUtil's default component to
 * the deprecated forms, which hand R.layout.activity_setting to ViewDataBinding. bind only yields
 * this type for a view made from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;
import com.game.video.bean.UserInfoBean;

/**
 * Base binding for activity_setting: the settings entries, the equity list with its expand row and
 * the version line, plus the click listener v and the user m.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnFaq;

  @NonNull
  public final TextView btnFeed;

  @NonNull
  public final ImageView btnPersonalSettingsBack;

  @NonNull
  public final TextView itemAboutUs;

  @NonNull
  public final TextView itemCustomer;

  @NonNull
  public final TextView itemCustomerRules;

  @NonNull
  public final TextView itemCustomerService;

  @NonNull
  public final TextView itemCustomerVip;

  @NonNull
  public final TextView itemQuanxian;

  @NonNull
  public final TextView itemSetting;

  @NonNull
  public final TextView itemThridSdk;

  @NonNull
  public final TextView itemTuijian;

  @NonNull
  public final TextView itemUnregisterAccount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvVersionname;

  /**
   * Click listener for the views that call back into the screen. Set through setV, which schedules
   * a rebind.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * User shown on the screen; only its userId is bound.
   */
  @Bindable
  protected UserInfoBean mM;

  /**
   * All twenty-one views are final and set only here, in this parameter order;
   * ActivitySettingBindingImpl passes them by slot index, so adding a view means changing both
   * this parameter list and that call.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, TextView btnFaq, TextView btnFeed, ImageView btnPersonalSettingsBack,
      TextView itemAboutUs, TextView itemCustomer, TextView itemCustomerRules,
      TextView itemCustomerService, TextView itemCustomerVip, TextView itemQuanxian,
      TextView itemSetting, TextView itemThridSdk, TextView itemTuijian,
      TextView itemUnregisterAccount, ImageView ivArrow, LinearLayout llEquity, LinearLayout llShow,
      RecyclerView rvEquity, TextView tvLogout, TextView tvShow, TextView tvVersionname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnFaq = btnFaq;
    this.btnFeed = btnFeed;
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.itemAboutUs = itemAboutUs;
    this.itemCustomer = itemCustomer;
    this.itemCustomerRules = itemCustomerRules;
    this.itemCustomerService = itemCustomerService;
    this.itemCustomerVip = itemCustomerVip;
    this.itemQuanxian = itemQuanxian;
    this.itemSetting = itemSetting;
    this.itemThridSdk = itemThridSdk;
    this.itemTuijian = itemTuijian;
    this.itemUnregisterAccount = itemUnregisterAccount;
    this.ivArrow = ivArrow;
    this.llEquity = llEquity;
    this.llShow = llShow;
    this.rvEquity = rvEquity;
    this.tvLogout = tvLogout;
    this.tvShow = tvShow;
    this.tvVersionname = tvVersionname;
  }

  /**
   * Implementations must store v in mV, since getV reads only that field; in
   * ActivitySettingBindingImpl a null listener is applied as well, clearing the clicks on all
   * fifteen bound views at the next rebind.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  /**
   * Returns the last value given to setV, not one read back from the views.
   */
  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  /**
   * m may be null; the ID line is then given null text on the next rebind.
   */
  public abstract void setM(@Nullable UserInfoBean m);

  @Nullable
  public UserInfoBean getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Uses the default component; the cast in the deprecated form below holds only for views made
   * from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
