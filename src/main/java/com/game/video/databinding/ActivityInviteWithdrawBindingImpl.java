/*
 * Connects the activity_invite_withdraw layout to one click-listener variable, v. The constructor
 * maps the inflated views into the base fields and schedules a first bind. setV stores the
 * listener and raises flag 0x1, while invalidateAll sets flag 0x2. When the scheduled rebind runs,
 * executeBindings takes and clears those flags and, if either was set, hands the listener to the
 * back, withdraw-all and history views.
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
 * Binds v to back, history and withdraw-all (slots 1 to 3, found by their tags). The balance
 * and the hand guide take slots 4 and 5.
 */
public class ActivityInviteWithdrawBindingImpl extends ActivityInviteWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.img_guide_item_1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 come from binding tags, and 4 and 5 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityInviteWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once the views are mapped leaves their tags free for other
        // code.
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.imgQblq.setTag(null);
        this.tvHistory.setTag(null);

        // Stores this binding on the root, so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending v bit is dropped, but 0x2 on its own
            // still passes the 0x3 test in executeBindings and every listener is applied.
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
        notifyPropertyChanged(8);
        // The views get the new listener only when the scheduled rebind runs, not during this
        // call.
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
            // Copying and zeroing under the lock means a setV that arrives while listeners are
            // being applied sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vJavaLangObjectNull = mV;
        // Example: after only setV, the flags are 0x1, and 0x1 & 0x3 is 1, so the three views are
        // updated; a null mV clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(vJavaLangObjectNull);
            this.imgQblq.setOnClickListener(vJavaLangObjectNull);
            this.tvHistory.setOnClickListener(vJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
