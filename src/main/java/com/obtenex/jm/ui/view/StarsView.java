/*
 * Draws five star paths on each paint and fills the first stars of them in the score colour. It
 * maps a touch's x position to the score that getStars returns. The score starts at 5, and every
 * touch event, moves included, updates it and redraws.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row; touching a star sets the score to it (1 to 5).
 */
public class StarsView extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int stars = 5;

    public StarsView(Context context) {
        super(context);
    }

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStars() {
        return stars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets an equal column. r is 45% of the smaller of column width and view height,
        // so the star fits both.
        float w = getWidth() / (float) COUNT;
        float r = Math.min(w, getHeight()) * 0.45f;
        for (int i = 0; i < COUNT; i++) {
            star.reset();
            float cx = w * i + w / 2, cy = getHeight() / 2f;
            // Ten points alternate between the outer radius r and an inner radius of 0.45r. They
            // are 36° apart and start straight up at -90°.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < stars ? 0xFFFFB13D : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: width 500 and x 230 give 230/500*5 = 2.3, which truncates to 2, plus 1 gives 3
        // stars. The clamp keeps touches dragged past either edge within 1 to 5.
        int s = (int) (event.getX() / getWidth() * COUNT) + 1;
        stars = Math.max(1, Math.min(COUNT, s));
        invalidate();
        return true;
    }
}
