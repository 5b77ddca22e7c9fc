/*
 * Concrete binding for activity_setting that maps twenty-three view slots and pushes the two
 * variables onto the views. Setting v or m stores it, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and applies only the parts
 * they cover. The listener goes to fifteen views and the user's userId to the TextView in slot 2,
 * while slots 17 to 22 are looked up only through sViewsWithIds. invalidateAll sets a third bit
 * that both checks in executeBindings include, so a full refresh reapplies both.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Binds v to the back button and every settings entry, and m.userId to the ID line under the title.
 * The equity section and the version line are found by id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 22 must stay above the sixteen expression slots and below the 23 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_equity, 17);
        sViewsWithIds.put(R.id.rv_equity, 18);
        sViewsWithIds.put(R.id.ll_show, 19);
        sViewsWithIds.put(R.id.tv_show, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
        sViewsWithIds.put(R.id.tv_versionname, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count and must exceed the largest slot index used, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example btnCheck is
        // bindings[13] and tvLogout bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Tags are cleared on each view that takes a listener or text; mboundView2 is the ID line
        // and has no public field.
        this.btnCheck.setTag(null);
        this.btnFaq.setTag(null);
        this.btnFeed.setTag(null);
        this.btnPersonalSettingsBack.setTag(null);
        this.itemAboutUs.setTag(null);
        this.itemCustomer.setTag(null);
        this.itemCustomerRules.setTag(null);
        this.itemCustomerService.setTag(null);
        this.itemCustomerVip.setTag(null);
        this.itemQuanxian.setTag(null);
        this.itemSetting.setTag(null);
        this.itemThridSdk.setTag(null);
        this.itemTuijian.setTag(null);
        this.itemUnregisterAccount.setTag(null);
        this.tvLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so both
                // the listeners and the ID text are reapplied.
                mDirtyFlags = 0x4L;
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
        // 8 and 3 are the ids for v and m and must match those passed to notifyPropertyChanged in
        // the setters; any other id returns false and changes nothing.
        if (8 == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setM((com.game.video.bean.UserInfoBean) variable);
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
            // Locked because executeBindings reads and clears mDirtyFlags under the same monitor;
            // without it a bit set during a rebind could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setM(@Nullable com.game.video.bean.UserInfoBean M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x2 is m; only the 0x6 checks test it, so changing m leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        android.view.View.OnClickListener v = mV;
        java.lang.String mMUserId = null;
        com.game.video.bean.UserInfoBean m = mM;

        // Worked case: after setM alone dirtyFlags is 0x2, so 0x2 & 0x6 = 0x2 reads userId, while
        // 0x2 & 0x5 = 0 skips the fifteen listener calls.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null m leaves mMUserId null, so the ID line shows no text.
                if (m != null) {
                    // read m.userId
                    mMUserId = m.getUserId();
                }
        }
        // Runs for bit 0x1 (v) or 0x4 (full refresh); a null mV is applied as well and removes
        // every listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnPersonalSettingsBack.setOnClickListener(v);
            this.itemCustomer.setOnClickListener(v);
            this.itemCustomerVip.setOnClickListener(v);
            this.itemCustomerRules.setOnClickListener(v);
            this.itemCustomerService.setOnClickListener(v);
            this.itemThridSdk.setOnClickListener(v);
            this.itemQuanxian.setOnClickListener(v);
            this.itemTuijian.setOnClickListener(v);
            this.itemSetting.setOnClickListener(v);
            this.btnFaq.setOnClickListener(v);
            this.btnFeed.setOnClickListener(v);
            this.btnCheck.setOnClickListener(v);
            this.itemAboutUs.setOnClickListener(v);
            this.itemUnregisterAccount.setOnClickListener(v);
            this.tvLogout.setOnClickListener(v);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMUserId);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}
