/*
 * Callback for a click on a checkable conversation entry, passing its CheckableContactModel
 * wrapping a Conversation.
 */
package com.obtenex.jm.ui.interfaces;

import com.obtenex.jm.ui.adapter.models.CheckableContactModel;

import io.rong.imlib.model.Conversation;

public interface OnCheckConversationClickListener {
    void onCheckConversationClick(CheckableContactModel<Conversation> model);
}
