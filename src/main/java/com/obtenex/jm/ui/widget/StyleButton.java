package com.obtenex.jm.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose background is a solid rounded shape given from code by setStyle.
 */
public class StyleButton extends AppCompatButton {

    public StyleButton(Context context) {
        super(context);
    }

    public StyleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * color is the ARGB fill, radius the corner radius in dp; 100 gives a pill on a small button.
     */
    public void setStyle(int color, int radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }
}
