/*
 * Gives typed, non-null access to the four id-bearing views of activity_forum_mine. A concrete
 * subclass hands those views to the protected constructor. The static inflate overloads and bind
 * route R.layout.activity_forum_mine through ViewDataBinding and cast the result to this type.
 */
package com.evvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.R;
import com.evvevia.chatframework.view.SimpleTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_forum_mine: the title bar, the add button, and the post list inside the
 * refresh layout.
 */
public abstract class ActivityForumMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvTitle is a SimpleTitleView, not a TextView. Its right-hand click is set through
   * setOnRightClick.
   */
  @NonNull
  public final SimpleTitleView tvTitle;

  /**
   * Views arrive in field order: ivRightAdd, recyclerView, refreshLayout, tvTitle. A subclass must
   * keep that order.
   */
  protected ActivityForumMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightAdd, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SimpleTitleView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightAdd = ivRightAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params for the top element.
   */
  @NonNull
  public static ActivityForumMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument twin below.
    return ViewDataBinding.<ActivityForumMineBinding>inflateInternal(inflater, R.layout.activity_forum_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityForumMineBinding>inflateInternal(inflater, R.layout.activity_forum_mine, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_forum_mine instead of inflating a new one.
   */
  public static ActivityForumMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a subclass of this type.
    return (ActivityForumMineBinding)bind(component, view, R.layout.activity_forum_mine);
  }
}
