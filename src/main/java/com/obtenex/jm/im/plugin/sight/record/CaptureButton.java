/*
 * Turns touch timing into listener callbacks and draws its own state. Touch down schedules
 * startRecord; touch up either cancels it or ends the recording through stopRecord. While
 * recording, the tick runnable repeats every 100 ms. The recording and recorded flags, start and
 * progress are shared by onTouchEvent, both runnables and onDraw, all on the view's UI thread.
 */
package com.obtenex.jm.im.plugin.sight.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round shutter button. A tap reports capture(); holding it longer than 0.5 s starts a recording:
 * record(), then recordProgress(0..100) while held, and recordEnd(ms) on release or at 10 s.
 */
public class CaptureButton extends View {
    /**
     * Both values are in milliseconds of uptime.
     */
    private static final long LONG_PRESS = 500, MAX_RECORD = 10000;

    /**
     * Of these callbacks, this class calls only capture, record, recordProgress and recordEnd.
     */
    public interface CaptureListener {
        void cancel();

        void capture();

        void deleteRecordResult();

        void determine();

        void getRecordResult();

        void quit();

        void record();

        void recordEnd(long time);

        void recordProgress(int progress);

        void retryRecord();

        void scale(float zoom);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CaptureListener listener;
    /**
     * True only between startRecord and stopRecord; onDraw uses it to choose the core colour and
     * whether to draw the arc.
     */
    private boolean recording;
    /**
     * Marks that a recording began during the current press. Example: hold 12 s; the tick stops at
     * 10 s, and the release finds recording false but recorded true, so no capture is reported.
     */
    private boolean recorded;
    private long start;
    private int progress;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long time = SystemClock.uptimeMillis() - start;
            // Example: 2500 ms gives 2500*100/10000 = 25. Anything past 10 s is clamped to 100.
            progress = (int) Math.min(100, time * 100 / MAX_RECORD);
            listener.recordProgress(progress);
            invalidate();
            if (time >= MAX_RECORD) stopRecord();
            else postDelayed(this, 100);
        }
    };

    private final Runnable startRecord = () -> {
        recording = true;
        recorded = true;
        // Timed from here, so recordEnd durations leave out the 500 ms hold delay.
        start = SystemClock.uptimeMillis();
        listener.record();
        post(tick);
    };

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptureListener(CaptureListener listener) {
        this.listener = listener;
    }

    private void stopRecord() {
        // Removing tick first means no progress callback follows recordEnd.
        removeCallbacks(tick);
        recording = false;
        progress = 0;
        invalidate();
        // For the automatic stop this is at least MAX_RECORD.
        listener.recordEnd(SystemClock.uptimeMillis() - start);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, default View handling applies, because both runnables call the
        // listener.
        if (listener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset on each press so an earlier recording does not suppress this press's capture.
            recorded = false;
            postDelayed(startRecord, LONG_PRESS);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Cancelling the pending start is what makes a short press a tap.
            removeCallbacks(startRecord);
            if (recording) stopRecord();
            else if (!recorded) listener.capture();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(startRecord);
            // A cancel ends an active recording but never reports a capture.
            if (recording) stopRecord();
        }
        // Consuming every event, ACTION_DOWN included, is what lets ACTION_UP and ACTION_CANCEL
        // arrive here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the shorter side, so the circles fit views that are not square.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(recording ? 0xFFF6517F : 0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r * 0.7f, paint);
        if (recording) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r * 0.12f);
            paint.setColor(0xFF30ACB5);
            // The arc starts at 12 o'clock (-90°), and progress 25 sweeps 90°. With a radius of
            // 0.94r and a stroke of 0.12r, the ring lies between 0.88r and r, inside the outer
            // circle.
            canvas.drawArc(cx - r * 0.94f, cy - r * 0.94f, cx + r * 0.94f, cy + r * 0.94f, -90, progress * 3.6f, false, paint);
        }
    }
}
