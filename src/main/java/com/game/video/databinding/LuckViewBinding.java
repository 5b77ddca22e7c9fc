/*
 * Binds the lucky-draw layout. inflate builds the tree from R.layout.luck_view and passes the root
 * to bind, which looks up seven required children in declaration order: the guide, close, lottery,
 * lottery background and title images, the lay container, and a LuckTurntableView. The first child
 * not found stops the lookup with a NullPointerException naming its id. The ids for the guide,
 * close, lottery and turntable views come from a different R class than the other three. Each
 * lookup succeeds only when that id value matches the id in the inflated layout.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;
import com.game.video.view.LuckTurntableView;

/**
 * A view binding for the layout represented by R.layout.luck_view.
 */
public final class LuckViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivLotteryBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LuckTurntableView luckTurntableView;

  private LuckViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuide,
      @NonNull ImageView ivClose, @NonNull ImageView ivLottery, @NonNull ImageView ivLotteryBg,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout lay,
      @NonNull LuckTurntableView luckTurntableView) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.ivClose = ivClose;
    this.ivLottery = ivLottery;
    this.ivLotteryBg = ivLotteryBg;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.luckTurntableView = luckTurntableView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but it is attached only afterwards
    // and only if asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to one shared error path. id holds the id of the view that was
    // just searched. For example, if only the turntable is missing, the six earlier lookups have
    // all succeeded, and id equals the luck_turntable_view id when the exception is built.
    missingId: {
      id = com.cd.ksh.hwcy.R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = com.cd.ksh.hwcy.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cd.ksh.hwcy.R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_lottery_bg;
      ImageView ivLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.cd.ksh.hwcy.R.id.luck_turntable_view;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // LuckTurntableView throws a ClassCastException here rather than returning null.
      LuckTurntableView luckTurntableView = ViewBindings.findChildViewById(rootView, id);
      if (luckTurntableView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException after all seven children have been found.
      return new LuckViewBinding((RelativeLayout) rootView, imgGuide, ivClose, ivLottery,
          ivLotteryBg, ivTitle, lay, luckTurntableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
