/*
 * Displays one answer option by inflating a fixed layout into itself and binding an AnswerItem to
 * it. It shows the answer text, an optional marker view and a right or wrong icon. The bound item
 * is kept so that later name and selection calls can read and write it.
 */
package com.game.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.video.R;
import com.game.video.bean.AnswerItem;

public class AnswerItemView extends RelativeLayout
{
    private final Context mContext;

    public TextView   tvAnswer;
    public RelativeLayout mRl;
    public TextView   mTextView;
    public ImageView  mIvState;
    public View       mContentView;
    private AnswerItem mAnswer;


    public AnswerItemView(Context context)
    {
        this(context, null);
    }

    public AnswerItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        iniView();
    }


    private void iniView()
    {
        View mView = LayoutInflater.from(getContext())
                                   .inflate(R.layout.answer_item_layout_new, this);
        tvAnswer = mView.findViewById(R.id.tv_answer);
        mRl = mView.findViewById(R.id.item_content);
        mContentView = mView.findViewById(R.id.item_content_view);

        mTextView = mView.findViewById(R.id.iv_video);
        mIvState = mView.findViewById(R.id.iv_state);
    }

    /**
     * The order of the checks matters. The wrong_mask icon is set first and the isSubmit check
     * runs last, so a submit state of 1 or 2 replaces that icon. For example, wrong_mask 1 with
     * isSubmit 1 shows the right icon, while both at 0 hide the icon.
     */
    public void setAnswer(AnswerItem answer)
    {
        mAnswer = answer;
        tvAnswer.setText(answer.getName());
        tvAnswer.setTextColor(Color.parseColor("#333333"));
        if (answer.getWrong_mask() == 1)
        {
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.icon_error);
        }
        else
        {
            mIvState.setVisibility(View.GONE);
        }
        // The marker view appears only for an item that is unsubmitted, has wrong_status 0 and has
        // isRewardVideo set.
        if (mAnswer.getWrong_status() == 0 && mAnswer.isSubmit() == 0 && mAnswer.isRewardVideo())
        {
            mTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            mTextView.setVisibility(View.GONE);
        }
        if (answer.isSubmit() == 1)
        {
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.icon_right);
        }
        else if (answer.isSubmit() == 2)
        {
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.icon_error);
        }
    }


    public String getItemName()
    {
        return mAnswer != null ? mAnswer.getName() : "";
    }

    /**
     * Before setAnswer runs, mAnswer is null. The resulting exception is swallowed, so an empty
     * name is returned and nothing is selected.
     */
    public String selectItem(boolean isSelect)
    {
        try
        {
            mAnswer.setItem_select(isSelect);
            return mAnswer.getName();
        }
        catch (Exception ignored)
        {

        }
        return "";
    }

    public boolean isItemSelected()
    {
        return mAnswer != null && mAnswer.getItem_select();
    }


}
