/*
 * Declares the three views of dialog_redbox_open that callers reach through the binding, together
 * with the static entry points that create one. Every inflate form ends in inflateInternal with
 * R.layout.dialog_redbox_open, and the shorter forms fill in the default DataBindingComponent. The
 * bind forms attach to a view that was already inflated from that layout. The subclass constructor
 * passes in the views after it has mapped the tree, so each field is set once.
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
 * Base binding for dialog_redbox_open: the message with its next and close buttons.
 */
public abstract class DialogRedboxOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views come
   * from the array the subclass has already mapped.
   */
  protected DialogRedboxOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogRedboxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedboxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding DataBindingUtil creates for it;
    // when attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<DialogRedboxOpenBinding>inflateInternal(inflater, R.layout.dialog_redbox_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedboxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedboxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<DialogRedboxOpenBinding>inflateInternal(inflater, R.layout.dialog_redbox_open, null, false, component);
  }

  public static DialogRedboxOpenBinding bind(@NonNull View view) {
    // The default component is whatever was last set through DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps a form that takes the component explicitly; the Object is passed to bind unchanged.
   */
  @Deprecated
  public static DialogRedboxOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_redbox_open.
    return (DialogRedboxOpenBinding)bind(component, view, R.layout.dialog_redbox_open);
  }
}
