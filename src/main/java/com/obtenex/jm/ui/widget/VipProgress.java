/*
 * Draws a light grey pill across the whole view, then an orange pill over it whose width is the
 * progress share of the view's width; setProgress stores the value and triggers a redraw.
 */
package com.obtenex.jm.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded bar showing how far the user is towards the next VIP level, in percent (0 to 100).
 */
public class VipProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public VipProgress(Context context) {
        super(context);
    }

    public VipProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..100, so 150 draws as 100 and -5 draws as 0; invalidate makes
        // onDraw run again with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        if (progress > 0) {
            paint.setColor(0xFFFFB13D);
            // The fill is never narrower than one full circle (2r), so a small share still shows
            // as a round dot: at width 300, height 20 and progress 3, the 9 px width becomes 20
            // px.
            canvas.drawRoundRect(0, 0, Math.max(2 * r, getWidth() * progress / 100f), getHeight(), r, r, paint);
        }
    }
}
