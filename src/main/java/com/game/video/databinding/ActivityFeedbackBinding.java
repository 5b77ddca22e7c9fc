/*
 * Exposes the views of the activity_feedback layout as typed final fields, plus one bindable click
 * listener, and offers static factories that inflate or bind that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overload that
 * takes one. That overload hands R.layout.activity_feedback to ViewDataBinding to inflate or bind
 * the layout. A concrete subclass fills the fields through the constructor and implements setV,
 * and getV reads back whatever listener that sets in mV.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;
import com.hjq.shape.view.ShapeEditText;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackFirend;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final ImageView imgCommit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvFkwt;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the listener for variable v. It stays null until setV runs, and getV returns it as
   * stored.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Receives views already found in the inflated hierarchy and stores them unchanged.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * implementation below passes 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackFirend, ShapeEditText etContent, ShapeEditText etPhone, ImageView imgCommit,
      RecyclerView mRecyclerView, FrameLayout title, TextView tvFkwt, TextView tvImg,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFirend = btnBackFirend;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.imgCommit = imgCommit;
    this.mRecyclerView = mRecyclerView;
    this.title = title;
    this.tvFkwt = tvFkwt;
    this.tvImg = tvImg;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation stores the listener in mV, marks it dirty and requests a rebind, so the
   * views pick it up on the next executeBindings.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_feedback hierarchy, since bind
    // looks up the binding for that layout id.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
