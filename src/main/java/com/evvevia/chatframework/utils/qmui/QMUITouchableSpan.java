/*
 * Clickable span whose text and background colours switch between a normal and a pressed pair; the
 * pressed flag is set from outside through setPressed and read each time the text is drawn.
 */
package com.evvevia.chatframework.utils.qmui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable text with its own text and background colours, normal and pressed, and no underline.
 * Subclasses say what a tap does in onSpanClick.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {

    private boolean mIsPressed;
    private final int mNormalTextColor;
    private final int mPressedTextColor;
    private final int mNormalBackgroundColor;
    private final int mPressedBackgroundColor;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor,
                             int normalBackgroundColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
        mPressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public final void onClick(@NonNull View widget) {
        // onClick is final, so every tap goes through onSpanClick.
        onSpanClick(widget);
    }

    public void setPressed(boolean isSelected) {
        // Only stores the flag; the text takes the new colours on its next redraw, so the caller
        // must get the view redrawn.
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
        ds.setUnderlineText(false);
    }
}
