/*
 * Declares the typed view fields for the dialog_alipay_auth_new layout and the static factories
 * that produce a binding for it. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and forward to their deprecated twins. Those twins call into
 * ViewDataBinding, which inflates or wraps the view and builds the concrete subclass for this
 * layout id. That subclass locates the nine views and hands them to the protected constructor,
 * which stores them in the public final fields.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeEditText;

public abstract class DialogAlipayAuthNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox cb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final ShapeEditText setPhone;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagInfo;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvVipArgment;

  /**
   * Views arrive already located by the subclass and are stored in argument order.
   * _localFieldCount goes to ViewDataBinding as the count of observed fields.
   */
  protected DialogAlipayAuthNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeCheckBox cb, ImageView ivClose, LinearLayout llMiddle, ShapeEditText setPhone,
      TextView tvPay, TextView tvTag, TextView tvTagInfo, TextView tvTagTitle,
      TextView tvVipArgment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivClose = ivClose;
    this.llMiddle = llMiddle;
    this.setPhone = setPhone;
    this.tvPay = tvPay;
    this.tvTag = tvTag;
    this.tvTagInfo = tvTagInfo;
    this.tvTagTitle = tvTagTitle;
    this.tvVipArgment = tvVipArgment;
  }

  @NonNull
  public static DialogAlipayAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params to the inflated view but does not
    // become its parent, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one call, so the returned object
    // already holds every view field.
    return ViewDataBinding.<DialogAlipayAuthNewBinding>inflateInternal(inflater, R.layout.dialog_alipay_auth_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlipayAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied by LayoutInflater,
    // so the caller must supply layout params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the result is never attached to any parent.
    return ViewDataBinding.<DialogAlipayAuthNewBinding>inflateInternal(inflater, R.layout.dialog_alipay_auth_new, null, false, component);
  }

  public static DialogAlipayAuthNewBinding bind(@NonNull View view) {
    // Use this on a view that is already inflated, such as a dialog's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlipayAuthNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build, and the cast expects that view to
    // come from dialog_alipay_auth_new.
    return (DialogAlipayAuthNewBinding)bind(component, view, R.layout.dialog_alipay_auth_new);
  }
}
