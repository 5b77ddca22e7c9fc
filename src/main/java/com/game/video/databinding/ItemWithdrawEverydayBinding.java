/*
 * Wraps the item_withdraw_everyday layout and exposes only its LinearLayout root through getRoot.
 * inflate creates the tree without attaching, adds it to the parent when attachToParent is true,
 * and hands the root to bind. bind checks for null and casts without looking up any children.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.video.R;

public final class ItemWithdrawEverydayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWithdrawEverydayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_withdraw_everyday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawEverydayBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly; a view that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWithdrawEverydayBinding((LinearLayout) rootView);
  }
}
