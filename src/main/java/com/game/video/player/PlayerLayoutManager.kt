/*
 * Lays out pages in a line, snaps each scroll to a single page, and reports page events to an
 * OnPlayerListener. When attached to a window, the layout manager registers itself as the
 * RecyclerView's child-attach listener. The scroll overrides store the sign of the latest scroll
 * delta in mDrift, and the detach callback reads it to tell whether a page left forward or
 * backward. Page selection is reported only when scrolling comes to rest.
 */
package com.game.video.player

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class PlayerLayoutManager : LinearLayoutManager,
    RecyclerView.OnChildAttachStateChangeListener {

    constructor(context: Context, orientation: Int) : this(context, orientation, false)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    private var mPagerSnapHelper = PagerSnapHelper()
    /**
     * Holds the last dx or dy passed to a scroll method: positive means forward, negative means
     * backward, and zero is treated as forward when a page detaches.
     */
    private var mDrift = 0
    private var mOnPlayerListener: OnPlayerListener? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mPagerSnapHelper.attachToRecyclerView(view)
        // Removing the listener first stops a second attach from registering it twice.
        view.removeOnChildAttachStateChangeListener(this)
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //空闲时回调选中监听
                val view = mPagerSnapHelper.findSnapView(this) ?: return

                // With itemCount 10, position 9 sets isBottom, and position 7 sets reciprocalCount
                // because it is the third page from the end.
                val position = getPosition(view)
                mOnPlayerListener?.let {
                    it.onPageSelected(
                        position,
                        position == itemCount - 1,
                        position == itemCount - 3
                    )
                }
            }
        }
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        //当前RecyclerView的Scrolly
        //dy < 0 向下滑动

        //dy > 0 向上滑动
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        //当前RecyclerView的Scrollx
        //dx < 0 向右滑动
        //dx > 0 向左滑动
        mDrift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    fun setOnPlayerListener(onPlayerListener: OnPlayerListener?) {
        mOnPlayerListener = onPlayerListener
    }

    override fun onChildViewAttachedToWindow(view: View) {
        //RecyclerView 初始化完成的回调
        if (mOnPlayerListener != null && childCount == 1) {
            mOnPlayerListener?.onInitComplete()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        //利用 mDrift 的正负来实现滑动的方向
        if (mDrift >= 0) {
            //mDrift >= 0 表示 水平向左或垂直向上的滑动
            mOnPlayerListener?.let {
                it.onPageRelease(true, getPosition(view))
            }
        } else {
            //mDrift < 0 表示 水平向右或垂直向下的滑动
            mOnPlayerListener?.let {
                it.onPageRelease(false, getPosition(view))
            }
        }
    }


}
