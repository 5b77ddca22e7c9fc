/*
 * Holds activity_cashing_record's back button, state layout and record list as final fields, and
 * leaves setV to a subclass that tracks when the listener must be applied. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout. The shorter overloads add
 * DataBindingUtil's default component and, when no parent is given, pass null and false. The bind
 * overloads go the same way through ViewDataBinding.bind, so a screen either inflates or binds
 * once and then calls setV.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;
import com.drake.statelayout.StateLayout;

/**
 * Base binding for activity_cashing_record: the withdraw record list inside its state layout,
 * plus the click listener v for the back button.
 */
public abstract class ActivityCashingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPersonalSettingsBack;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView reviewingCashingList;

  /**
   * The click listener handed to the views that call back into the screen. Set it through
   * setV so that a rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Takes the views that the subclass found in the inflated tree and passes the local field count
   * on to ViewDataBinding; being final, each field keeps the same view for the life of the
   * binding.
   */
  protected ActivityCashingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPersonalSettingsBack, StateLayout layoutState,
      RecyclerView reviewingCashingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.layoutState = layoutState;
    this.reviewingCashingList = reviewingCashingList;
  }

  /**
   * The subclass stores the listener in mV and schedules a rebind, so getV returns null until setV
   * has run.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  /**
   * With attachToRoot true the inflated tree is also added to root; either way root is used for
   * the layout params.
   */
  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashingRecordBinding>inflateInternal(inflater, R.layout.activity_cashing_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout's root params are not read against
   * any parent.
   */
  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashingRecordBinding>inflateInternal(inflater, R.layout.activity_cashing_record, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout, and uses the default component.
   */
  public static ActivityCashingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_cashing_record.
    return (ActivityCashingRecordBinding)bind(component, view, R.layout.activity_cashing_record);
  }
}
