/*
 * Callback for a click on a checkable contact, passing its model.
 */
package com.obtenex.jm.ui.interfaces;

import com.obtenex.jm.ui.adapter.models.CheckableContactModel;

public interface OnCheckContactClickListener {
    void onContactContactClick(CheckableContactModel contactModel);
}
