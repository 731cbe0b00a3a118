// Stand-in for the RongCloud IMKit class of this name (not served here): a conversation as the list shows it (title and
// portrait from the user-info cache, summary from the message type's template).
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    public enum UnreadRemindType {
        NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING
    }

    private final Conversation conversation;
    private String title;
    private final Uri iconUrl;
    private final Spannable content;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    private UIConversation(Conversation conversation, String title, Uri iconUrl, Spannable content) {
        this.conversation = conversation;
        this.title = title;
        this.iconUrl = iconUrl;
        this.content = content;
    }

    public static UIConversation obtain(Context context, Conversation conversation) {
        UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        MessageContent latest = conversation.getLatestMessage();
        return new UIConversation(conversation,
                user == null || user.getName() == null ? conversation.getTargetId() : user.getName(),
                user == null ? null : user.getPortraitUri(),
                RongIM.getInstance().getMessageTemplate(latest.getClass()).getContentSummary(context, latest));
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public UnreadRemindType getUnReadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }
}
