/*
 * Completes the sign-page binding with an 11-slot view array: slot 0 is the root RelativeLayout,
 * kept privately as mboundView0, and slots 1 to 10 are found by id through sViewsWithIds. Because
 * the layout has no variables, the dirty-flag cycle only records that a first pass is due.
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.game.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public class ActivityZfbSignBindingImpl extends ActivityZfbSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSignTitle, 3);
        sViewsWithIds.put(R.id.tvSignHint, 4);
        sViewsWithIds.put(R.id.tvServiceHint, 5);
        sViewsWithIds.put(R.id.tvZfbDetail, 6);
        sViewsWithIds.put(R.id.tvNextPay, 7);
        sViewsWithIds.put(R.id.tvUserPhone, 8);
        sViewsWithIds.put(R.id.llZfbXy, 9);
        sViewsWithIds.put(R.id.rlZfbSureSign, 10);
    }
    /**
     * The root is held here rather than in a public field, so callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZfbSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityZfbSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with its field type; for example slot 2, mapped from R.id.ivBack,
        // becomes the ImageView ivBack, and slot 10 must be a HeightRelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.game.video.activity.zfb.HeightRelativeLayout) bindings[10]
            , (com.game.video.activity.zfb.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Root tag cleared here, then replaced by the binding tag in setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
