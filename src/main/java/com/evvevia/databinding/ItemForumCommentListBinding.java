/*
 * Entry points and view fields for the item_forum_comment_list row layout. The inflate and bind
 * overloads without a component read DataBindingUtil's default and forward to the deprecated ones,
 * which hand the layout id to ViewDataBinding. The concrete subclass maps the views and passes
 * them to the protected constructor, which stores them in these public final fields.
 */
package com.evvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevia.R;

/**
 * Binding for item_forum_comment_list, one comment row: the head image, the author and the text.
 */
public abstract class ItemForumCommentListBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings writes only the two text views, so this image is filled by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives views already pulled from the mapped slots; _localFieldCount is how many observable
   * fields the subclass tracks, zero in its case.
   */
  protected ItemForumCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvNick, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvNick = tvNick;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemForumCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row unattached, the usual choice for list rows whose
    // container adds them itself.
    return ViewDataBinding.<ItemForumCommentListBinding>inflateInternal(inflater, R.layout.item_forum_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForumCommentListBinding>inflateInternal(inflater, R.layout.item_forum_comment_list, null, false, component);
  }

  public static ItemForumCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated as the
    // root of this layout.
    return (ItemForumCommentListBinding)bind(component, view, R.layout.item_forum_comment_list);
  }
}
