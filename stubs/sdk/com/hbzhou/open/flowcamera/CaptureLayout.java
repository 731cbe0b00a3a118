// Stand-in for the FlowCamera library class of this name (not served here): only the members this app calls.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hbzhou.open.flowcamera.listener.ClickListener;

/**
 * Bottom bar of the camera: a back button on the left and the round shutter in the middle.
 */
public class CaptureLayout extends LinearLayout {
    private final ImageView back;
    private final View shutter;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(0, size, 1));
        shutter = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xFFFFFFFF);
        round.setStroke(size / 10, 0xFFDDDDDD);
        shutter.setBackground(round);
        addView(shutter, new LayoutParams(size, size));
        addView(new View(context), new LayoutParams(0, size, 1));
    }

    public void setLeftClickListener(ClickListener listener) {
        back.setOnClickListener(v -> listener.onClick());
    }

    /**
     * click takes a photo, longClick records a video.
     */
    public void setCaptureListener(OnClickListener click, OnLongClickListener longClick) {
        shutter.setOnClickListener(click);
        shutter.setOnLongClickListener(longClick);
    }
}
