/*
 * Declares the view fields and the bindable YuanbaoItem variable for the item_yuanbao layout, a
 * selectable amount tile with a checkbox image, a guide image and three text views. The inflate
 * overloads and bind are the entry points. Those without a component argument supply
 * DataBindingUtil's default component, and each path ends at inflateInternal or the base bind with
 * R.layout.item_yuanbao. Once created, callers pass a YuanbaoItem to setM, and the concrete
 * subclass marks itself dirty. On its next pass, the subclass shows the item's money and switches
 * background and colour by its select flag. getM returns the last item set, possibly null.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.bean.YuanbaoItem;

public abstract class ItemYuanbaoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cashItemRoot;

  @NonNull
  public final ImageView cashingItemCheckbox;

  @NonNull
  public final ImageView ivGuideWithdraw;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView txtCashingItemTitle;

  /**
   * Written through setM so dirty tracking accompanies each change; read back by getM and by the
   * binding pass.
   */
  @Bindable
  protected YuanbaoItem mM;

  protected ItemYuanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cashItemRoot, ImageView cashingItemCheckbox, ImageView ivGuideWithdraw,
      TextView tvCount, TextView tvDouble, TextView txtCashingItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashItemRoot = cashItemRoot;
    this.cashingItemCheckbox = cashingItemCheckbox;
    this.ivGuideWithdraw = ivGuideWithdraw;
    this.tvCount = tvCount;
    this.tvDouble = tvDouble;
    this.txtCashingItemTitle = txtCashingItemTitle;
  }

  /**
   * The concrete binding stores the item, flags it dirty and schedules a rebind; null shows null
   * title text with the unselected background and colour.
   */
  public abstract void setM(@Nullable YuanbaoItem M);

  @Nullable
  public YuanbaoItem getM() {
    return mM;
  }

  @NonNull
  public static ItemYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the runtime supplies the concrete binding
    // for item_yuanbao.
    return ViewDataBinding.<ItemYuanbaoBinding>inflateInternal(inflater, R.layout.item_yuanbao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree the caller adds itself.
    return ViewDataBinding.<ItemYuanbaoBinding>inflateInternal(inflater, R.layout.item_yuanbao, null, false, component);
  }

  public static ItemYuanbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYuanbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_yuanbao.
    return (ItemYuanbaoBinding)bind(component, view, R.layout.item_yuanbao);
  }
}
