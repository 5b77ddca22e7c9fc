/*
 * Holds activity_my_invite_friends_list's back button, friends list and empty text as final
 * fields. A subclass implements setV and tracks when the listener must be applied. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout. The shorter overloads add
 * DataBindingUtil's default component and, without a parent, null and false. Bind goes through
 * ViewDataBinding.bind the same way, so a screen creates the binding once and then calls setV.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.video.R;

/**
 * Base binding for activity_my_invite_friends_list: the invited friends list and its empty
 * text, plus the click listener v for the back button.
 */
public abstract class ActivityMyInviteFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackFirend;

  @NonNull
  public final RecyclerView rvFriennds;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The click listener handed to the views that call back into the screen. Set it through
   * setV so that a rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * Receives the views that the subclass found and passes the local field count on to
   * ViewDataBinding; the final fields cannot point to other views later.
   */
  protected ActivityMyInviteFriendsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBackFirend, RecyclerView rvFriennds, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFirend = btnBackFirend;
    this.rvFriennds = rvFriennds;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The subclass keeps the listener in mV and schedules a rebind, so getV reads null before the
   * first setV.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  /**
   * attachToRoot true also adds the inflated tree to root; root supplies layout params in either
   * case.
   */
  @NonNull
  public static ActivityMyInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInviteFriendsListBinding>inflateInternal(inflater, R.layout.activity_my_invite_friends_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the root params in the layout go unresolved.
   */
  @NonNull
  public static ActivityMyInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInviteFriendsListBinding>inflateInternal(inflater, R.layout.activity_my_invite_friends_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityMyInviteFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInviteFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_my_invite_friends_list.
    return (ActivityMyInviteFriendsListBinding)bind(component, view, R.layout.activity_my_invite_friends_list);
  }
}
