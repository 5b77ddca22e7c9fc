/*
 * Concrete binding for dialog_task_getmoney that finds its views by id, hands them to the
 * superclass and tracks whether a rebind is pending. The public constructor has mapBindings fill
 * an array in which slot 0 is the root and slots 1 to 15 follow sViewsWithIds, and the private
 * constructor casts each slot into its field. The layout binds no variables, so one dirty flag is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, all under the instance lock.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

public class DialogTaskGetmoneyBindingImpl extends DialogTaskGetmoneyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; for example R.id.btn_getmoney maps to 9,
   * so bindings[9] becomes btnGetmoney.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_bg, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.cl_content, 3);
    sViewsWithIds.put(R.id.ll_top, 4);
    sViewsWithIds.put(R.id.tv_title_num, 5);
    sViewsWithIds.put(R.id.ll_money, 6);
    sViewsWithIds.put(R.id.tv_money_content, 7);
    sViewsWithIds.put(R.id.img_tag, 8);
    sViewsWithIds.put(R.id.btn_getmoney, 9);
    sViewsWithIds.put(R.id.tv_close, 10);
    sViewsWithIds.put(R.id.tv_money, 11);
    sViewsWithIds.put(R.id.tv_money1, 12);
    sViewsWithIds.put(R.id.tv_money2, 13);
    sViewsWithIds.put(R.id.task_progress, 14);
    sViewsWithIds.put(R.id.tv_progress, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogTaskGetmoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 is the array size: the root at index 0 plus the 15 indexed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogTaskGetmoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields; the casts must match the slot numbers above or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 always holds the root, which is cast to ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's own tag is cleared, then setRootTag tags root with this binding so the
    // view can be traced back to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first executeBindings pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all bits set; this narrows it to the single bit used here, written
        // under the same lock that hasPendingBindings and executeBindings take.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is set from an expression, so clearing the flag is the whole pass;
    // hasPendingBindings then returns false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
