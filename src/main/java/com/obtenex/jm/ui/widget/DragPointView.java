/*
 * Styles itself as a pill badge in the constructor. Only while a listener is set does it handle
 * touches itself: it follows the finger by translation, then on release snaps back and decides
 * whether the drag counts as out. With no listener, touches get the normal TextView handling.
 */
package com.obtenex.jm.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red unread badge. Once a drag listener is set, the badge can be dragged; let go far enough from
 * its place (over 40dp) it reports onDragOut, otherwise it springs back.
 */
public class DragPointView extends AppCompatTextView {

    public interface OnDragListencer {
        void onDragOut();
    }

    private OnDragListencer dragListencer;
    private float downX, downY;

    public DragPointView(Context context) {
        this(context, null);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF6517F);
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        // Horizontal padding of 4dp and a 16dp minimum width keep a single digit round and let
        // longer numbers widen the pill.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
    }

    public void setDragListencer(OnDragListencer dragListencer) {
        this.dragListencer = dragListencer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragListencer == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the translation moves the view under the
                // finger, which would shift view-local coordinates.
                downX = event.getRawX();
                downY = event.getRawY();
                // Stops a scrolling parent from taking over the gesture once the drag begins.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Distance is measured from the down point. At density 3 the threshold is 120 px,
                // so a release 100 px right and 80 px down (about 128 px) reports onDragOut.
                double distance = Math.hypot(event.getRawX() - downX, event.getRawY() - downY);
                setTranslationX(0);
                setTranslationY(0);
                // A cancelled gesture always springs back without reporting.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && distance > 40 * getResources().getDisplayMetrics().density) {
                    dragListencer.onDragOut();
                }
                break;
        }
        // Returns true for every action so the view keeps receiving the MOVE and UP events of the
        // gesture.
        return true;
    }
}
