/*
 * Binds a post row to a ForumListBean held as the item variable and maps fifteen id'd views out of
 * the layout. setVariable stores the bean, sets dirty bit 0 and requests a rebind. executeBindings
 * then copies and clears the flags under the lock and writes only the like and comment counts. The
 * bean is not observed, so a count changed inside it appears only after item is set again or
 * invalidateAll runs.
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
 * Variable item (ForumListBean): the like and comment counts. Slot 0 is the root; the fifteen views with ids fill slots 1 to 15 in layout order.
 */
public class ItemForumListBindingImpl extends ItemForumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a slot, with the root holding 0; the fifteen entries take 1 to 15, so
        // mapBindings needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_show_all, 4);
        sViewsWithIds.put(R.id.layout_nine_grid, 5);
        sViewsWithIds.put(R.id.tv_zan_num, 6);
        sViewsWithIds.put(R.id.iv_pl, 7);
        sViewsWithIds.put(R.id.tv_pl_num, 8);
        sViewsWithIds.put(R.id.cl_box, 9);
        sViewsWithIds.put(R.id.ivProduct, 10);
        sViewsWithIds.put(R.id.tvProductName, 11);
        sViewsWithIds.put(R.id.tvBoxPrice, 12);
        sViewsWithIds.put(R.id.tvBuyNum, 13);
        sViewsWithIds.put(R.id.tvProductInfo, 14);
        sViewsWithIds.put(R.id.tv_ot_price, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemForumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemForumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so slots are not
        // consecutive: for example, clBox comes from slot 9, ivHead from 1 and tvShowAll from 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (com.evvevia.chatframework.view.NineGridLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation marker from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Nullable
    private com.evvevia.chatframework.bean.ForumListBean mItem;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id leaves mItem unchanged and returns false.
        if (com.evvevia.BR.item == variableId) {
            mItem = (com.evvevia.chatframework.bean.ForumListBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setVariable arriving after the copy
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no item, both counts keep their previous text.
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            // String concatenation turns whatever getZanNum returns into text, so a count of 12
            // shows as the prefix, a space and 12. The comment line below works the same way with
            // getCommentNum.
            tvZanNum.setText("赞 " + mItem.getZanNum());
            tvPlNum.setText("评论 " + mItem.getCommentNum());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
