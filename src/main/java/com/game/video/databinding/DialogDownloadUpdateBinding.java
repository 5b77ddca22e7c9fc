/*
 * Declares the typed view handles for dialog_download_update and the static ways to obtain them.
 * The inflate overloads build the views from that layout and return their binding. The bind
 * overloads wrap a tree that was already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil's default component to the deprecated form that takes one.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Base binding for dialog_download_update: the version notes, the update and close buttons, and the
 * download progress bar and text.
 */
public abstract class DialogDownloadUpdateBinding extends ViewDataBinding {
  /**
   * The binding never writes to any of these views, because its rebind only clears a flag, so text
   * and progress must be set on them directly.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLjgx;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Subclasses pass in views they have already found in the inflated tree; _localFieldCount is the
   * number of observable fields they watch.
   */
  protected DialogDownloadUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgLjgx, ProgressBar taskProgress, TextView tvContent,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgLjgx = imgLjgx;
    this.taskProgress = taskProgress;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters for the view's top element.
   */
  @NonNull
  @Deprecated
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadUpdateBinding>inflateInternal(inflater, R.layout.dialog_download_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached from any container.
    return ViewDataBinding.<DialogDownloadUpdateBinding>inflateInternal(inflater, R.layout.dialog_download_update, null, false, component);
  }

  public static DialogDownloadUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder mapper which binding class to build for the view, so the view
    // must come from dialog_download_update for the cast to succeed.
    return (DialogDownloadUpdateBinding)bind(component, view, R.layout.dialog_download_update);
  }
}
