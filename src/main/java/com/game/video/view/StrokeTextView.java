/*
 * Draws the text twice to give it an outline. First the layout is painted with the view's own
 * TextPaint switched to stroke style in the outline colour; then the paint goes back to fill and
 * the normal TextView drawing runs on top, so only the stroke's outer edge stays visible around
 * each glyph.
 */
package com.game.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.game.video.R;

/**
 * A TextView whose text gets an outline: strokeColor and strokeWidth from the layout
 * (R.styleable.StrokeTextView) are drawn under the normal text. Without a width it is a plain
 * TextView.
 */
public class StrokeTextView extends AppCompatTextView {
    private final int strokeColor;
    private final float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 0f);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // A zero width, which is the default when strokeWidth is not set, skips the outline pass,
        // and so does having no layout yet.
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Layout coordinates start at the text area, so the canvas moves past the compound
            // padding and gravity offset, lining the outline up with what super.onDraw draws.
            canvas.translate(getCompoundPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The paint is the TextView's own, so its style and width are put back; super.onDraw
            // sets the text colour itself.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }
        super.onDraw(canvas);
    }
}
