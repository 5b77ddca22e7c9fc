package com.evvevia.chatframework.imui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView on a solid background with rounded corners, used for the time labels of the message
 * list. Colour and radius (pixels) are set from the list style.
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();

    public RoundTextView(Context context) {
        super(context);
        setBackground(mBackground);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(mBackground);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(mBackground);
    }

    public void setBgCornerRadius(int radius) {
        mBackground.setCornerRadius(radius);
        invalidate();
    }

    public void setBgColor(int color) {
        mBackground.setColor(color);
        invalidate();
    }
}
