/*
 * Binds a comment row to a ForumCommentBean held as the item variable. setVariable stores the
 * bean, sets dirty bit 0 and asks for a rebind. executeBindings later copies the nickname and
 * content into the two text views. The bean itself is not observed, so edits to its fields show
 * only after item is set again or invalidateAll is called.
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
 * Variable item (ForumCommentBean): the author and the text. Slot 0 is the root, ivHead slot 1,
 * tvNick 2, tvContent 3.
 */
public class ItemForumCommentListBindingImpl extends ItemForumCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array: the root is 0, so the three ids take 1
        // to 3 and the array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tvNick, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemForumCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemForumCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ivHead, 2 to tvNick and 3 to tvContent, matching the table above; zero
        // local fields means nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    private com.evvevia.chatframework.bean.ForumCommentBean mItem;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id leaves mItem alone and is reported as not handled with false.
        if (com.evvevia.BR.item == variableId) {
            mItem = (com.evvevia.chatframework.bean.ForumCommentBean) variable;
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
        // Copying and then zeroing the flags under the lock means a setVariable arriving after the
        // copy keeps its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item skips both writes, so the views keep whatever text they last showed.
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            tvNick.setText(mItem.getNickname());
            tvContent.setText(mItem.getContent());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
