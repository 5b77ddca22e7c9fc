/*
 * Holds fifteen views of the item_forum_list row as public final fields, so adapter code can reach
 * them without lookups. The inflate and bind overloads without a component read DataBindingUtil's
 * default and forward to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * concrete subclass then maps the tree and fills the protected constructor. Only the like and
 * comment counts are written by the subclass's bind pass; every other field is left for the holder
 * of the binding to fill.
 */
package com.evvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevia.R;
import com.evvevia.chatframework.view.NineGridLayout;

/**
 * Binding for item_forum_list, one forum post: author, text with its show-all toggle, the nine-grid
 * of pictures, like and comment counts, and the box card.
 */
public abstract class ItemForumListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPl;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Grid view for the post's pictures; the binding only keeps a reference to it and sets nothing
   * on it.
   */
  @NonNull
  public final NineGridLayout layoutNineGrid;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Written by the subclass on each pass with the like count behind a fixed prefix; tvPlNum gets
   * the comment count the same way.
   */
  @NonNull
  public final TextView tvZanNum;

  /**
   * Parameters run in alphabetical order of field name, not layout order. The subclass picks each
   * one from its slot, so two swapped TextView arguments would still compile and land in the wrong
   * fields.
   */
  protected ItemForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ImageView ivHead, ImageView ivPl, ImageView ivProduct,
      NineGridLayout layoutNineGrid, TextView tvBoxPrice, TextView tvBuyNum, TextView tvContent,
      TextView tvName, TextView tvOtPrice, TextView tvPlNum, TextView tvProductInfo,
      TextView tvProductName, TextView tvShowAll, TextView tvZanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.ivHead = ivHead;
    this.ivPl = ivPl;
    this.ivProduct = ivProduct;
    this.layoutNineGrid = layoutNineGrid;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBuyNum = tvBuyNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOtPrice = tvOtPrice;
    this.tvPlNum = tvPlNum;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvShowAll = tvShowAll;
    this.tvZanNum = tvZanNum;
  }

  @NonNull
  public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row unattached, the usual choice when the container adds rows
    // itself.
    return ViewDataBinding.<ItemForumListBinding>inflateInternal(inflater, R.layout.item_forum_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForumListBinding>inflateInternal(inflater, R.layout.item_forum_list, null, false, component);
  }

  public static ItemForumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an item_forum_list layout, since the layout id
    // chooses the binding class.
    return (ItemForumListBinding)bind(component, view, R.layout.item_forum_list);
  }
}
