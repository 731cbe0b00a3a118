/*
 * Callback for a show-more click, passing an int type unchanged.
 */
package com.obtenex.jm.ui.interfaces;

public interface OnShowMoreClickListener {
    void onSearchShowMoreClicked(int type);
}
