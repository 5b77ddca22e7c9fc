/*
 * Turns the red-box layout into a typed object whose fields point at its views. inflate builds the
 * view tree from R.layout.layout_open_red_box and passes the root to bind. bind looks up the flag
 * image and then the box list, and throws if either is absent. The result holds the
 * ConstraintLayout root, returned by getRoot, and the two children as final fields that are fixed
 * at construction.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

/**
 * A view binding for the layout represented by R.layout.layout_open_red_box.
 */
public final class LayoutOpenRedBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxFlag;

  @NonNull
  public final RecyclerView rvBoxList;

  private LayoutOpenRedBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxFlag, @NonNull RecyclerView rvBoxList) {
    this.rootView = rootView;
    this.ivBoxFlag = ivBoxFlag;
    this.rvBoxList = rvBoxList;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenRedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenRedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Attaching waits until after inflation, so the returned view is the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.layout_open_red_box, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenRedBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_box_flag;
      ImageView ivBoxFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFlag == null) {
        break missingId;
      }

      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutOpenRedBoxBinding((ConstraintLayout) rootView, ivBoxFlag, rvBoxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
