/*
 * Declares the views of fragment_invite_friends that callers reach through the binding, plus one
 * bindable variable, v, the click listener. The earnings text, the inviter card held as the
 * included ItemMyinvitesBinding, the friends list inside a SmartRefreshLayout, and the share card
 * with its code and image are all exposed as final fields set by the subclass constructor. The
 * layout's expressions read mV, and setV, which the subclass implements, stores the listener and
 * schedules a rebind so it reaches the views. The static inflate and bind overloads all resolve to
 * R.layout.fragment_invite_friends, and the forms without a component use DataBindingUtil's
 * default.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_invite_friends: the invite earnings, the inviter card (the included
 * item_myinvites), the invited friends list and the share card, plus the click listener v.
 */
public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView imgEwm;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMyfirends;

  @NonNull
  public final ImageView imgQbtx;

  @NonNull
  public final ImageView imgYjyq;

  /**
   * A binding of its own for the included layout; the subclass watches it as a local field and
   * runs its bindings during its own pass.
   */
  @NonNull
  public final ItemMyinvitesBinding itemMyinvites;

  /**
   * The root of the layout, so the whole screen sits inside this refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFriennds;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDqye;

  @NonNull
  public final TextView tvJrsy;

  @NonNull
  public final TextView tvLjsy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvYqm;

  /**
   * The click listener handed to the views that call back into the screen. Set it through
   * setV so that a rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mV;

  /**
   * The subclass passes every view and the included binding cast from its mapped array, in this
   * parameter order; _localFieldCount is 1 there, for the included binding.
   */
  protected FragmentInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout clShare, ImageView imgEwm,
      ImageView imgIcon, ImageView imgMyfirends, ImageView imgQbtx, ImageView imgYjyq,
      ItemMyinvitesBinding itemMyinvites, SmartRefreshLayout refresh, RecyclerView rvFriennds,
      TextView tvCode, TextView tvCopy, TextView tvDqye, TextView tvJrsy, TextView tvLjsy,
      TextView tvRule, TextView tvShareContent, TextView tvUserNum, TextView tvYqm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clShare = clShare;
    this.imgEwm = imgEwm;
    this.imgIcon = imgIcon;
    this.imgMyfirends = imgMyfirends;
    this.imgQbtx = imgQbtx;
    this.imgYjyq = imgYjyq;
    this.itemMyinvites = itemMyinvites;
    this.refresh = refresh;
    this.rvFriennds = rvFriennds;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDqye = tvDqye;
    this.tvJrsy = tvJrsy;
    this.tvLjsy = tvLjsy;
    this.tvRule = tvRule;
    this.tvShareContent = tvShareContent;
    this.tvUserNum = tvUserNum;
    this.tvYqm = tvYqm;
  }

  /**
   * The subclass stores the listener, marks the v flag dirty, notifies observers and requests a
   * rebind, so the listener reaches the views only on the next executeBindings pass.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  /**
   * Returns the stored listener, which is null until setV is called.
   */
  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal also adds the new view to root.
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, null, false, component);
  }

  public static FragmentInviteFriendsBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_invite_friends.
    return (FragmentInviteFriendsBinding)bind(component, view, R.layout.fragment_invite_friends);
  }
}
