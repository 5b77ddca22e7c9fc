/*
 * Fills the name and bonus text views of item_fragment from the group held in m. setM ORs in bit 0
 * and invalidateAll sets bit 1, each then requesting a rebind; executeBindings later swaps the
 * bits out under the lock and, if either is set, rewrites both texts from one read of the group.
 * The two texts always change together, and a null group empties both.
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
 * m feeds the group name and its bonus text (slots 1 and 2).
 */
public class ItemFragmentBindingImpl extends ItemFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so all three slots are found by binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text and the bonus text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base, which declares none.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Puts this binding in the root's tag, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // The first pass runs without a group, leaving both texts empty until setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x2 alone still passes the 0x3 check, so both texts are
            // written.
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
        // 3 is the id of the "m" variable
        if (3 == variableId) {
            setM((com.game.video.bean.FragmentGroupBean) variable);
        }
        else {
            // Only id 3 is known here; a false result tells the caller the variable was not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.game.video.bean.FragmentGroupBean M) {
        this.mM = M;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit, though either bit alone causes the same full
            // rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing here means a rebind requested during this pass is not lost: its bit is set
            // again after the copy.
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        java.lang.String mMoney = null;
        com.game.video.bean.FragmentGroupBean m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // m is a local copy of mM, so a concurrent setM cannot swap the group between the
                // two reads.
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                    // read m.money
                    mMoney = m.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that runs, since the only check is the shared
            // 0x3 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMoney);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
