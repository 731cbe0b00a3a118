/*
 * Keeps the right compound drawable in step with focus and text. Every focus or text change
 * rechecks whether the clear icon belongs there. A tap that ends on the icon's area sets empty
 * text, which runs onTextChanged again and removes the icon. The left, top and bottom drawables
 * pass through unchanged.
 */
package com.obtenex.jm.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon on the right, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class ClearWriteEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public ClearWriteEditText(Context context) {
        super(context);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Made on first use: onTextChanged already runs inside the TextView constructor.
    private Drawable clearIcon() {
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            // A 20dp square, which is 60 px at density 3. Bounds must be set here because
            // setCompoundDrawables uses the drawable's bounds as they are.
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            clearIcon.setBounds(0, 0, size, size);
        }
        return clearIcon;
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        // Index 2 is the right drawable. Any right drawable from the layout is replaced, and it is
        // set to null while the icon should not show.
        setCompoundDrawables(d[0], d[1], isFocused() && length() > 0 ? clearIcon() : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The hit area runs from the icon's left edge to the view's right edge, padding included.
        // Example: width 600, right padding 20 and an icon of 60 px make x from 520 up count. Only
        // ACTION_UP is checked, so the earlier DOWN still went to super.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
