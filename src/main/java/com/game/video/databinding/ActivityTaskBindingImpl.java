/*
 * Concrete binding for activity_task that maps thirteen view slots and applies the listener v.
 * setV stores the listener, sets bit 0x1 under the object lock, notifies property 8 and asks for a
 * rebind. executeBindings later copies and clears the flags and sets the listener when bit 0x1 or
 * the full-refresh bit 0x2 is set. Only the root and the two views that take the listener have
 * their tags cleared.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * v goes to btnBack (slot 1) and tvWithBtn (slot 2); TaskActivity.onClick2 tells them apart by id.
 * Slots 3 to 12 are found by id.
 */
public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 must stay below the 13 passed to mapBindings and match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.cash_img, 4);
        sViewsWithIds.put(R.id.tv_cash, 5);
        sViewsWithIds.put(R.id.tv_money1, 6);
        sViewsWithIds.put(R.id.tv_money2, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.reward_cash_toast, 9);
        sViewsWithIds.put(R.id.iv_cash_icon2, 10);
        sViewsWithIds.put(R.id.tv_toast_cash2, 11);
        sViewsWithIds.put(R.id.red_fly_rl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: cashImg comes from slot 4, redFlyRl from
        // 12 and rewardCashToast from 9.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.tvWithBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x2 & 0x3 is non-zero, so the listener is reapplied, as
            // null if setV has not been called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the "v" variable
        if (8 == variableId) {
            // The cast throws ClassCastException if a non-null value is not a
            // View.OnClickListener.
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized (this) {
            // Locked because executeBindings swaps mDirtyFlags under the same monitor; a bit set
            // between its read and clear would otherwise be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a concurrent setV either lands in this pass or leaves
        // a fresh bit for the next one.
        android.view.View.OnClickListener vVar = mV;

        // Worked case: after setV alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both views get
        // the listener; a pass with 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(vVar);
            this.tvWithBtn.setOnClickListener(vVar);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
