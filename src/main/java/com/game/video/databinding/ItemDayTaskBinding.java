/*
 * Inflates or attaches the item_day_task layout and exposes its task as variable m, plus one view,
 * ibTaskBtn, which the subclass supplies. The inflate overloads without a component take
 * DataBindingUtil's default one and forward to the deprecated forms, which hand the layout id to
 * inflateInternal; bind wraps a view that already exists.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.bean.Task;

/**
 * Binding for item_day_task, one row of the task list, with the task as variable m. The progress
 * bar and the button background are set by the screens through findView.
 */
public abstract class ItemDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView ibTaskBtn;

  /**
   * Set by setM in the subclass, which also marks the binding dirty; assigning the field alone
   * would not refresh the views.
   */
  @Bindable
  protected Task mM;

  protected ItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ibTaskBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view found in binding slot 4.
    this.ibTaskBtn = ibTaskBtn;
  }

  public abstract void setM(@Nullable Task m);

  @Nullable
  public Task getM() {
    // Returns the last task given to setM, or null before any call.
    return mM;
  }

  @NonNull
  public static ItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskBinding>inflateInternal(inflater, R.layout.item_day_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and the root's
    // layout_ attributes are not applied.
    return ViewDataBinding.<ItemDayTaskBinding>inflateInternal(inflater, R.layout.item_day_task, null, false, component);
  }

  public static ItemDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_day_task.
    return (ItemDayTaskBinding)bind(component, view, R.layout.item_day_task);
  }
}
