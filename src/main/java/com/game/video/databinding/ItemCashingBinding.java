/*
 * Declares the typed holder for the item_cashing layout: six final view fields, a bindable
 * RedpacketItem variable, and static routes that inflate or bind that layout. A subclass supplies
 * the views to the constructor and implements setM, while getM only reads the stored value. All
 * inflate and bind routes pass R.layout.item_cashing and cast the result to this type.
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
import com.game.video.bean.RedpacketItem;

public abstract class ItemCashingBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setM stores an item; getM reads it back.
     */
    @Bindable
    protected RedpacketItem mM;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cashItemRoot;
    @NonNull
    public final android.widget.ImageView cashingItemCheckbox;
    @NonNull
    public final android.widget.ImageView ivGuideWithdraw;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDouble;
    @NonNull
    public final android.widget.TextView txtCashingItemTitle;

    /**
     * Stores each of the six views once; the root, component and local field count are passed
     * straight to the superclass.
     */
    protected ItemCashingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cashItemRoot
        , android.widget.ImageView cashingItemCheckbox
        , android.widget.ImageView ivGuideWithdraw
        , android.widget.TextView tvCount
        , android.widget.TextView tvDouble
        , android.widget.TextView txtCashingItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashItemRoot = cashItemRoot;
        this.cashingItemCheckbox = cashingItemCheckbox;
        this.ivGuideWithdraw = ivGuideWithdraw;
        this.tvCount = tvCount;
        this.tvDouble = tvDouble;
        this.txtCashingItemTitle = txtCashingItemTitle;
    }

    /**
     * Left abstract; the subclass decides how the item is stored and applied to the views.
     */
    public abstract void setM(@Nullable RedpacketItem M);
    @Nullable
    public RedpacketItem getM() {
        return mM;
    }

    /**
     * Uses the default component from DataBindingUtil and forwards the parent and attach choice
     * unchanged.
     */
    @NonNull
    public static ItemCashingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_cashing into root only when attachToRoot is true; the cast assumes that layout
     * maps to this class.
     */
    @NonNull
    @Deprecated
    public static ItemCashingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCashingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cashing, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCashingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied and
     * the caller must attach the view itself.
     */
    @NonNull
    @Deprecated
    public static ItemCashingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCashingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cashing, null, false, component);
    }
    /**
     * Binds a view already inflated from item_cashing, using the default component.
     */
    public static ItemCashingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCashingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashingBinding)bind(component, view, R.layout.item_cashing);
    }
}
