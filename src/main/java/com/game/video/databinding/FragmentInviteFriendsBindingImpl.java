/*
 * Binds the invite-friends screen: a single click listener, v, goes to six views, and the included
 * item_myinvites binding is kept in step. mapBindings fills a 20-slot array from the layout tags,
 * the id table and the include table, and the private constructor casts the slots into the
 * superclass fields. Three dirty bits drive the work: setV sets 0x2, a change inside the include
 * sets 0x1, and invalidateAll sets 0x4 and also invalidates the include. executeBindings reapplies
 * the listener only when 0x2 or 0x4 is set, and always finishes by running the include's pending
 * bindings.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.game.video.R;

/**
 * Binds v to the six click targets (slots 2 to 6 and 8, found by their tags). Slot 7 is the
 * included item_myinvites, bound from inside the content LinearLayout of slot 1; the ids mapped
 * below take slots 9 to 19. Dirty bit 0x1 is the included binding, 0x2 is v and 0x4 a full rebind.
 */
public class FragmentInviteFriendsBindingImpl extends FragmentInviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in the view of slot 1, so its binding is looked up there.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 1 is the LinearLayout whose child is the include; the include's binding goes in
        // slot 7 and inflates R.layout.item_myinvites.
        sIncludes.setIncludes(1,
            new String[] {"item_myinvites"},
            new int[] {7},
            new int[] {R.layout.item_myinvites});
        // Views matched by id land in slots 9 to 19; the private constructor must read the same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dqye, 9);
        sViewsWithIds.put(R.id.tv_ljsy, 10);
        sViewsWithIds.put(R.id.tv_jrsy, 11);
        sViewsWithIds.put(R.id.tv_yqm, 12);
        sViewsWithIds.put(R.id.tv_user_num, 13);
        sViewsWithIds.put(R.id.rv_friennds, 14);
        sViewsWithIds.put(R.id.cl_share, 15);
        sViewsWithIds.put(R.id.img_icon, 16);
        sViewsWithIds.put(R.id.tv_share_content, 17);
        sViewsWithIds.put(R.id.tv_code, 18);
        sViewsWithIds.put(R.id.img_ewm, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 20 matches IncludedLayouts(20) and covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed so that its changes rebind this one.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.game.video.databinding.ItemMyinvitesBinding) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // Removes the layout tags by which mapBindings found each bound view, including the root
        // refresh layout.
        this.btnBack.setTag(null);
        this.imgMyfirends.setTag(null);
        this.imgQbtx.setTag(null);
        this.imgYjyq.setTag(null);
        // Registers the include as a child binding, so it follows this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.itemMyinvites);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        this.tvCopy.setTag(null);
        this.tvRule.setTag(null);

        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full rebind; the & 0x6 test in executeBindings then reapplies the
            // listener.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind reaches both bindings.
        itemMyinvites.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here, because executeBindings runs it.
        if (itemMyinvites.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of variable v.
        if (8 == variableId) {
            // Passing a value that is not a View.OnClickListener with id 8 throws a
            // ClassCastException at this cast.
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
        synchronized (this) {
            // OR-ing keeps any other bits already pending, such as 0x1 from the include.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the binding's own property callbacks that v changed, before the views
        // are updated.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so LiveData in its expressions follows the same
        // lifecycle.
        itemMyinvites.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only one this class observes.
                return onChangeItemMyinvites((com.game.video.databinding.ItemMyinvitesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMyinvites(com.game.video.databinding.ItemMyinvitesBinding ItemMyinvites, int fieldId) {
        // 0 is BR._all: any change of the included binding.
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the include bit; the & 0x6 test skips the listener for this bit
                // alone, but executeBindingsOn still runs.
                mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, which makes the base class request a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vJavaLangObjectNull = mV;
        // 0x6 is v or full rebind; for example setV gives 0x2, and 0x2 & 0x6 is nonzero, so all
        // six views get the listener, while a change inside the include alone gives 0x1, and 0x1 &
        // 0x6 is 0, so they keep it.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null, as on the first pass before setV, removes any listener.
            this.btnBack.setOnClickListener(vJavaLangObjectNull);
            this.imgMyfirends.setOnClickListener(vJavaLangObjectNull);
            this.imgQbtx.setOnClickListener(vJavaLangObjectNull);
            this.imgYjyq.setOnClickListener(vJavaLangObjectNull);
            this.tvCopy.setOnClickListener(vJavaLangObjectNull);
            this.tvRule.setOnClickListener(vJavaLangObjectNull);
        }
        // Runs the include's own pending bindings in the same pass, after the listeners are set.
        executeBindingsOn(itemMyinvites);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMyinvites
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
