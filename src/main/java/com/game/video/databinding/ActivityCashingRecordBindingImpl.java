/*
 * Puts the withdraw record screen's listener on its back button. The constructor maps the inflated
 * tree into a four-slot array, with the root at 0 and the button at 1 found by layout tags, and
 * the state layout and list at 2 and 3 found by id. It then hands slots 1 to 3 to the base class
 * and schedules a first pass. setV and invalidateAll mark mDirtyFlags under the object lock and
 * request a rebind, and executeBindings applies mV when either bit is set.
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
 * Binds v to the back button (slot 1, found by its tag). The state layout and the list take
 * slots 2 and 3.
 */
public class ActivityCashingRecordBindingImpl extends ActivityCashingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views are listed here, and the root and back button are missing because
        // their tags locate them.
        sViewsWithIds.put(R.id.layoutState, 2);
        sViewsWithIds.put(R.id.reviewing_cashing_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCashingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCashingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, and the casts follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (com.drake.statelayout.StateLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that located slots 0 and 1.
        this.mboundView0.setTag(null);
        this.btnPersonalSettingsBack.setTag(null);

        setRootTag(root);
        // Forces one pass even if setV is never called, so the button gets the current listener,
        // which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, because bit 0x2 already rebinds everything.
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
        // 8 is the id of variable v.
        if (8 == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            // For any id other than 8 nothing is set and the method returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of v under id 8 before the rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setV during this pass sets a fresh bit and gets its own
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vJavaLangObjectNull = mV;
        // 0x3 means that v changed or that everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null mV removes the button's listener.
            this.btnPersonalSettingsBack.setOnClickListener(vJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
