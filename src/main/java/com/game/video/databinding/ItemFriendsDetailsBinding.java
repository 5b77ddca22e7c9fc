/*
 * Base type for the item_friends_details binding. It holds one bindable InvitaUserBean and offers
 * static ways to inflate the layout or bind a view that already holds it. setM is left to a
 * subclass and getM reads back the field. The inflate and bind helpers route through
 * ViewDataBinding with the item_friends_details layout id, filling in DataBindingUtil's default
 * component when none is given.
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
import com.game.video.bean.InvitaUserBean;

/**
 * Data-binding base for item_friends_details. It has one variable, m, of type InvitaUserBean,
 * and no views with ids.
 */
public abstract class ItemFriendsDetailsBinding extends ViewDataBinding {
  /**
   * The bound item. Set it through setM, which also schedules the rebind.
   */
  @Bindable
  protected InvitaUserBean mM;

  protected ItemFriendsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared here so holders of this base type can set the item without knowing the concrete
   * class.
   */
  public abstract void setM(@Nullable InvitaUserBean m);

  @Nullable
  public InvitaUserBean getM() {
    // Null until an item is stored; returns that same instance, not a copy.
    return mM;
  }

  @NonNull
  public static ItemFriendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendsDetailsBinding>inflateInternal(inflater, R.layout.item_friends_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate has no parent, so the row stays detached until a container adds it.
    return ViewDataBinding.<ItemFriendsDetailsBinding>inflateInternal(inflater, R.layout.item_friends_details, null, false, component);
  }

  public static ItemFriendsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_friends_details.
    return (ItemFriendsDetailsBinding)bind(component, view, R.layout.item_friends_details);
  }
}
