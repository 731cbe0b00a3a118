package com.obtenex.jm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obtenex.jm.ui.widget.TabItem;

import java.util.List;

/**
 * Row of bottom tabs built from TabItems. A tab is looked up by its id; a click is only reported,
 * the caller moves the selection with setSelected(id).
 */
public class MainBottomTabGroupView extends LinearLayout {

    public interface OnTabClickListener {
        void onClick(View v, TabItem item);
    }

    private final SparseArray<MainBottomTabItem> tabs = new SparseArray<>();

    public MainBottomTabGroupView(Context context) {
        this(context, null);
    }

    public MainBottomTabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initView(List<TabItem> items, OnTabClickListener listener) {
        removeAllViews();
        tabs.clear();
        for (TabItem item : items) {
            MainBottomTabItem tab = new MainBottomTabItem(getContext());
            tab.setTabImage(item.drawable);
            tab.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v, item);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.put(item.id, tab);
        }
    }

    public MainBottomTabItem getView(int id) {
        return tabs.get(id);
    }

    /**
     * Selects the tab with this id and clears the others.
     */
    public void setSelected(int id) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.valueAt(i).setSelected(tabs.keyAt(i) == id);
        }
    }
}
