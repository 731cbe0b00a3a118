// Stand-in for the RongCloud IMKit class of this name (not served here): the members this app calls, over the
// stand-in RongIMClient. It holds the message and conversation templates and the user-info provider, and opens
// a conversation with the intent VIEW rong://<package>/conversation/<type>?targetId=..&title=.. (the
// manifest routes it to the app's conversation activity).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.DefaultMessageItemProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    public interface UserInfoProvider {
        /** May return null and give the info later through refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private Context context;
    private UserInfoProvider userInfoProvider;
    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> messageTemplates = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider<UIConversation>> conversationTemplates = new HashMap<>();
    private final DefaultMessageItemProvider defaultTemplate = new DefaultMessageItemProvider();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * The app key is not used in this stub, while the real RongIM.init hands it to the SDK to set
     * up the app's connection.
     */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
        registerConversationTemplate(new PrivateConversationProvider());
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        INSTANCE.messageTemplates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public static void registerConversationTemplate(IContainerItemProvider.ConversationProvider<UIConversation> provider) {
        INSTANCE.conversationTemplates.put(provider.getClass().getAnnotation(ConversationProviderTag.class).conversationType(), provider);
    }

    /**
     * This stub ignores isCacheUserInfo: getUserInfo always stores what the provider returns,
     * while the real kit keeps the info in its cache only when the flag is true.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public IContainerItemProvider.MessageProvider<MessageContent> getMessageTemplate(Class<?> contentType) {
        IContainerItemProvider.MessageProvider<?> provider = messageTemplates.get(contentType);
        return (IContainerItemProvider.MessageProvider<MessageContent>) (provider != null ? provider : defaultTemplate);
    }

    public IContainerItemProvider.ConversationProvider<UIConversation> getConversationTemplate(Conversation.ConversationType type) {
        IContainerItemProvider.ConversationProvider<UIConversation> provider = conversationTemplates.get(type.getName());
        return provider != null ? provider : conversationTemplates.get(Conversation.ConversationType.PRIVATE.getName());
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = RongIMClient.getInstance().getUserInfo(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) RongIMClient.getInstance().putUserInfo(info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongIMClient.getInstance().putUserInfo(userInfo);
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getLatestMessages(type, targetId, count, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void setMessageExtra(int messageId, String value, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageExtra(messageId, value, callback);
    }

    public Intent conversationIntent(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName() + "/conversation/" + type.getName()).buildUpon()
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title).build();
        return new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, -1);
    }

    /** With a request code the conversation's result comes back to the starting activity. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, int requestCode) {
        if (title != null && !title.isEmpty() && RongIMClient.getInstance().getUserInfo(targetId) == null) {
            RongIMClient.getInstance().putUserInfo(new UserInfo(targetId, title, null));
        }
        Intent intent = conversationIntent(context, type, targetId, title);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }
}
