/*
 * Limits rows to a leftward swipe with no drag. Both the drawn offset and the dismiss point depend
 * on swipePx, so they stay consistent whatever the row width.
 */
package com.evvevia.chatframework.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.chatframework.base.ItemTouchHelperAdapter;

/**
 * Swipe-to-delete for a list: a row swiped to the left slides at most swipePx and, once let go past
 * half of that, is handed to the adapter's onItemDismiss.
 */
public class GamItemTouchCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;
    private final int swipePx;

    public GamItemTouchCallback(ItemTouchHelperAdapter adapter, int swipePx) {
        this.adapter = adapter;
        this.swipePx = swipePx;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper wants a fraction of the row width, so half of swipePx is divided by the
        // width: swipePx 200 on a 1000 px row gives 0.1, that is 100 px. Math.max guards a width
        // of 0.
        return swipePx / 2f / Math.max(1, viewHolder.itemView.getWidth());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // dX is negative for a left swipe; Math.max stops it at -swipePx, so a -500 drag with
        // swipePx 200 is drawn at -200.
        super.onChildDraw(c, recyclerView, viewHolder, Math.max(dX, -swipePx), dY, actionState, isCurrentlyActive);
    }
}
