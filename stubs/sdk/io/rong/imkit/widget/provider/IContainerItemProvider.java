// Stand-in for the RongCloud IMKit interface of this name (not served here): templates that draw a message in a
// conversation (MessageProvider) or a row of the conversation list (ConversationProvider).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {
    View newView(Context context, ViewGroup group);

    interface ConversationProvider<T extends UIConversation> extends IContainerItemProvider {
        void bindView(View view, int position, T data);
    }

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {
        public abstract void bindView(View v, int position, T content, UIMessage message);

        /** The summary the conversation list and notifications show. */
        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);

        public void onItemLongClick(View view, int position, T content, UIMessage message) {
        }
    }
}
