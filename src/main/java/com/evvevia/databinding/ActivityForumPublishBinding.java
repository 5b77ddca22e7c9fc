/*
 * Gives typed, non-null access to the five id-bearing views of activity_forum_publish. A concrete
 * subclass passes them once through the protected constructor into final fields. The static
 * inflate overloads and bind hand R.layout.activity_forum_publish to ViewDataBinding and cast back
 * to this type.
 */
package com.evvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.R;

/**
 * Binding for activity_forum_publish: the text input, the picture grid, the box picker with its
 * label, and the publish button.
 */
public abstract class ActivityForumPublishBinding extends ViewDataBinding {
  /**
   * The field names are camelCase forms of the layout's snake_case ids, for example edt_content
   * becomes edtContent.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvPublish;

  /**
   * Parameters follow field order, with flBox before recyclerView, which differs from the slot
   * order used to locate them.
   */
  protected ActivityForumPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, FrameLayout flBox, RecyclerView recyclerView, TextView tvBoxName,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.flBox = flBox;
    this.recyclerView = recyclerView;
    this.tvBoxName = tvBoxName;
    this.tvPublish = tvPublish;
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for the top element's layout
   * params.
   */
  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument twin below.
    return ViewDataBinding.<ActivityForumPublishBinding>inflateInternal(inflater, R.layout.activity_forum_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller places it.
    return ViewDataBinding.<ActivityForumPublishBinding>inflateInternal(inflater, R.layout.activity_forum_publish, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_forum_publish rather than inflating anew.
   */
  public static ActivityForumPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a subclass of this type.
    return (ActivityForumPublishBinding)bind(component, view, R.layout.activity_forum_publish);
  }
}
