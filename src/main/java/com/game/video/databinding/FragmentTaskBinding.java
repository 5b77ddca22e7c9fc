/*
 * Declares the typed view holder for the fragment_task layout: fifteen final view fields, one
 * bindable click-listener variable, and static entry points that inflate or bind that layout. The
 * constructor only stores views handed in by a subclass, which resolves them from the inflated
 * tree. setV is left to that subclass. Every inflate and bind route passes R.layout.fragment_task,
 * and the result is cast to this type.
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

public abstract class FragmentTaskBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can assign it in setV; getV returns it, and it is null until a
     * listener is set.
     */
    @Bindable
    protected View.OnClickListener mV;

    @NonNull
    public final android.widget.ImageView cashImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView ivCashIcon2;
    @NonNull
    public final android.widget.LinearLayout llMoney1;
    @NonNull
    public final android.widget.LinearLayout llMoney2;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.RelativeLayout redFlyRl;
    @NonNull
    public final android.widget.RelativeLayout rewardCashToast;
    @NonNull
    public final com.hjq.shape.layout.ShapeRecyclerView rv;
    @NonNull
    public final android.widget.TextView tvCash;
    @NonNull
    public final android.widget.TextView tvMoney1;
    @NonNull
    public final android.widget.TextView tvMoney2;
    @NonNull
    public final android.widget.TextView tvToastCash2;
    @NonNull
    public final android.widget.TextView tvWithBtn;

    /**
     * Assigns each view once, so the fields never change after construction; the root, component
     * and local field count go straight to the superclass.
     */
    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cashImg
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , android.widget.ImageView img
        , android.widget.ImageView ivCashIcon2
        , android.widget.LinearLayout llMoney1
        , android.widget.LinearLayout llMoney2
        , android.widget.LinearLayout llTop
        , android.widget.RelativeLayout redFlyRl
        , android.widget.RelativeLayout rewardCashToast
        , com.hjq.shape.layout.ShapeRecyclerView rv
        , android.widget.TextView tvCash
        , android.widget.TextView tvMoney1
        , android.widget.TextView tvMoney2
        , android.widget.TextView tvToastCash2
        , android.widget.TextView tvWithBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashImg = cashImg;
        this.clTop = clTop;
        this.img = img;
        this.ivCashIcon2 = ivCashIcon2;
        this.llMoney1 = llMoney1;
        this.llMoney2 = llMoney2;
        this.llTop = llTop;
        this.redFlyRl = redFlyRl;
        this.rewardCashToast = rewardCashToast;
        this.rv = rv;
        this.tvCash = tvCash;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvToastCash2 = tvToastCash2;
        this.tvWithBtn = tvWithBtn;
    }

    /**
     * Left abstract; the subclass stores the listener and schedules the binding pass that applies
     * it.
     */
    public abstract void setV(@Nullable View.OnClickListener V);
    @Nullable
    public View.OnClickListener getV() {
        return mV;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need not pass one.
     */
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_task into root, attaching it only when attachToRoot is
     * true; the cast assumes that layout maps to this class.
     */
    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_task, using the default component and this
     * layout's id.
     */
    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
    }
}
