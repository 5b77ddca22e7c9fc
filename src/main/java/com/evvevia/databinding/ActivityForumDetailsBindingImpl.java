/*
 * Fills the abstract binding's view fields from a slot array and keeps a dirty state with nothing
 * to bind. The public constructor has mapBindings walk the inflated tree once, putting each view
 * whose id appears in sViewsWithIds into its slot. The private constructor casts those slots into
 * the superclass fields, registers the binding on the root and marks it dirty. The next rebind
 * then runs executeBindings, which only clears the flags.
 */
package com.evvevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvevia.R;

/**
 * No variables. Slot 0 is the root; the views with ids fill slots 1 to 17 in layout order, the
 * post's text and likes 18 and 19.
 */
public class ActivityForumDetailsBindingImpl extends ActivityForumDetailsBinding {

    /**
     * No include layouts are mapped, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. A view whose id is
        // not listed is not captured. For example, R.id.tv_zan_num maps to 19, the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nesScrollView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.cl_box, 4);
        sViewsWithIds.put(R.id.ivProduct, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.iv3, 8);
        sViewsWithIds.put(R.id.iv_tag, 9);
        sViewsWithIds.put(R.id.tvProductName, 10);
        sViewsWithIds.put(R.id.tvBd, 11);
        sViewsWithIds.put(R.id.tvBoxPrice, 12);
        sViewsWithIds.put(R.id.tvBuyNum, 13);
        sViewsWithIds.put(R.id.tvProductInfo, 14);
        sViewsWithIds.put(R.id.tv_ot_price, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.etContent, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tv_zan_num, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForumDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root in slot 0 plus the 19 mapped ids. It must stay one above
        // the highest slot, or storing slot 19 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityForumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by parameter position, not slot order. Slot 15 (tv_ot_price)
        // is passed ahead of slot 14 for tvOtPrice, and slots 18 and 19 go last, into tvContent
        // and tvZanNum.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[17]
                , (com.youth.banner.indicator.CircleIndicator) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Slot 0 is cast to LinearLayout, so the layout's root element must be a LinearLayout or
        // construction fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root view so
        // a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This only requests a rebind and does not run one. The first pass happens on the next
        // scheduled rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules the rebind rather than running executeBindings
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is dropped, yet every id still reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a bound value, so clearing the flags is the whole pass. The field
        // starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
