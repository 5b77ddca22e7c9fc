/*
 * Concrete binding for fragment_me that locates the layout's views, clears their binding tags and
 * keeps them in step with the click listener and user bean set on it. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object's lock and updates only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass applies every binding whichever setters have or have not been
 * called.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id, slots 6 to 18. Slot
        // 0 is the root, and slots 1 to 5 are absent here because they are found through the tags
        // the layout gives to views with binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cl_first, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.tv_hbye, 9);
        sViewsWithIds.put(R.id.cl_1, 10);
        sViewsWithIds.put(R.id.tv_bottom_info, 11);
        sViewsWithIds.put(R.id.txt_cashing_notice, 12);
        sViewsWithIds.put(R.id.task_progress, 13);
        sViewsWithIds.put(R.id.tv_flag1, 14);
        sViewsWithIds.put(R.id.grid_cashing, 15);
        sViewsWithIds.put(R.id.img_guide_item_1, 16);
        sViewsWithIds.put(R.id.tv_tip1, 17);
        sViewsWithIds.put(R.id.tv_tip2, 18);
    }

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 19 slots, 0 through 18, in one pass over the view tree before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable field is tracked. Each slot is cast to the
        // type the superclass parameter expects, for example slot 10 becomes cl1 and slot 7
        // becomes clFirst.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the temporary binding tags on the root and on the tagged views from slots 1 to 5.
        // setRootTag then records this binding on the root view.
        this.btnSettings.setTag(null);
        this.ibTaskBtn.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithRecord.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, using the full-rebind bit 0x8. That
                // bit matches both masks in executeBindings (0x9 and 0xc), so the next pass runs
                // every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id. An unknown id changes nothing and returns false, while a
        // value of the wrong type for a known id makes the cast throw ClassCastException.
        if (8 == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setProvalue((java.lang.Integer) variable);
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
        // Bit 0x1 is tested only by mask 0x9, so the next pass reattaches the listener to the four
        // clickable views but does not reload the avatar.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setProvalue(@Nullable java.lang.Integer Provalue) {
        // Only stores the value. No dirty bit is set, no rebind is requested and executeBindings
        // never reads mProvalue, so this call alone changes no view.
        this.mProvalue = Provalue;
    }
    @Override
    public void setM(@Nullable com.game.video.bean.UserInfoBean M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc. After setM alone the flags are 0x4; 0x4 & 0xc is
            // nonzero, so the avatar reloads, and 0x4 & 0x9 is zero, so the listeners are left in
            // place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered. Changes made inside the bean
        // reach the views only when setM or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener v = mV;
        java.lang.String mMAvatar = null;
        com.game.video.bean.UserInfoBean m = mM;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null bean leaves mMAvatar null, and that null is still passed to loadImage
                // below.
                if (m != null) {
                    // read m.avatar
                    mMAvatar = m.getAvatar();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same listener, possibly null, goes on all four views; it receives the clicked
            // View to tell them apart.
            this.btnSettings.setOnClickListener(v);
            this.ibTaskBtn.setOnClickListener(v);
            this.tvWithRecord.setOnClickListener(v);
            this.tvWithdraw.setOnClickListener(v);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.game.video.base.BindingAdapterKt.loadImage(this.imgUserAvatar, mMAvatar);
        }
    }
    // dirty flags: 0x1L v, 0x4L m, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
