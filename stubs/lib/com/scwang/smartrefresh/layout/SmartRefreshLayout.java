// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// only the members the app calls. No header/footer views and no animation: a vertical drag
// past TRIGGER_DP on the content, when the content cannot scroll further that way, starts a
// refresh (down) or a load-more (up, only with a load-more listener).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A pull counts only once the finger passes the touch slop toward an edge the first child cannot
 * scroll past. After that, only the total travel at release, set against the trigger distance,
 * decides what happens. The refreshing and loading flags block a second start, whether it comes
 * from a gesture or from a call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int TRIGGER_DP = 80;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;

    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private volatile boolean refreshing;
    private volatile boolean loading;
    private volatile boolean noMoreData;

    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * In this stub onRefresh runs synchronously inside this call, before it returns. In the
     * library, autoRefresh first animates the header and calls the listener later.
     */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Ending a refresh also lifts "no more data": the list starts again from its first page. */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mainHandler.postDelayed(this::finishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    // --- drag detection ---

    private boolean contentCanScroll(int direction) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollVertically(direction);
    }

    private boolean canStartDrag(float dy) {
        if (refreshing || loading) {
            return false;
        }
        if (dy > touchSlop) {
            return !contentCanScroll(-1);
        }
        if (dy < -touchSlop) {
            return loadMoreListener != null && !noMoreData && !contentCanScroll(1);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = canStartDrag(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canStartDrag(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging && dy >= triggerDistance) {
                    autoRefresh();
                } else if (dragging && dy <= -triggerDistance) {
                    startLoadMore();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
