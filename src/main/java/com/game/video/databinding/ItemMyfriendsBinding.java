/*
 * Base class for the data binding of the item_myfriends layout. Every static inflate and bind
 * entry point ends in ViewDataBinding's inflateInternal or bind with R.layout.item_myfriends, and
 * the shorter overloads pass DataBindingUtil's default component. A concrete subclass implements
 * setM, and getM reads the field mM back.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;
import com.game.video.bean.ValidInvitaBean;

/**
 * Data-binding base for item_myfriends. It has one variable, m, of type ValidInvitaBean, and
 * the claim button.
 */
public abstract class ItemMyfriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLq;

  /**
   * The bound item. Set it through setM, which also schedules the rebind.
   */
  @Bindable
  protected ValidInvitaBean mM;

  /**
   * Called by the concrete subclass; _localFieldCount goes to ViewDataBinding, and imgLq is fixed
   * for the binding's life.
   */
  protected ItemMyfriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLq = imgLq;
  }

  public abstract void setM(@Nullable ValidInvitaBean m);

  @Nullable
  public ValidInvitaBean getM() {
    // Null until a value is stored in mM.
    return mM;
  }

  @NonNull
  public static ItemMyfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyfriendsBinding>inflateInternal(inflater, R.layout.item_myfriends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the root view's layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ItemMyfriendsBinding>inflateInternal(inflater, R.layout.item_myfriends, null, false, component);
  }

  public static ItemMyfriendsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyfriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_myfriends.
    return (ItemMyfriendsBinding)bind(component, view, R.layout.item_myfriends);
  }
}
