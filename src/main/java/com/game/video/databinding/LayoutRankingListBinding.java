/*
 * Binds the ranking-list layout: inflate builds the tree from R.layout.layout_ranking_list and
 * hands its root to bind. bind looks up the head image, user-info row, list, ranking number and
 * user name, in that order. The first id not found below the root stops the lookup and is named in
 * a NullPointerException, so a layout edit that drops or renames one of these ids shows up as soon
 * as bind runs. The binding keeps the RelativeLayout root and the five children as final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

/**
 * A view binding for the layout represented by R.layout.layout_ranking_list.
 */
public final class LayoutRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvUserName;

  private LayoutRankingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llUserInfo, @NonNull RecyclerView rv,
      @NonNull TextView tvRankingNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llUserInfo = llUserInfo;
    this.rv = rv;
    this.tvRankingNum = tvRankingNum;
    this.tvUserName = tvUserName;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout parameters to the root;
    // adding to the parent happens afterwards and only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id is
    // reassigned before each search, it holds the id of the view that was not found. For example,
    // if tv_ranking_num is missing, id equals R.id.tv_ranking_num when the break runs, and
    // tv_user_name is never searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException after all five children have been found.
      return new LayoutRankingListBinding((RelativeLayout) rootView, ivHead, llUserInfo, rv,
          tvRankingNum, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
