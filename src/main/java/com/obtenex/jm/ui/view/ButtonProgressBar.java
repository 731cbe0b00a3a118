/*
 * Draws a circular countdown ring: a light grey full circle, then a purple arc starting at the
 * top. The arc's sweep is currentProgress out of totalProgress (6), and the progress value with an
 * "s" suffix is centred inside. The constructor reads radius, stroke width and colors from the
 * CircleProgressbar attributes, and initVariable then builds both paints from those values.
 * setProgress stores a new value and schedules a redraw.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obtenex.jm.R;

public class ButtonProgressBar extends View {

    private float txtWidth;
    private float txtHeight;
    private float radius;        // 圆的半径
    private float strokeWidth;  // 圆环的宽度
    private int ringColor;       // 圆环的颜色
    private int textColor;       // 字体的颜色

    private Paint ringPaint;
    private Paint textPaint;

    /**
     * Denominator of the sweep; a progress of 3 gives 3/6*360 = 180 degrees.
     */
    private int totalProgress = 6;
    private int currentProgress;

    private int alpha = 25;

    public ButtonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressbar, 0, 0);
        // Attributes are read by styleable index, with pixel defaults of 80 for the radius and 10
        // for the stroke width.
        radius = typedArray.getDimension(0, 80);
        strokeWidth = typedArray.getDimension(2, 10);
        ringColor = typedArray.getColor(1, 0xFF0000);
        textColor = typedArray.getColor(3, 0xFFFFFF);
        typedArray.recycle();
    }

    private void initVariable() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);  //消除锯齿
        ringPaint.setDither(true);
        ringPaint.setColor(this.ringColor);
        ringPaint.setStyle(Paint.Style.STROKE); //空心画笔
        ringPaint.setStrokeCap(Paint.Cap.ROUND);   //设置画笔笔触形状
        ringPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Text size is half the radius (radius 80 → 40px). txtHeight is measured once from these
        // metrics, so the measurement must come after setTextSize.
        textPaint.setTextSize(radius / 2);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        txtHeight = (fontMetrics.descent + Math.abs(fontMetrics.ascent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Negative progress draws nothing; a progress of 0 draws the grey circle, an empty arc and
        // "0s".
        if (currentProgress >= 0) {
            // 定义的圆弧的形状和大小的界限
            RectF oval2 = new RectF(this.getWidth() / 2 - radius, this.getHeight() / 2 - radius, this.getWidth() / 2 + radius, this.getHeight() / 2 + radius);
            ringPaint.setColor(0xFFE8E8E8);
          canvas.drawArc(oval2, 0, 360, false, ringPaint);  //无渐变
            ringPaint.setColor(0xFFA080FD);
            canvas.drawArc(oval2, -90, 1f * currentProgress / totalProgress * 360, false, ringPaint);  //根据进度画圆弧


            String txt = currentProgress + "s";
            txtWidth = textPaint.measureText(txt, 0, txt.length());
            // x centres the measured text width; the baseline sits txtHeight/4 below the middle to
            // roughly centre the glyphs vertically.
            canvas.drawText(txt, this.getWidth() / 2 - txtWidth / 2, this.getHeight() / 2 + txtHeight / 4, textPaint);
        }
    }

    /**
     * postInvalidate queues the redraw, so this can also be called off the UI thread.
     */
    public void setProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        postInvalidate();
    }

}
