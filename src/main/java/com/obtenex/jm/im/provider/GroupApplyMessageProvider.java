/*
 * Binds private conversations in the conversation list; when the latest message is a
 * GroupApplyMessage whose data string parses as GroupApplyMessageData JSON, the conversation title
 * is replaced with the group-notification string before the standard private binding runs.
 */
package com.obtenex.jm.im.provider;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obtenex.jm.R;
import com.obtenex.jm.im.message.GroupApplyMessage;
import com.obtenex.jm.model.GroupApplyMessageData;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

@ConversationProviderTag(conversationType = "private",
        centerInHorizontal = true)
public class GroupApplyMessageProvider extends PrivateConversationProvider {
    public GroupApplyMessageProvider() {
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        if (data.getMessageContent() instanceof GroupApplyMessage) {
            GroupApplyMessage content = (GroupApplyMessage)data.getMessageContent();
            GroupApplyMessageData groupApplyMessageData = null;
            if (!TextUtils.isEmpty(content.getData())) {
                try {
                    // Malformed JSON is caught and printed, leaving the data null so the title
                    // stays as it was; an empty or null string skips parsing altogether.
                    groupApplyMessageData = (GroupApplyMessageData)(new Gson()).fromJson(content.getData(), GroupApplyMessageData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                if (groupApplyMessageData != null) {
                    data.setUIConversationTitle(v.getContext().getString(R.string.seal_conversation_notification_group));
                }
            }
        }

        // Runs for every conversation, whether or not the title was changed.
        super.bindView(v, position, data);
    }
}
