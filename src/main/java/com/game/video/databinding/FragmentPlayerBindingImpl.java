/*
 * Binds the player fragment's layout. A fixed table gives each view id a slot in a 65-entry object
 * array, one walk of the view tree fills that array, and each slot is cast into the superclass
 * fields. The only variable is a click listener: setV stores it and marks it dirty, and
 * executeBindings later copies it onto four views. A long of dirty bits, guarded by the instance
 * lock, carries changes from setV and invalidateAll to the next executeBindings pass.
 */
package com.game.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.video.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here run from 5 to 64, and slots 0 to 4 have no entry; slot 0 is read as
        // the root layout in the private constructor. Changing a slot number here means changing
        // the matching cast in the private constructor, or a view lands in the wrong field or its
        // cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.cl_question_div, 6);
        sViewsWithIds.put(R.id.tv_total_game_count, 7);
        sViewsWithIds.put(R.id.checkbox_icon, 8);
        sViewsWithIds.put(R.id.tv_win_game_count, 9);
        sViewsWithIds.put(R.id.tv_question_content, 10);
        sViewsWithIds.put(R.id.rl_paird, 11);
        sViewsWithIds.put(R.id.liandui_img, 12);
        sViewsWithIds.put(R.id.liandui_num, 13);
        sViewsWithIds.put(R.id.tv_answer_pro, 14);
        sViewsWithIds.put(R.id.tv_can_withdraw2, 15);
        sViewsWithIds.put(R.id.progress_answer, 16);
        sViewsWithIds.put(R.id.tv_answer_desc, 17);
        sViewsWithIds.put(R.id.red_fly_rl1, 18);
        sViewsWithIds.put(R.id.iv_question_top, 19);
        sViewsWithIds.put(R.id.red_fly_rl, 20);
        sViewsWithIds.put(R.id.tv_answer1, 21);
        sViewsWithIds.put(R.id.tv_answer2, 22);
        sViewsWithIds.put(R.id.iv_redrain, 23);
        sViewsWithIds.put(R.id.iv_vip_entrance, 24);
        sViewsWithIds.put(R.id.ll_top, 25);
        sViewsWithIds.put(R.id.cash_img, 26);
        sViewsWithIds.put(R.id.tv_cash, 27);
        sViewsWithIds.put(R.id.cl_top, 28);
        sViewsWithIds.put(R.id.ll_money1, 29);
        sViewsWithIds.put(R.id.tv_money1, 30);
        sViewsWithIds.put(R.id.ll_money2, 31);
        sViewsWithIds.put(R.id.tv_money2, 32);
        sViewsWithIds.put(R.id.tv_customer, 33);
        sViewsWithIds.put(R.id.reward_cash_toast, 34);
        sViewsWithIds.put(R.id.iv_cash_icon2, 35);
        sViewsWithIds.put(R.id.tv_toast_cash2, 36);
        sViewsWithIds.put(R.id.reward_cash_toast_fragment, 37);
        sViewsWithIds.put(R.id.iv_cash_icon2_fragment, 38);
        sViewsWithIds.put(R.id.tv_toast_cash2_fragment, 39);
        sViewsWithIds.put(R.id.reward_cash_toast_yuanbao, 40);
        sViewsWithIds.put(R.id.iv_cash_icon2_yuanbao, 41);
        sViewsWithIds.put(R.id.barrage_view, 42);
        sViewsWithIds.put(R.id.iv_integral, 43);
        sViewsWithIds.put(R.id.tv_integral, 44);
        sViewsWithIds.put(R.id.iv_ranking, 45);
        sViewsWithIds.put(R.id.img_fragent, 46);
        sViewsWithIds.put(R.id.iv_punch, 47);
        sViewsWithIds.put(R.id.iv_double_red, 48);
        sViewsWithIds.put(R.id.rl_luck_pan, 49);
        sViewsWithIds.put(R.id.iv_turntable, 50);
        sViewsWithIds.put(R.id.tv_answer_num, 51);
        sViewsWithIds.put(R.id.rl_day_draw, 52);
        sViewsWithIds.put(R.id.day_draw_desc, 53);
        sViewsWithIds.put(R.id.iv_day_draw_icon, 54);
        sViewsWithIds.put(R.id.lottie_day_answer, 55);
        sViewsWithIds.put(R.id.progress_day_draw_answer, 56);
        sViewsWithIds.put(R.id.tv_day_answer_pro, 57);
        sViewsWithIds.put(R.id.rl_answer_video, 58);
        sViewsWithIds.put(R.id.tv_answer_time, 59);
        sViewsWithIds.put(R.id.iv_answer_bg, 60);
        sViewsWithIds.put(R.id.iv_answer_bg2, 61);
        sViewsWithIds.put(R.id.tv_answer_reward, 62);
        sViewsWithIds.put(R.id.ll_double_tip, 63);
        sViewsWithIds.put(R.id.btn_double_open, 64);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Builds the slot array with mapBindings and hands it to the private constructor; the size 65
     * is one past the highest slot, 64, so a smaller size would leave that slot out of range.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are watched, followed by each
     * slot cast to the type the superclass expects; a view of another class at a slot makes its
     * cast throw ClassCastException.
     */
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.game.video.view.BarrageView) bindings[42]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[55]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[11]
            , (com.game.video.view.AnswerItemView) bindings[21]
            , (com.game.video.view.AnswerItemView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.game.video.view.StrokeTextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the root and of the four views that later receive the click listener,
        // once the slot array has been filled.
        this.clFragment.setTag(null);
        this.ivTask.setTag(null);
        this.llIntegral.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWithBtn.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find this
        // instance instead of building a new one.
        setRootTag(root);
        // Schedules a first pass so that the current listener, null until setV is called, is
        // pushed to the four views.
        invalidateAll();
    }

    /**
     * Overwrites every dirty bit with 0x2 rather than OR-ing it in, which also drops the all-ones
     * start value; executeBindings tests both bits together, so either way the result is a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is after construction, invalidateAll or setV and
     * before executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false so the caller can tell the variable is not handled here; a
     * non-listener object passed under the listener's id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the "v" variable
        if (8 == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0 under the lock, notifies property observers and asks for a
     * rebind; the views only receive the listener when executeBindings runs.
     */
    @Override
    public void setV(@Nullable View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false, since with a local field count of 0 there are no observed fields whose changes
     * could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a setV arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vVar = mV;

        // Both bits lead to the same work. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2; after setV they are 0x1, giving 1. Either way all four views get the current
        // listener, and a null listener leaves them with none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clFragment.setOnClickListener(vVar);
            this.ivTask.setOnClickListener(vVar);
            this.llIntegral.setOnClickListener(vVar);
            this.tvWithBtn.setOnClickListener(vVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
