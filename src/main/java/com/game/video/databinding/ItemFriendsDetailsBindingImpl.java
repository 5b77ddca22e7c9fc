/*
 * Fills the four text views of item_friends_details from an InvitaUserBean. Changes arrive through
 * setM, which ORs in bit 0, or invalidateAll, which sets bit 1; both then call requestRebind, and
 * the later executeBindings pass takes the bits under the lock. Any bit within 0x3 makes that pass
 * read the bean once and write all four texts, so there is no partial update. No observable field
 * is tracked, so onFieldChange reports no change.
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
 * Writes the friend's nickname, join time, valid state and earnings into the four bound text
 * views (slots 1 to 4, found by their tags).
 */
public class ItemFriendsDetailsBindingImpl extends ItemFriendsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With both null, mapBindings locates the five slots purely from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFriendsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout root in 0 and the four text views in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFriendsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the base class exposes no views for this layout.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The tags were only needed to find the views, so they are cleared once the views sit in
        // fields.
        this.mboundView4.setTag(null);

        // Stores this binding in the root's tag, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Requests the first pass; until setM is called it writes null, which shows as empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 1 alone passes the 0x3 check, so no earlier bit is
            // needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setM or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of variable m.
        if (3 == variableId) {
            setM((com.game.video.bean.InvitaUserBean) variable);
        }
        else {
            // Ids other than 3 are left to the caller, who sees false; a value of another class
            // under 3 throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.game.video.bean.InvitaUserBean M) {
        // Assigned before the bit is set, so a pass that sees the bit reads this bean.
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 3 hear of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so it has nothing to rebind on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared together under the lock; a setM that lands during the pass sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mNickname = null;
        java.lang.String mTime = null;
        java.lang.String mValidString = null;
        java.lang.String mMoney = null;
        // One read of mM, so all four texts describe the same friend even if setM runs
        // concurrently.
        com.game.video.bean.InvitaUserBean m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every text null, which empties the views.
                if (m != null) {
                    // read m.nickname
                    mNickname = m.getNickname();
                    // read m.time
                    mTime = m.getTime();
                    // read m.validString
                    mValidString = m.getValidString();
                    // read m.money
                    mMoney = m.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setM(bean) gives bits 0x1, and 0x1 & 0x3 = 0x1, so nickname, time, valid
            // text and money are written together even if only the money changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mValidString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMoney);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
