/*
 * Wraps the item_red_boxs layout, whose root RelativeLayout is the only view exposed, through
 * getRoot. inflate creates the tree unattached, adds it to the parent when asked, and passes it to
 * bind, which only checks for null and casts.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.video.R;

public final class ItemRedBoxsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRedBoxsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBoxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBoxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the layout's own RelativeLayout is returned rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red_boxs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBoxsBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only input rejected here; a view of another type
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRedBoxsBinding((RelativeLayout) rootView);
  }
}
