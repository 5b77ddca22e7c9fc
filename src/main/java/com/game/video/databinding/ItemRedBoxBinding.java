/*
 * Holds typed references to the item_red_box views: a background image, a time label and the root
 * constraint layout. inflate creates the view tree unattached, optionally adds it to the parent,
 * then passes it to bind. bind looks up each required child by id and throws on the first one not
 * found, naming its resource. popBox is the root view itself, not a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

public final class ItemRedBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout popBox;

  @NonNull
  public final TextView tvTime;

  private ItemRedBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout popBox, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.popBox = popBox;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards lets the parent supply layout params
    // while the layout's own root, not the parent, reaches bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_red_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing view to one shared throw while id still holds the id
    // that failed; for example, if tv_time is absent, id is R.id.tv_time and the message names
    // that resource.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // No lookup is needed because popBox is the root cast to ConstraintLayout; the same object
      // is also stored as rootView.
      ConstraintLayout popBox = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRedBoxBinding((ConstraintLayout) rootView, ivBg, popBox, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
