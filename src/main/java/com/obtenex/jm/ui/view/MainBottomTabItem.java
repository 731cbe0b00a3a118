/*
 * Inflates item_tab into itself and exposes setters for the tab icon, the unread number badge and
 * the red dot. MainBottomTabGroupView creates one per TabItem and sets its icon. Both badges start
 * hidden.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obtenex.jm.databinding.ItemTabBinding;
import com.obtenex.jm.ui.widget.DragPointView;

/**
 * One bottom tab from item_tab: icon, unread number badge (numDpv) and red dot. Its selected state
 * reaches the icon, so a selector drawable shows the current tab.
 */
public class MainBottomTabItem extends FrameLayout {
    private final ItemTabBinding b;
    public DragPointView numDpv;

    public MainBottomTabItem(Context context) {
        this(context, null);
    }

    public MainBottomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = ItemTabBinding.inflate(LayoutInflater.from(context), this, true);
        numDpv = b.dpvNum;
        numDpv.setVisibility(GONE);
        b.ivRed.setVisibility(GONE);
        // The label is hidden when the inflated layout gives it no text, and nothing in this class
        // sets its text later.
        if (b.tvTabText.length() == 0) b.tvTabText.setVisibility(GONE);
    }

    public void setTabImage(int drawable) {
        b.ivTabImg.setImageResource(drawable);
    }

    /**
     * Only changes the text. The badge appears only after setNumVisibility(VISIBLE).
     */
    public void setNum(String num) {
        numDpv.setText(num);
    }

    public void setNumVisibility(int visibility) {
        numDpv.setVisibility(visibility);
    }

    public void setRedVisibility(int visibility) {
        b.ivRed.setVisibility(visibility);
    }

    /**
     * Passes the listener to the badge. Once set, the badge takes its own touches and can be
     * dragged away.
     */
    public void setTabUnReadNumDragListener(DragPointView.OnDragListencer listener) {
        numDpv.setDragListencer(listener);
    }
}
