package com.evvevia.chatframework.imui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners, used for avatars and
 * media in the message rows. The radius is in pixels; 0 draws a plain rectangle.
 */
public class RoundImageView extends AppCompatImageView {

    private int mBorderRadius;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBorderRadius(int borderRadius) {
        mBorderRadius = borderRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBorderRadius > 0) {
            mPath.reset();
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.addRoundRect(mRect, mBorderRadius, mBorderRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(mPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
