/*
 * Wraps the empty-cashing layout, which exposes no child views. The binding therefore holds only
 * its LinearLayout root. inflate builds the view from R.layout.layout_state_empty_cashing, and
 * bind only checks the root and casts it.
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

/**
 * A view binding for the layout represented by R.layout.layout_state_empty_cashing.
 */
public final class LayoutStateEmptyCashingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateEmptyCashingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyCashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyCashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_empty_cashing, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyCashingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root is rejected just above with the message "rootView". A root that is not a
    // LinearLayout fails here with a ClassCastException.
    return new LayoutStateEmptyCashingBinding((LinearLayout) rootView);
  }
}
