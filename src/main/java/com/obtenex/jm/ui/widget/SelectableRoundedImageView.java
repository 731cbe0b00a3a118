/*
 * Clips only what ImageView's onDraw draws, which is the image. A background, drawn earlier, is
 * not clipped. The path is rebuilt on each draw from the current size, so resizing needs no extra
 * handling.
 */
package com.obtenex.jm.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that clips its picture to rounded corners (6dp).
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    /**
     * Field initialisers run after the super constructor, so getResources is usable here.
     */
    private final float radius = 6 * getResources().getDisplayMetrics().density;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip to this drawing only, so drawing done after onDraw, such
        // as the foreground, is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
