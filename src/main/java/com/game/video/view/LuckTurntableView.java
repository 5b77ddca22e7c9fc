package com.game.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.game.video.bean.LotteryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 9-cell lottery wheel of luck_view (提现抽奖). setLuckConfs takes the nine cells row by row
 * (the middle one, index 4, holds no prize). startLottery lights the eight outer cells in turn,
 * clockwise from the top-left one, for a few laps, stops on mLuckNum (a clockwise position: 0 top
 * left, 1 top middle, 2 top right, 3 middle right, 4 bottom right, 5 bottom middle, 6 bottom left,
 * 7 middle left) and then calls LotteryFinishCallBack.onWin. The spin is a ValueAnimator, so it
 * runs on the main looper's frames.
 */
public class LuckTurntableView extends View {

    /** Told when the spin has stopped on its cell. */
    public interface LotteryFinishCallBack {
        void onWin();
    }

    /** Cell (row by row) of each clockwise position. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    private static final int MIDDLE = 4;
    private static final int LAPS = 4;
    private static final long DURATION = 4000L;

    private final List<LotteryBean> mLuckConfs = new ArrayList<>();
    private final Paint mCellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    /** Whether the middle cell is drawn here; false when the layout puts its own button on it. */
    private boolean mDraw = true;
    private int mLuckNum;
    /** The lit clockwise position, -1 before the first spin. */
    private int mCurrent = -1;
    private LotteryFinishCallBack mCallBack;
    private ValueAnimator mAnimator;

    public LuckTurntableView(Context context) {
        this(context, null);
    }

    public LuckTurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDraw(boolean draw) {
        mDraw = draw;
        invalidate();
    }

    public void setLuckConfs(List<LotteryBean> luckConfs) {
        mLuckConfs.clear();
        mLuckConfs.addAll(luckConfs);
        invalidate();
    }

    public void setmLuckNum(int luckNum) {
        mLuckNum = luckNum;
    }

    public void setOnLotteryFinishCallBack(LotteryFinishCallBack callBack) {
        mCallBack = callBack;
    }

    /** Spins LAPS laps plus the way to mLuckNum, slowing down, then reports the end. */
    public void startLottery() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(0, LAPS * RING.length + mLuckNum);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            int step = (int) animation.getAnimatedValue() % RING.length;
            if (step != mCurrent) {
                mCurrent = step;
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                mCurrent = mLuckNum % RING.length;
                invalidate();
                if (mCallBack != null) {
                    mCallBack.onWin();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(width, height) / 3f;
        float gap = cell / 20f;
        float left = getPaddingLeft() + (width - cell * 3) / 2f;
        float top = getPaddingTop() + (height - cell * 3) / 2f;
        int lit = mCurrent < 0 ? -1 : RING[mCurrent];
        for (int i = 0; i < 9; i++) {
            if (i == MIDDLE && !mDraw) {
                continue;
            }
            float x = left + (i % 3) * cell;
            float y = top + (i / 3) * cell;
            mRect.set(x + gap, y + gap, x + cell - gap, y + cell - gap);
            if (i == MIDDLE) {
                mCellPaint.setColor(Color.parseColor("#FFFF454F"));
            } else if (i == lit) {
                mCellPaint.setColor(Color.parseColor("#FFFFD54F"));
            } else {
                mCellPaint.setColor(Color.parseColor("#FFFFF5E1"));
            }
            canvas.drawRoundRect(mRect, gap * 2, gap * 2, mCellPaint);
            float cx = mRect.centerX();
            float cy = mRect.centerY();
            if (i == MIDDLE) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(cell / 4f);
                mTextPaint.setFakeBoldText(true);
                canvas.drawText("抽奖", cx, cy + cell / 12f, mTextPaint);
            } else if (i < mLuckConfs.size()) {
                LotteryBean bean = mLuckConfs.get(i);
                mTextPaint.setColor(Color.parseColor("#FFFF454F"));
                mTextPaint.setTextSize(cell / 5f);
                mTextPaint.setFakeBoldText(true);
                canvas.drawText(bean.getMsg_1(), cx, cy - cell / 30f, mTextPaint);
                mTextPaint.setColor(Color.parseColor("#FF8A5A2B"));
                mTextPaint.setTextSize(cell / 7f);
                mTextPaint.setFakeBoldText(false);
                canvas.drawText(bean.getMsg_2(), cx, cy + cell / 5f, mTextPaint);
            }
        }
    }
}
