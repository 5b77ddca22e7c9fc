/*
 * Holds direct references to the root and seven child views of the dialog_alipay_auth_pay_new
 * layout, with no dirty tracking or rebinding. Both inflate overloads inflate the layout
 * unattached and then call bind. bind looks each view up by id in a fixed order and builds the
 * instance only when all seven are found. On the first missing view it throws a
 * NullPointerException that names that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;
import com.hjq.shape.view.ShapeCheckBox;

/**
 * Plain view binding: the fields are fixed at construction and nothing is observed or rebound.
 */
public final class DialogAlipayAuthPayNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox cb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVipInfo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTagInfo;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvVipArgment;

  private DialogAlipayAuthPayNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox cb, @NonNull ImageView ivClose, @NonNull RecyclerView rvVipInfo,
      @NonNull TextView tvPay, @NonNull TextView tvTagInfo, @NonNull TextView tvTagTitle,
      @NonNull TextView tvVipArgment) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivClose = ivClose;
    this.rvVipInfo = rvVipInfo;
    this.tvPay = tvPay;
    this.tvTagInfo = tvTagInfo;
    this.tvTagTitle = tvTagTitle;
    this.tvVipArgment = tvVipArgment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, cast from the View passed in.
    return rootView;
  }

  @NonNull
  public static DialogAlipayAuthPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayAuthPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the root returned is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_alipay_auth_pay_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any required id fails here at
    // once.
    return bind(root);
  }

  @NonNull
  public static DialogAlipayAuthPayNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Each null check breaks out of the labeled block, which skips the constructor call; id then
    // still holds the id that failed, for the message below.
    missingId: {
      id = R.id.cb;
      ShapeCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = com.cd.ksh.hwcy.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_vip_info;
      RecyclerView rvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tag_info;
      TextView tvTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_argment;
      TextView tvVipArgment = ViewBindings.findChildViewById(rootView, id);
      if (tvVipArgment == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogAlipayAuthPayNewBinding((ConstraintLayout) rootView, cb, ivClose, rvVipInfo,
          tvPay, tvTagInfo, tvTagTitle, tvVipArgment);
    }
    // The lookup order decides which view is reported: if both cb and tvPay are missing, only cb's
    // name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
