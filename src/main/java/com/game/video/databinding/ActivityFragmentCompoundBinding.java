/*
 * Exposes the views of the activity_fragment_compound layout as typed final fields, plus one
 * bindable click listener, and supplies static inflate and bind factories for that layout. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the component-taking overloads. Those pass R.layout.activity_fragment_compound to
 * ViewDataBinding. A concrete subclass supplies every view through the constructor and implements
 * setV, while getV reads back mV.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

public abstract class ActivityFragmentCompoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clFragmentNum;

  @NonNull
  public final ImageView imgFragment;

  @NonNull
  public final RecyclerView rvFragment;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvFragmentNum;

  @NonNull
  public final TextView tvNum;

  /**
   * Listener for variable v. It is null until setV runs, and getV returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Stores each view handed in by the subclass without checks. The caller must pass them in this
   * parameter order, because several share a type, and a swap would compile but bind the wrong
   * view.
   */
  protected ActivityFragmentCompoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout clFragmentNum, ImageView imgFragment,
      RecyclerView rvFragment, ConstraintLayout title, TextView tvFragmentNum, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clFragmentNum = clFragmentNum;
    this.imgFragment = imgFragment;
    this.rvFragment = rvFragment;
    this.title = title;
    this.tvFragmentNum = tvFragmentNum;
    this.tvNum = tvNum;
  }

  /**
   * The implementation below records the listener in mV and schedules a rebind that applies it to
   * btnBack.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static ActivityFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only, and the hierarchy is returned
    // unattached.
    return ViewDataBinding.<ActivityFragmentCompoundBinding>inflateInternal(inflater, R.layout.activity_fragment_compound, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFragmentCompoundBinding>inflateInternal(inflater, R.layout.activity_fragment_compound, null, false, component);
  }

  public static ActivityFragmentCompoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentCompoundBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Returns the binding for a view that is the root of an activity_fragment_compound hierarchy.
    // The cast depends on that layout id.
    return (ActivityFragmentCompoundBinding)bind(component, view, R.layout.activity_fragment_compound);
  }
}
