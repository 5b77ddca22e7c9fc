/*
 * Binds the error-state layout. Its ConstraintLayout root is exposed twice, as the private root
 * and as btnRetry, along with one required image. inflate creates the tree from
 * R.layout.layout_state_error, and bind resolves the image, throwing a NullPointerException that
 * names the id if the image is absent.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

/**
 * A view binding for the layout represented by R.layout.layout_state_error.
 */
public final class LayoutStateErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so a listener set on btnRetry responds to touches
   * anywhere on the error layout.
   */
  @NonNull
  public final ConstraintLayout btnRetry;

  @NonNull
  public final ImageView imageView;

  private LayoutStateErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnRetry, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageView = imageView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    // The root view itself serves as the retry button.
    ConstraintLayout btnRetry = (ConstraintLayout) rootView;

    // With only one required child, a single null check takes the place of the labeled block used
    // by bindings with several children.
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast repeats the btnRetry cast on the same instance. A root that is not a
    // ConstraintLayout has already failed there, before the image lookup ran.
    return new LayoutStateErrorBinding((ConstraintLayout) rootView, btnRetry, imageView);
  }
}
