/*
 * Declares the three TextView fields of the dialog_answer_error layout and the static inflate and
 * bind factories. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding, which inflates the layout or
 * wraps an existing view and builds the concrete binding that fills these fields through the
 * protected constructor.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public abstract class DialogAnswerErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRevial;

  @NonNull
  public final TextView tvTip;

  /**
   * The fields are assigned once here in argument order, so the subclass must pass tvNext,
   * tvRevial and tvTip in that order.
   */
  protected DialogAnswerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext, TextView tvRevial, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvRevial = tvRevial;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params without attaching when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_answer_error and returns the binding already populated with its views.
    return ViewDataBinding.<DialogAnswerErrorBinding>inflateInternal(inflater, R.layout.dialog_answer_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the result is never attached and the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<DialogAnswerErrorBinding>inflateInternal(inflater, R.layout.dialog_answer_error, null, false, component);
  }

  public static DialogAnswerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a dialog_answer_error layout.
    return (DialogAnswerErrorBinding)bind(component, view, R.layout.dialog_answer_error);
  }
}
