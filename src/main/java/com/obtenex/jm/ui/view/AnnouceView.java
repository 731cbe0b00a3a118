package com.obtenex.jm.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line announcement bar whose text scrolls when it is longer than the bar.
 */
public class AnnouceView extends AppCompatTextView {

    public AnnouceView(Context context) {
        this(context, null);
    }

    public AnnouceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // 跑马灯需要处于选中状态
        setSelected(true);
    }
}
