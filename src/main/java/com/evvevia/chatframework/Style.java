/*
 * Abstract base for style readers: it keeps the context, XML attributes and resources given at
 * construction and offers subclasses typed lookups of dimensions, colors and drawables.
 */
package com.evvevia.chatframework;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public abstract class Style {

    protected Context mContext;
    protected AttributeSet attrs;
    protected Resources resources;

    protected Style(Context context, AttributeSet attrs) {
        this.mContext = context;
        this.attrs = attrs;
        resources = context.getResources();
    }

    /**
     * Converts to whole pixels, and a non-zero dimension is never rounded down to zero.
     */
    protected final int getDimension(int dimenResId) {
        return resources.getDimensionPixelSize(dimenResId);
    }

    protected final int getColor(int colorResId) {
        return ContextCompat.getColor(mContext, colorResId);
    }

    protected final Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    protected final Drawable getVectorDrawable(int resId) {
        return resources.getDrawable(resId);
    }
}
