package com.obtenex.jm.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background can be set from code as a solid colour with its own radius per
 * corner.
 */
public class StyleLinearLayout extends LinearLayout {

    public StyleLinearLayout(Context context) {
        super(context);
    }

    public StyleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Radii are in dp, clockwise from the top left: (0x88000000, 0, 0, 15, 15) rounds only the
     * bottom corners.
     */
    public void setBackground(int color, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadii(new float[]{topLeft * d, topLeft * d, topRight * d, topRight * d,
                bottomRight * d, bottomRight * d, bottomLeft * d, bottomLeft * d});
        setBackground(bg);
    }
}
