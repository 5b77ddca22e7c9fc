/*
 * Renders one RedpacketItem as a cash-out option: its money string becomes the title text, and its
 * select flag picks the title color and the background drawable of the frame around it. setM or
 * setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the lock, then pushes all three values whenever either bit
 * was set. The other five views are only located and handed to the base class.
 */
package com.game.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.video.R;

public class ItemCashingBindingImpl extends ItemCashingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are views found by id; slots 0 to 2 are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cash_item_root, 3);
        sViewsWithIds.put(R.id.cashing_item_checkbox, 4);
        sViewsWithIds.put(R.id.iv_guide_withdraw, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_double, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemCashingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCashingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means a RedpacketItem is not observed, so a change inside it after
        // setM shows only after setM or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCashingItemTitle.setTag(null);

        setRootTag(root);
            // With no item yet, this first bind still runs and shows the unselected look with
            // empty title text.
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
        // The all-ones start value never lasts, because the constructor's invalidateAll replaces
        // it.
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
        // 3 is the id of variable m; null passes the cast, while any other type that is not a
        // RedpacketItem throws ClassCastException.
        if (3 == variableId) {
            setM((com.game.video.bean.RedpacketItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.game.video.bean.RedpacketItem M) {
        // The field is written before the bit is set, so a bind that sees 0x1 reads this item.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 3 changed before the views do, because the rebind is only
        // scheduled here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setM during this pass leaves fresh bits
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMoney = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableRes = null;
        com.game.video.bean.RedpacketItem m = mM;
        int mboundView1AndroidDrawableMainBackgroundColorTextViewTextColorGvSurfaceColorTextViewTextColorTxtCashingItemTitleAndroidColorWhiteTxtCashingItemTitleAndroidColorMineUnselectColor = 0;
        boolean mSelect = false;

        // Example: select true gives white title text and the shape_person_cash_item_select
        // background; select false or a null item gives mine_unselect_color and
        // shape_person_cash_item_noselect. Both resources are looked up again through the views'
        // contexts on every pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves money null, which shows as empty text, and select false.
                if (m != null) {
                    // read m.money
                    mMoney = m.getMoney();
                    // read m.select
                    mSelect = m.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (m.select) ? @color/white : @color/mine_unselect_color
                mboundView1AndroidDrawableMainBackgroundColorTextViewTextColorGvSurfaceColorTextViewTextColorTxtCashingItemTitleAndroidColorWhiteTxtCashingItemTitleAndroidColorMineUnselectColor = ((mSelect) ? (getColorFromResource(txtCashingItemTitle, R.color.white)) : (getColorFromResource(txtCashingItemTitle, R.color.mine_unselect_color)));


                // read (m.select) ? @drawable/shape_person_cash_item_select : @drawable/shape_person_cash_item_noselect
                mboundView1AndroidDrawableRes = ((mSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_person_cash_item_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_person_cash_item_noselect)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values are applied together, so a selection change also resets the text
            // even when money is unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCashingItemTitle, mMoney);
            this.txtCashingItemTitle.setTextColor(mboundView1AndroidDrawableMainBackgroundColorTextViewTextColorGvSurfaceColorTextViewTextColorTxtCashingItemTitleAndroidColorWhiteTxtCashingItemTitleAndroidColorMineUnselectColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
