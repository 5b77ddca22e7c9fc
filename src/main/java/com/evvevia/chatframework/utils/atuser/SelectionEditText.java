/*
 * Gives an AppCompatEditText one listener slot that hears every selection change after the
 * framework has applied it; AtUserHelper uses it to push the cursor out of mentions.
 */
package com.evvevia.chatframework.utils.atuser;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports cursor moves, so AtUserHelper can keep the cursor out of an @mention.
 */
public class SelectionEditText extends AppCompatEditText {

    private OnSelectionChangeListener mListener;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Null until a listener is set. Moves made by the listener's own setSelection come back
        // here too, and AtUserHelper's check then finds the cursor at the mention's end and stops.
        if (mListener != null) {
            mListener.onSelectionChange(selStart, selEnd);
        }
    }

    public interface OnSelectionChangeListener {
        void onSelectionChange(int selStart, int selEnd);
    }
}
