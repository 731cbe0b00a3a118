/*
 * Sets the default style once, in the constructor: a pill background and padding when the layout
 * supplied none, then centred single-line text.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small rounded label (job, age, city, online). A background or padding given in the layout is
 * kept.
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFF2F2F7);
            // A 100dp radius is larger than half of any tag's height, so both ends come out fully
            // round.
            bg.setCornerRadius(100 * d);
            setBackground(bg);
        }
        // Padding counts as given only when the left or top padding is non-zero. A layout that
        // sets only right or bottom padding gets it replaced.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding((int) (8 * d), (int) (2 * d), (int) (8 * d), (int) (2 * d));
        }
        setGravity(Gravity.CENTER);
        setSingleLine();
    }
}
