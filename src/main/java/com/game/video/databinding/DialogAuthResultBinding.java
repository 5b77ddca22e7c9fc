/*
 * Binds the six views of dialog_auth_result by plain lookup instead of the data binding runtime,
 * so it keeps no dirty state and has no rebind cycle. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id. If any is absent, bind throws a
 * NullPointerException naming the first missing id. The fields are final and set once, and getRoot
 * returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.game.video.R;

/**
 * A view binding for the layout represented by R.layout.dialog_auth_result (no data binding
 * layout, so the mappers don't know it; AuthResultDialog calls the static inflate).
 */
public final class DialogAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapedImageView sivImage;

  @NonNull
  public final LinearLayout sllAddMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  private DialogAuthResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapedImageView sivImage, @NonNull LinearLayout sllAddMoney,
      @NonNull TextView tvContent, @NonNull TextView tvGet, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sivImage = sivImage;
    this.sllAddMoney = sllAddMoney;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; passing parent still lets the inflater build layout
    // parameters for it from that parent.
    View root = inflater.inflate(R.layout.dialog_auth_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id still names the view
    // that was missing; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapedImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.sll_add_money;
      LinearLayout sllAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (sllAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new DialogAuthResultBinding((LinearLayout) rootView, ivClose, sivImage, sllAddMoney,
          tvContent, tvGet, tvMoney);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.game.video:id/tv_money, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
