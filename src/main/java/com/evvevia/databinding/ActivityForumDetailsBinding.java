/*
 * Gives typed, non-null access to the nineteen id-bearing views of the forum details layout. The
 * fields are final and are set once by the protected constructor, which a concrete subclass calls
 * with views it has already located. The static inflate overloads and bind all pass
 * R.layout.activity_forum_details to ViewDataBinding and cast what comes back to this type.
 */
package com.evvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for activity_forum_details: the banner and its indicator, the box card, the comment list
 * inside the scroll view, and the comment input; above them the post's text and likes.
 */
public abstract class ActivityForumDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  /**
   * The parameters are not in field order: tvContent and tvZanNum come last, after tvProductName.
   * A subclass must pass the views by position exactly as listed here, or two TextViews are
   * silently swapped.
   */
  protected ActivityForumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clBox, EditText etContent, CircleIndicator indicator,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivProduct, ImageView ivTag,
      NestedScrollView nesScrollView, RecyclerView recyclerView, TextView tvBd, TextView tvBoxPrice,
      TextView tvBuyNum, TextView tvOtPrice, TextView tvProductInfo, TextView tvProductName,
      TextView tvContent, TextView tvZanNum) {
    // _localFieldCount tells the base class how many observable fields to track. A layout with no
    // variables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBox = clBox;
    this.etContent = etContent;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivProduct = ivProduct;
    this.ivTag = ivTag;
    this.nesScrollView = nesScrollView;
    this.recyclerView = recyclerView;
    this.tvBd = tvBd;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBuyNum = tvBuyNum;
    this.tvOtPrice = tvOtPrice;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvContent = tvContent;
    this.tvZanNum = tvZanNum;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root. With false, root only supplies layout params for the tree's top element.
   */
  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument twin below. The layout id
    // fixes which XML is inflated.
    return ViewDataBinding.<ActivityForumDetailsBinding>inflateInternal(inflater, R.layout.activity_forum_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ActivityForumDetailsBinding>inflateInternal(inflater, R.layout.activity_forum_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_forum_details instead of inflating a
   * new one.
   */
  public static ActivityForumDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this type.
    return (ActivityForumDetailsBinding)bind(component, view, R.layout.activity_forum_details);
  }
}
