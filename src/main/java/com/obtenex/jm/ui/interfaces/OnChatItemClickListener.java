/*
 * Callback for a click on a searched conversation, passing its model.
 */
package com.obtenex.jm.ui.interfaces;

import com.obtenex.jm.ui.adapter.models.SearchConversationModel;

public interface OnChatItemClickListener {
    void OnChatItemClicked(SearchConversationModel  model);
}
