// Stand-in for ShapeView's ShapeCheckBox (com.hjq.shape.view):
// used by the app only as a view type, so it adds nothing to AppCompatCheckBox.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ShapeCheckBox extends AppCompatCheckBox {

    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
