/*
 * Concrete binding for dialog_withdraw_fail. mapBindings collects the root and the four ids in
 * sViewsWithIds into a five-slot array, and the private constructor casts each slot into its
 * superclass field. Since no variables are bound, the only state is a dirty flag under the
 * instance lock, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public class DialogWithdrawFailBindingImpl extends DialogWithdrawFailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table; tv_continue is slot 3, so bindings[3] is passed as tvContinue.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_bg, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.tv_continue, 3);
    sViewsWithIds.put(com.cd.ksh.hwcy.R.id.iv_close, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogWithdrawFailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 = the root in slot 0 plus four indexed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order follows the superclass parameters, not the slot numbers: ivClose from slot 4
    // comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the root ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's tag is cleared, then root is tagged with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so a first pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is kept; the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is all a pass does, as no view takes a bound value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
