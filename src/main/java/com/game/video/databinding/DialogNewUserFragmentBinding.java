/*
 * Exposes the dialog_new_user_fragment layout's two ImageViews and one TextView as final fields,
 * with static factories to inflate that layout or attach to a view already inflated from it. The
 * inflate overloads reach inflateInternal with the layout id, and the bind overloads reach the
 * inherited bind. The overloads without a component pass DataBindingUtil's default one. The
 * concrete subclass supplies the views once through the protected constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Binding for dialog_new_user_fragment, the new-user fragment popup: the fragment name, the claim
 * image and the close image.
 */
public abstract class DialogNewUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLq;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters run in field-name order (imgClose, imgLq, tvName).
   * DialogNewUserFragmentBindingImpl maps its slots 1, 3 and 2 onto them in that order.
   */
  protected DialogNewUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgLq, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgLq = imgLq;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogNewUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root. False leaves it detached, with root, if
   * given, only supplying layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogNewUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserFragmentBinding>inflateInternal(inflater, R.layout.dialog_new_user_fragment, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload that takes a component, which inflates with no parent and returns a
   * detached view.
   */
  @NonNull
  public static DialogNewUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's layout_* attributes have nothing to resolve against, so the
   * caller sizes or places the view.
   */
  @NonNull
  @Deprecated
  public static DialogNewUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserFragmentBinding>inflateInternal(inflater, R.layout.dialog_new_user_fragment, null, false, component);
  }

  public static DialogNewUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from dialog_new_user_fragment; the inherited bind returns
   * the binding already on that view or creates one.
   */
  @Deprecated
  public static DialogNewUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewUserFragmentBinding)bind(component, view, R.layout.dialog_new_user_fragment);
  }
}
