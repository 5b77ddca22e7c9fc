/*
 * Exposes the close image and the RecyclerView of dialog_invite_history as typed final fields.
 * Static helpers inflate the layout or bind a view that already holds it. Helpers without a
 * component use DataBindingUtil's default, and every path ends in the base inflateInternal or bind
 * with the dialog_invite_history id.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

/**
 * Base binding for dialog_invite_history: the invite withdraw record list and its close button.
 */
public abstract class DialogInviteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Only a reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFriennds;

  /**
   * The subclass passes the views it found, and both are stored before any caller can see the
   * binding.
   */
  protected DialogInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvFriennds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvFriennds = rvFriennds;
  }

  @NonNull
  public static DialogInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteHistoryBinding>inflateInternal(inflater, R.layout.dialog_invite_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate has no parent, so the caller decides where the view goes.
    return ViewDataBinding.<DialogInviteHistoryBinding>inflateInternal(inflater, R.layout.dialog_invite_history, null, false, component);
  }

  public static DialogInviteHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_invite_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_invite_history.
    return (DialogInviteHistoryBinding)bind(component, view, R.layout.dialog_invite_history);
  }
}
