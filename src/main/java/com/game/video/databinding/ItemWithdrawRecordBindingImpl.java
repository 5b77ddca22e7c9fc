/*
 * Concrete binding for the withdrawal record row. It maps the layout's views into the base fields,
 * keeps a two-bit dirty mask, and writes the bound WithdrawLogBean's name, time and money into
 * three text views. setM, or setVariable with id 3, stores the bean, sets bit 0 and requests a
 * rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the mask under the
 * lock. If either bit was set, it then reads the bean and pushes the strings to the views. The
 * status icon, tips layout and tip text are only located, never written here.
 */
package com.game.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.video.R;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are not listed here; they hold the three text views whose tags are cleared
        // in the constructor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_status_iv, 4);
        sViewsWithIds.put(R.id.layout_tips, 5);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: root at 0, time text at 1, value at 2, title at 3, and the
        // three ids above at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root RelativeLayout has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue.setTag(null);
        this.tvWithdrawTime.setTag(null);
        this.tvWithdrawTitle.setTag(null);

        setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full pass because executeBindings tests the mask against
                // 0x3, which covers both bits.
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
        // Id 3 is the one this binding reports in notifyPropertyChanged; any other id returns
        // false and is ignored, and a value of the wrong type throws at the cast.
        if (3 == variableId) {
            setM((com.game.video.bean.WithdrawLogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.game.video.bean.WithdrawLogBean M) {
        // The field is written before the dirty bit so the pass scheduled by requestRebind reads
        // the new bean.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 3 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setM arriving during the pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        java.lang.String mTime = null;
        com.game.video.bean.WithdrawLogBean m = mM;
        java.lang.String mMoney = null;

        // Example: after setM only, the mask is 0x1, and 0x1 & 0x3 is nonzero, so the bean is
        // read; a zero mask skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null and are passed to the text views as
                // such.
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                    // read m.time
                    mTime = m.getTime();
                    // read m.money
                    mMoney = m.getMoney();
                }
        }
        // The same mask test guards the writes, so all three texts are replaced whenever the bean
        // or the whole binding is marked dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, mMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTime, mTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTitle, mName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes inside it show only after another setM or
        // invalidateAll.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
