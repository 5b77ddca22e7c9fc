/*
 * Exposes the views of the item_myinvites layout as typed fields for a data-binding holder: an
 * avatar image, the container and three text views. Callers get an instance in one of two ways.
 * The inflate overloads inflate the layout and let the data-binding runtime create the concrete
 * subclass. The bind overloads wrap a view already inflated from that layout. Overloads without a
 * component argument supply DataBindingUtil's default component, so each path ends at
 * inflateInternal or the base bind with R.layout.item_myinvites. No bindable variable is declared,
 * so the holder only carries view references.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.game.video.R;

public abstract class ItemMyinvitesBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView imgUserHead;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; the concrete binding picks them out of its mapped view
   * array by position, so the argument order must match those slots.
   */
  protected ItemMyinvitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView imgUserHead, ConstraintLayout item, TextView tvContent, TextView tvNickname,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.item = item;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyinvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyinvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_myinvites into root, attaching only when attachToRoot
    // is true, and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<ItemMyinvitesBinding>inflateInternal(inflater, R.layout.item_myinvites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyinvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyinvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<ItemMyinvitesBinding>inflateInternal(inflater, R.layout.item_myinvites, null, false, component);
  }

  public static ItemMyinvitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyinvitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this view and layout id; the cast relies on the view
    // having been inflated from item_myinvites.
    return (ItemMyinvitesBinding)bind(component, view, R.layout.item_myinvites);
  }
}
