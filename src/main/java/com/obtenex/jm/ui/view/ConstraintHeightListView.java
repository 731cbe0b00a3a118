/*
 * Caps a ListView's height at a maximum read from a styleable dimension attribute. It swaps the
 * parent's height spec for an AT_MOST spec of that maximum before the normal ListView measurement
 * runs; without the attribute the cap stays at 100 pixels.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.obtenex.jm.R;

public class ConstraintHeightListView extends ListView {

    // 默认最大高度
    private float mMaxHeight = 100.0f;

    public ConstraintHeightListView(Context context) {
        this(context, null);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ConstraintHeightListView, 0, defStyle);
        int n = ta.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);

            // Only the attribute at styleable index 0 is taken as the cap; if it holds no
            // dimension, -1 is stored and onMeasure then applies no cap.
            if (attr == 0) {
                mMaxHeight = ta.getDimension(attr, -1);
            }
        }

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);

        // Example: parent size 800 with cap 100 gives AT_MOST 100; a cap of 900 over size 800
        // measures unchanged, as does any positive cap against a spec of size 0.
        if (mMaxHeight > size || mMaxHeight <= -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // intValue truncates, so a cap of 100.7 becomes 100.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight)
                    .intValue(), MeasureSpec.AT_MOST);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
