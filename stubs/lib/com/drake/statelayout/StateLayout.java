// Stand-in for com.drake.statelayout.StateLayout (StateLayout 1.x, a FrameLayout that swaps its
// content for an empty, error or loading page), written from the app's callers:
// setEmptyLayout(layoutRes), setErrorLayout(layoutRes), showEmpty() and showContent().
// The children given in XML are the content; a state page is inflated on first use.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class StateLayout extends FrameLayout {

    private final List<View> contentViews = new ArrayList<>();
    private int emptyLayout = View.NO_ID;
    private int errorLayout = View.NO_ID;
    private View emptyView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void setEmptyLayout(@LayoutRes int layoutRes) {
        if (emptyLayout != layoutRes && emptyView != null) {
            removeView(emptyView);
            emptyView = null;
        }
        emptyLayout = layoutRes;
    }

    /** Kept for the error page; the app never shows it. */
    public void setErrorLayout(@LayoutRes int layoutRes) {
        errorLayout = layoutRes;
    }

    /** Hides the content and shows the empty page (nothing is shown when no empty layout is set). */
    public void showEmpty() {
        setContentVisibility(View.GONE);
        if (emptyView == null && emptyLayout != View.NO_ID) {
            emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            addView(emptyView);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the content again and hides the empty page. */
    public void showContent() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        setContentVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (View v : contentViews) {
            v.setVisibility(visibility);
        }
    }
}
