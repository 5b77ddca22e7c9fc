/*
 * Completes the withdraw binding: the constructor collects the layout's views into a 33-slot
 * array, hands them to the superclass and schedules a first binding pass. Its state is the
 * mDirtyFlags bitmask, guarded by synchronized(this): setV and invalidateAll set bits and request
 * a rebind, hasPendingBindings reads them, and executeBindings takes and clears them before
 * applying mV as the click listener of five views. Because invalidateAll runs at the end of
 * construction, the first pass installs the listener even while mV is still null.
 */
package com.game.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, starting at 6; slots 0 to 5 are not listed,
     * and those six views are exactly the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.nesScrollView, 7);
        sViewsWithIds.put(R.id.cl_cotent_1, 8);
        sViewsWithIds.put(R.id.tv_hbye, 9);
        sViewsWithIds.put(R.id.cl_1, 10);
        sViewsWithIds.put(R.id.tv_bottom_info, 11);
        sViewsWithIds.put(R.id.txt_cashing_notice, 12);
        sViewsWithIds.put(R.id.task_progress, 13);
        sViewsWithIds.put(R.id.cl_cashing, 14);
        sViewsWithIds.put(R.id.tv_txje, 15);
        sViewsWithIds.put(R.id.grid_cashing, 16);
        sViewsWithIds.put(R.id.cl_3, 17);
        sViewsWithIds.put(R.id.tv_txtj, 18);
        sViewsWithIds.put(R.id.tv_tx_content, 19);
        sViewsWithIds.put(R.id.task_progress_2, 20);
        sViewsWithIds.put(R.id.tv_txjd_title, 21);
        sViewsWithIds.put(R.id.img_guide_item_1, 22);
        sViewsWithIds.put(R.id.cl_jf, 23);
        sViewsWithIds.put(R.id.cl_jf_title, 24);
        sViewsWithIds.put(R.id.ll_jf, 25);
        sViewsWithIds.put(R.id.tv_yuanbao_num, 26);
        sViewsWithIds.put(R.id.tv_jf_monney, 27);
        sViewsWithIds.put(R.id.cl_jf_contennt, 28);
        sViewsWithIds.put(R.id.tv_txje2, 29);
        sViewsWithIds.put(R.id.grid_jf, 30);
        sViewsWithIds.put(R.id.tips_content, 31);
        sViewsWithIds.put(R.id.tips_tixian, 32);
    }

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count, indices 0 through 32, matching the highest slot put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that slot, or a ClassCastException is
        // thrown here; the 0 means no observable fields are tracked, which is why onFieldChange
        // ignores every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tags of the six views in slots 0 to 5, including the root refresh layout;
        // setRootTag then tags the root with this binding, which DataBindingUtil.getBinding reads.
        this.btnBack.setTag(null);
        this.ibTaskBtn.setTag(null);
        this.imgTxJf.setTag(null);
        this.imgTxRedpackge.setTag(null);
        this.refresh.setTag(null);
        this.tvCashingHistory.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mV is read once, so all five views receive the same listener even if setV runs
        // meanwhile.
        android.view.View.OnClickListener vJavaLangObjectNull = mV;
        // Mask 0x3 covers both the listener bit and the full-refresh bit; a null mV is applied as
        // well, which clears any earlier listener from these views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(vJavaLangObjectNull);
            this.ibTaskBtn.setOnClickListener(vJavaLangObjectNull);
            this.imgTxJf.setOnClickListener(vJavaLangObjectNull);
            this.imgTxRedpackge.setOnClickListener(vJavaLangObjectNull);
            this.tvCashingHistory.setOnClickListener(vJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
