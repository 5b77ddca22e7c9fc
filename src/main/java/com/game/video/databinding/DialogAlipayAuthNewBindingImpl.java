/*
 * Concrete binding for the dialog_alipay_auth_new layout: it finds nine child views plus a
 * ConstraintLayout root and tracks one dirty flag. The public constructor maps the view tree into
 * a ten-slot array using the static id table. It then passes the typed slots to the abstract
 * parent and calls invalidateAll to schedule a first bind. executeBindings only resets the flag,
 * because the layout binds no variables or observed fields.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cd.ksh.hwcy.R;

public class DialogAlipayAuthNewBindingImpl extends DialogAlipayAuthNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings places the root at slot 0; the nine ids fill
        // slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.game.video.R.id.tv_tag_title, 2);
        sViewsWithIds.put(com.game.video.R.id.tv_tag_info, 3);
        sViewsWithIds.put(com.game.video.R.id.ll_middle, 4);
        sViewsWithIds.put(com.game.video.R.id.tv_tag, 5);
        sViewsWithIds.put(com.game.video.R.id.set_phone, 6);
        sViewsWithIds.put(com.game.video.R.id.tv_pay, 7);
        sViewsWithIds.put(com.game.video.R.id.cb, 8);
        sViewsWithIds.put(com.game.video.R.id.tv_vip_argment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAlipayAuthNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root slot plus the nine id slots; a smaller size would leave the highest
        // slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogAlipayAuthNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order. For example cb is slot 8 but the
        // first argument, and tvVipArgment is slot 9 and the last.
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeCheckBox) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.hjq.shape.view.ShapeEditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's previous tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the framework runs executeBindings at least once after
        // creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No layout variables exist, so every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields were registered, since the local field count is 0.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the entire bind; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
