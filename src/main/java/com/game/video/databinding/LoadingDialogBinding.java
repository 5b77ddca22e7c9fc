/*
 * Declares the data-binding type for the loading dialog. It exposes the spinner view and a
 * bindable msg string, and the implementing subclass supplies setMsg and pushes the value into the
 * layout. The static inflate and bind overloads go through the data binding runtime for
 * R.layout.loading_dialog. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected String mMsg;

  protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
  }

  /**
   * Implementations store msg, mark it dirty and request a rebind, so the text view shows the new
   * value on the next binding pass instead of immediately.
   */
  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding registered for R.layout.loading_dialog.
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, null, false, component);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.loading_dialog, because the runtime picks
    // the binding class by that layout id.
    return (LoadingDialogBinding)bind(component, view, R.layout.loading_dialog);
  }
}
