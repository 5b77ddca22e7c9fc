/*
 * Runs a scrolling-message overlay. Each message is inflated as a child view, placed just off one
 * screen edge at one of four top margins, slid across the full screen width by a handler-driven
 * animation, and then removed. Messages added with randMsgAndCache are also kept in cache. When
 * the last child finishes while running is set, rebuildFromCache re-inflates them and schedules
 * them again, so the set keeps looping until clearAll. showBarrage schedules views by their index
 * in msgViews, while sendMsg posts a single view under the marker index -1.
 */
package com.game.video.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.game.video.App;
import com.game.video.R;
import com.game.video.bean.Bullet;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BarrageView extends RelativeLayout
{
    /**
     * Holds the most recently started slide; each handler message replaces it.
     */
    ViewPropertyAnimator animator;
    private Random   random;
    private Context context;
    private int     screenWidth;

    /**
     * Stores the text and avatar of every message added through randMsgAndCache. clearAll leaves
     * it intact, so a later rebuild replays all of them.
     */
    private List<Bullet> cache = new ArrayList<>();

    private List<View> msgViews;
    private List<View> sentViews;
    private boolean    running      = false;
    /**
     * Must not exceed the length of topMargins, because slot numbers index that array.
     */
    private int        slotCount    = 4;
    /**
     * With a single entry, the random pick in the handler always yields 9000 ms.
     */
    private int[]      durations    = {9000};
    private int[]      altDurations = {6000};
    private int        msgDelay     = 6000;
    private int[]      topMargins   = {100, 300, 150, 200};

    private XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;

    /**
     * Each message's what is either an index into msgViews or -1; for -1, obj carries a view
     * created by sendMsg.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            int index = msg.what;
            final View sent = index == -1 ? (View) msg.obj : null;
            if (index != -1)
            {
                // A view that has not been measured yet reports width 0, so 800 px is used
                // instead; otherwise the slide would move only by the screen width.
                int width = msgViews.get(index).getWidth() == 0 ? 800 : msgViews.get(index).getWidth();
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT)
                {
                    // Starting from the right edge set in onLayout, a move of screenWidth plus the
                    // view width leaves the view just past the left edge; for example, 1080 + 400
                    // px ends at x = -400.
                    animator = msgViews.get(index).animate().translationXBy(-(screenWidth + width));
                }
                else
                {
                    animator = msgViews.get(index).animate().translationXBy((screenWidth + width));
                }
            }

            else
            {
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT)
                {
                    animator = sent.animate().translationXBy(-(screenWidth + sent.getWidth()));
                }
                else
                {
                    animator = sent.animate().translationXBy((screenWidth + sent.getWidth()));
                }
            }
            animator.setDuration(durations[new Random(System.currentTimeMillis()).nextInt(100) % durations.length]);
            animator.setInterpolator(new LinearInterpolator());
            animator.setListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // Sent views are only removed here; they never trigger a replay.
                    if (index == -1)
                    {
                        removeView(sent);
                        sent.clearAnimation();
                    }
                    else
                    {
                        removeView(msgViews.get(index));
                        // 清除动画
                        msgViews.get(index).clearAnimation();
                        // getChildCount also counts sent views, so a replay waits until those are
                        // gone as well. The replay is also skipped once clearAll has set running
                        // to false.
                        if (getChildCount() == 0 && isRunning())
                        {
                            rebuildFromCache();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            animator.start();
        }
    };

    public boolean isRunning()
    {
        return this.running;
    }


    public BarrageView(Context context)
    {
        this(context, null, 0);
    }

    public BarrageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initState();
    }

    private void initState()
    {
        screenWidth = getScreenWidth();
        msgViews = new ArrayList<>();
        sentViews = new ArrayList<>();
        random = new Random();
    }

    public void setDirection(XCDirection direction)
    {
        this.direction = direction;
    }

    /**
     * Replaces msgViews with fresh views built from cache and sets pendingShow, so showBarrage
     * schedules all of them again from the first delay.
     */
    public void rebuildFromCache()
    {
        msgViews.clear();
        for (Bullet b : cache)
        {
            randMsg(0, b.getText(), b.getAvatar());
        }
        pendingShow = true;
        showBarrage();
    }

    /**
     * Each new view is appended to msgViews, and its position there becomes its handler index when
     * showBarrage schedules it.
     */
    public void randMsg(int index, String content, String avatar)
    {
        View v = View.inflate(getContext(), R.layout.barrage_view, null);
        TextView tv_info = v.findViewById(R.id.tv_info);
        tv_info.setText(Html.fromHtml(content));
        ImageView img_icon = v.findViewById(R.id.img_icon);
        Glide.with(App.getInstance().getApplicationContext())
             .load(avatar)//设置头像
             .apply(RequestOptions.bitmapTransform(new CircleCrop()))
             .placeholder(R.color.black)
             .into(img_icon);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Draws again until the slot differs from the previous one, so consecutive messages never
        // share a lane. For example, with lastSlot 0, a draw of 40 is rejected and 57 gives slot
        // 1, which is top margin 300.
        int randNumber = random.nextInt(100);
        while (randNumber % slotCount == lastSlot)
        {
            randNumber = random.nextInt(100);
        }
        lp.topMargin = topMargins[randNumber % slotCount];
        lastSlot = randNumber % slotCount;
        v.setLayoutParams(lp);
        v.setPadding(40, 2, 40, 2);
        addView(v);
        msgViews.add(v);
    }

    public void randMsgAndCache(int index, String content, String avatar)
    {
        cache.add(new Bullet(avatar, content));
        randMsg(index, content, avatar);
    }

    /**
     * Shows plain text rather than HTML, with no avatar and in any lane. The view starts sliding
     * 1.5 s later and is not added to cache.
     */
    public void sendMsg(String content)
    {
        View v = View.inflate(getContext(), R.layout.barrage_view, null);
        TextView tv_info = v.findViewById(R.id.tv_info);
        tv_info.setText(content);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargins[random.nextInt(100) % slotCount];
        v.setLayoutParams(lp);
        v.setPadding(40, 2, 40, 2);
        addView(v);

        // Only the most recent sent view stays tracked, so clearAll can remove only that one.
        sentViews.clear();
        sentViews.add(v);

        handler.sendMessageDelayed(handler.obtainMessage(-1, v), 1500);

    }

    /**
     * Fades the overlay in and, if views are pending, schedules them: the first after 500 ms and
     * view i after msgDelay * i. For example, three views start at 0.5 s, 6 s and 12 s.
     */
    public void showBarrage()
    {
        animateVisibility(XCAction.SHOW);

        if (pendingShow)
        {
            for (int i = 0; i < msgViews.size(); i++)
            {
                if (i == 0)
                {
                    handler.sendEmptyMessageDelayed(i, 500);
                }
                else
                {
                    handler.sendEmptyMessageDelayed(i, msgDelay * i);
                }
            }
            pendingShow = false;
        }

        running = true;
    }

    /**
     * Hides the overlay, cancels the animations of every tracked view and removes them, and drops
     * their pending start messages. It then resets the flags so the next showBarrage schedules
     * whatever msgViews holds at that time; cache is kept.
     */
    public void clearAll()
    {
        setVisibility(View.GONE);

        for (int i = 0; i < msgViews.size(); i++)
        {
            ViewPropertyAnimator animate;
            Animation            animation;
            animate = msgViews.get(i).animate();
            if (animate != null)
            {
                animate.cancel();
            }
            animation = msgViews.get(i).getAnimation();
            if (animation != null)
            {
                animation.cancel();
            }
            msgViews.get(i).clearAnimation();

            removeView(msgViews.get(i));
            handler.removeMessages(i);
        }

        for (int i = 0; i < sentViews.size(); i++)
        {
            ViewPropertyAnimator animate;
            Animation            animation;
            animate = sentViews.get(i).animate();
            if (animate != null)
            {
                animate.cancel();
            }
            animation = sentViews.get(i).getAnimation();
            if (animation != null)
            {
                animation.cancel();
            }
            sentViews.get(i).clearAnimation();

            removeView(sentViews.get(i));
        }

        msgViews.clear();
        pendingShow = true;
        running = false;
    }

    int lastSlot = 0;

    public boolean pendingShow = true;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        LayoutParams layoutParams;
        for (int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);
            layoutParams = (LayoutParams) child.getLayoutParams();
            // Only topMargin is ever set, so leftMargin stays 0 and every child is put back just
            // outside the edge it enters from. The slide is a translation, so a new layout pass
            // does not reset its progress.
            if (layoutParams.leftMargin <= 0)
            {
                if (direction == XCDirection.FORM_LEFT_TO_RIGHT)
                {
                    child.layout(-child.getMeasuredWidth(),
                            layoutParams.topMargin,
                            0,
                            layoutParams.topMargin + child.getMeasuredHeight());
                }
                else
                {
                    child.layout(screenWidth,
                            layoutParams.topMargin,
                            screenWidth + child.getMeasuredWidth(),
                            layoutParams.topMargin + child.getMeasuredHeight());
                }
            }
        }
    }


    public enum XCDirection
    {
        /**
         * 从右向左
         */
        FROM_RIGHT_TO_LEFT,
        /**
         * 从左向右
         */
        FORM_LEFT_TO_RIGHT
    }


    /**
     * 执行动画显示或隐藏
     *
     * @param action 动画是显示还是隐藏
     */
    private void animateVisibility(XCAction action)
    {
        // Hiding fades out over 400 ms and showing fades in over 1000 ms; visibility changes only
        // when the fade ends.
        AlphaAnimation mBarrageAlphaAnimation;
        if (action == XCAction.HIDE)
        {
            mBarrageAlphaAnimation = new AlphaAnimation(1f, 0f);
            mBarrageAlphaAnimation.setDuration(400);
        }
        else
        {
            mBarrageAlphaAnimation = new AlphaAnimation(0f, 1f);
            mBarrageAlphaAnimation.setDuration(1000);
        }
        startAnimation(mBarrageAlphaAnimation);
        mBarrageAlphaAnimation.setAnimationListener(new AlphaAnimation.AnimationListener()
        {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation)
            { }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation)
            {
                if (action == XCAction.HIDE)
                {
                    setVisibility(View.GONE);
                }
                else
                {
                    setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation)
            { }
        });
    }

    private int getScreenWidth()
    {
        // Called once from initState, so screenWidth keeps the width measured when the view was
        // constructed.
        WindowManager wm          = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    public enum XCAction
    {
        SHOW,
        HIDE
    }
}
