/*
 * Callback for a click on a message record, passing its model.
 */
package com.obtenex.jm.ui.interfaces;

import com.obtenex.jm.viewmodel.SearchMessageModel;

public interface OnMessageRecordClickListener {
    void onMessageRecordClick(SearchMessageModel model);
}
