/*
 * Builds the ranking-list binding by mapping nine id'd views into a ten-slot array and casting
 * each slot into its field. The root's tag is cleared and this binding is stored on the root.
 * After that, invalidateAll and executeBindings only set and clear one dirty bit, since the
 * binding holds no variables.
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
 * No variables. Slot 0 is the root; the nine views with ids fill slots 1 to 9.
 */
public class DialogRankingListBindingImpl extends DialogRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 9 in table order, and the private constructor reads them back by these
        // same numbers.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_rules, 2);
        sViewsWithIds.put(R.id.tv_yesterday_rank, 3);
        sViewsWithIds.put(R.id.tv_active, 4);
        sViewsWithIds.put(R.id.tv_invite, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_balance, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot and slots 1 to 9, so the count must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes btnClose, ivHead and rv first, so slots 1, 6 and 9 come first. tv_active
        // and tv_invite sit in slots 4 and 5 and are cast to ImageView, so their views in the
        // layout must be images.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared.
        this.mboundView0.setTag(null);
        // Lets this binding be found again from root.
        setRootTag(root);
        // Kept last so the rebind it asks for starts with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag bit; the all-ones start value is narrowed to it here.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag ends the pending state; a later
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
