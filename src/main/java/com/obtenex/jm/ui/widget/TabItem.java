package com.obtenex.jm.ui.widget;

/**
 * One bottom tab: its id (the tab value) and the drawable of its icon.
 */
public class TabItem {
    public int id;
    public int drawable;
}
