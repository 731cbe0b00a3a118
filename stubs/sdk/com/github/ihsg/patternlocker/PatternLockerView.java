// Stand-in for the PatternLocker library class of this name (not served here): only the members this app calls.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 grid of cells numbered 0 to 8 row by row. Drawing over the cells builds the pattern (a cell
 * passed over between two hit cells is hit too); the listener hears the start, each new cell and
 * the finished list of cell indexes.
 */
public class PatternLockerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hits = new ArrayList<>();
    private OnPatternChangeListener listener;
    private boolean error;
    private float touchX = -1, touchY;

    public PatternLockerView(Context context) {
        super(context);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * true shows the drawn pattern in the error colour.
     */
    public void updateStatus(boolean isError) {
        error = isError;
        invalidate();
    }

    public void clearHitState() {
        hits.clear();
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float cx(int i) {
        return (getWidth() - 3 * cell()) / 2 + (i % 3 + 0.5f) * cell();
    }

    private float cy(int i) {
        return (getHeight() - 3 * cell()) / 2 + (i / 3 + 0.5f) * cell();
    }

    private boolean hit(float x, float y) {
        for (int i = 0; i < 9; i++) {
            if (!hits.contains(i) && Math.hypot(x - cx(i), y - cy(i)) < cell() * 0.35f) {
                if (!hits.isEmpty()) {
                    int last = hits.get(hits.size() - 1), mid = (last + i) / 2;
                    if ((last % 3 + i % 3) % 2 == 0 && (last / 3 + i / 3) % 2 == 0 && !hits.contains(mid)) hits.add(mid);
                }
                hits.add(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hits.clear();
                error = false;
                if (listener != null) listener.onStart(this);
                // fall through: the first point may already hit a cell
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                if (hit(touchX, touchY) && listener != null) listener.onChange(this, new ArrayList<>(hits));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = -1;
                if (!hits.isEmpty() && listener != null) listener.onComplete(this, new ArrayList<>(hits));
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = error ? 0xFFF6517F : 0xFF30ACB5;
        float r = cell() * 0.3f;
        paint.setStrokeWidth(r / 6);
        for (int i = 0; i < 9; i++) {
            boolean on = hits.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? color : 0xFFCCCCCC);
            canvas.drawCircle(cx(i), cy(i), r, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx(i), cy(i), r / 3, paint);
            }
        }
        paint.setColor(color);
        for (int k = 1; k < hits.size(); k++) {
            canvas.drawLine(cx(hits.get(k - 1)), cy(hits.get(k - 1)), cx(hits.get(k)), cy(hits.get(k)), paint);
        }
        if (touchX >= 0 && !hits.isEmpty()) {
            int last = hits.get(hits.size() - 1);
            canvas.drawLine(cx(last), cy(last), touchX, touchY, paint);
        }
    }
}
