/*
 * Fills the task fragment binding. A table gives each view id a slot in a 16-entry array, one walk
 * of the view tree fills that array, and each slot is cast into the superclass fields. The click
 * listener set through setV is the only variable: it sets dirty bit 0, and executeBindings copies
 * it onto tvWithBtn alone. Dirty bits, guarded by the instance lock, link setV and invalidateAll
 * to the binding pass.
 */
package com.game.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.video.R;

public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 come from this table. Slot 0, the root, and slot 1, which the constructor
        // passes as tvWithBtn, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.cash_img, 3);
        sViewsWithIds.put(R.id.tv_cash, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.ll_money1, 6);
        sViewsWithIds.put(R.id.tv_money1, 7);
        sViewsWithIds.put(R.id.ll_money2, 8);
        sViewsWithIds.put(R.id.tv_money2, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.reward_cash_toast, 12);
        sViewsWithIds.put(R.id.iv_cash_icon2, 13);
        sViewsWithIds.put(R.id.tv_toast_cash2, 14);
        sViewsWithIds.put(R.id.red_fly_rl, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 16 is one past the highest slot, 15; a smaller array would leave that slot out of range.
     */
    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order must match the superclass constructor's parameter order, so slot 3 becomes
     * cashImg, slot 11 becomes rv and slot 1 becomes tvWithBtn.
     */
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and tvWithBtn have their tags reset, which are the two slots without table
        // entries.
        this.tvWithBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, replacing the all-ones start value, and requests a pass that
     * reapplies the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, invalidateAll or setV until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than the listener's returns false and is ignored; a wrong object type under
     * that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the "v" variable
        if (8 == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before the lock is taken, and it reaches tvWithBtn only when the next
     * binding pass runs.
     */
    @Override
    public void setV(@Nullable View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered, so no field change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock means a setV arriving during this pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vVar = mV;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2; after setV they are 0x1, giving
        // 1. Either way only tvWithBtn receives the listener, and a null listener removes its
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvWithBtn.setOnClickListener(vVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
