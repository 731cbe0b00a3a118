// Stand-in for the RongCloud IMLib client (not served here): the members this app and the stand-in kit call.
// It keeps the connected user's messages, conversations, unread counts and user infos in memory and relays
// messages through the IM part of the stand-in server (System property jm.server): im/sync connects and
// polls, im/send sends (or stores an inserted message), im/mark marks read or sets a message's extra.
// The state changes on the main thread; the network calls run on background threads.
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.notification.MessageNotificationManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN, NOT_CONNECTED, RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT, RC_MSG_SEND_FAIL
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SUSPEND
        }

        void onChanged(ConnectionStatus status);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public static abstract class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode e);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** One message as the server keeps it for its owner (sender or receiver). */
    static class Rec {
        String uid, from, to, obj, content, extra, name, portrait;
        int type;
        long time, seq;
        boolean read;
    }

    static class Sync {
        boolean r;
        String uid;
        List<Rec> list;
    }

    private static final String TYPING = "RC:TypSts";
    private static final Gson GSON = new Gson();
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static TypingStatusListener typingStatusListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rc-send");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private OnReceiveMessageListener receiveListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String token;
    private volatile int generation;
    private String userId;
    private int lastMessageId;
    private Conversation.ConversationType openType;
    private String openTargetId;

    private RongIMClient() {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class, VoiceMessage.class)) {
            types.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        INSTANCE.types.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        if (status == s) return;
        status = s;
        EventBus.getDefault().post(s);
    }

    /** Runs on every change of messages, unread counts or user infos. */
    public void addOnChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeOnChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        for (Runnable listener : new ArrayList<>(changeListeners)) listener.run();
    }

    public UserInfo getUserInfo(String userId) {
        return users.get(userId);
    }

    public void putUserInfo(UserInfo info) {
        users.put(info.getUserId(), info);
        changed();
    }

    // ---- connection ----

    /** A new token (a new login) starts from what the server holds for its user. */
    public void connect(String token, ConnectCallback callback) {
        if (!token.equals(this.token)) {
            userId = null;
            messages.clear();
            changed();
        }
        this.token = token;
        final int gen = ++generation;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        Thread poller = new Thread(() -> poll(gen, callback), "rc-sync");
        poller.setDaemon(true);
        poller.start();
    }

    /** Loads the user's messages, then waits (at most a second per request) for new ones until disconnected. */
    private void poll(int gen, ConnectCallback callback) {
        long since = 0;
        boolean connected = false;
        while (gen == generation) {
            try {
                Sync sync = GSON.fromJson(request("im/sync?since=" + since + "&wait=" + (connected ? 1000 : 0), null, token), Sync.class);
                if (!sync.r) {
                    main.post(() -> {
                        if (gen != generation) return;
                        generation++;
                        setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                        if (callback != null) callback.onTokenIncorrect();
                    });
                    return;
                }
                for (Rec rec : sync.list) since = Math.max(since, rec.seq);
                final boolean first = !connected;
                connected = true;
                main.post(() -> {
                    if (gen != generation) return;
                    if (first) userId = sync.uid;
                    for (Rec rec : sync.list) merge(rec);
                    if (first) {
                        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                        if (callback != null) callback.onSuccess(userId);
                    }
                    changed();
                });
            } catch (Exception e) {
                connected = false;
                main.post(() -> {
                    if (gen == generation) setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    public void disconnect() {
        generation++;
        token = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** Disconnects and forgets the user's messages. */
    public void logout() {
        disconnect();
        userId = null;
        messages.clear();
        changed();
    }

    private String request(String path, String form, String token) throws IOException {
        String base = System.getProperty("jm.server", "http://app-server.example/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        if (token != null) c.setRequestProperty("token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Posts a form in the background, in call order, as the user signed in when it was called. */
    private void post(String path, String[] params, ResultCallback<Boolean> callback) {
        final String token = this.token;
        io.execute(() -> {
            boolean ok;
            try {
                StringBuilder form = new StringBuilder();
                for (int i = 0; i < params.length; i += 2) {
                    if (params[i + 1] != null) {
                        form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                    }
                }
                ok = token != null && GSON.fromJson(request(path, form.toString(), token), Sync.class).r;
            } catch (Exception e) {
                ok = false;
            }
            final boolean done = ok;
            if (callback != null) main.post(() -> {
                if (done) callback.onSuccess(true);
                else callback.onError(token == null ? ErrorCode.NOT_CONNECTED : ErrorCode.RC_MSG_SEND_FAIL);
            });
        });
    }

    // ---- messages ----

    private void merge(Rec rec) {
        for (Message m : messages) {
            if (rec.uid.equals(m.getUId())) return;
        }
        boolean mine = rec.from.equals(userId);
        String targetId = mine ? rec.to : rec.from;
        Conversation.ConversationType type = Conversation.ConversationType.setValue(rec.type);
        if (!mine && rec.name != null) {
            users.put(rec.from, new UserInfo(rec.from, rec.name, rec.portrait == null ? null : android.net.Uri.parse(rec.portrait)));
        }
        if (TYPING.equals(rec.obj)) {
            TypingStatusListener listener = typingStatusListener;
            if (!mine && listener != null && System.currentTimeMillis() - rec.time < 6000) {
                String contentType = "";
                try {
                    contentType = new JSONObject(rec.content).optString("typingContentType");
                } catch (Exception ignored) {
                }
                listener.onTypingStatusChanged(type, targetId, Collections.singletonList(new TypingStatus(rec.from, contentType, rec.time)));
                main.postDelayed(() -> listener.onTypingStatusChanged(type, targetId, Collections.emptyList()), 6000);
            }
            return;
        }
        Class<? extends MessageContent> contentType = types.get(rec.obj);
        if (contentType == null) return;
        Message m;
        try {
            m = Message.obtain(targetId, type, contentType.getConstructor(byte[].class).newInstance((Object) rec.content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return;
        }
        m.setUId(rec.uid);
        m.setObjectName(rec.obj);
        m.setSenderUserId(rec.from);
        m.setSentTime(rec.time);
        m.setReceivedTime(System.currentTimeMillis());
        m.setExtra(rec.extra);
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        int flag = contentType.getAnnotation(MessageTag.class).flag();
        boolean unread = !mine && !rec.read && flag == MessageTag.ISCOUNTED;
        m.setReceivedStatus(new Message.ReceivedStatus(unread ? 0 : 1));
        if ((flag & MessageTag.ISPERSISTED) != 0) store(m);
        if (unread && isOpen(type, targetId)) clearMessagesUnreadStatus(type, targetId);
        if (!mine && !rec.read) {
            // left is always 0 here. RongCloud's client instead passes how many messages of the
            // received batch are still to come.
            if (receiveListener != null) receiveListener.onReceived(m, 0);
            EventBus.getDefault().post(m);
            if (unread) MessageNotificationManager.getInstance().notifyIfNeed(RongContext.getInstance(), m, 0);
        }
    }

    private void store(Message m) {
        m.setMessageId(++lastMessageId);
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getSentTime() > m.getSentTime()) i--;
        messages.add(i, m);
    }

    private static boolean inConversation(Message m, Conversation.ConversationType type, String targetId) {
        return m.getConversationType() == type && m.getTargetId().equals(targetId);
    }

    private static boolean isUnread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead();
    }

    private void send(Message m, String insertFrom, IRongCallback.ISendMessageCallback callback) {
        UserInfo me = users.get(userId);
        String[] params = {"uid", m.getUId(), "to", m.getTargetId(), "type", String.valueOf(m.getConversationType().getValue()),
                "obj", m.getObjectName(), "content", new String(m.getContent().encode(), StandardCharsets.UTF_8),
                "time", String.valueOf(m.getSentTime()), "insert", insertFrom == null ? null : "1", "from", insertFrom,
                "name", me == null || insertFrom != null ? null : me.getName(),
                "portrait", me == null || me.getPortraitUri() == null || insertFrom != null ? null : me.getPortraitUri().toString()};
        post("im/send", params, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                m.setSentStatus(Message.SentStatus.SENT);
                changed();
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(ErrorCode e) {
                m.setSentStatus(Message.SentStatus.FAILED);
                changed();
                if (callback != null) callback.onError(m, e);
            }
        });
    }

    /**
     * pushContent and pushData are ignored in this stub. RongCloud's client uses them as the text
     * and data of the push notification sent to an offline receiver.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag.value());
        message.setUId(UUID.randomUUID().toString());
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setReceivedStatus(new Message.ReceivedStatus(1));
        if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
            store(message);
            changed();
        }
        if (callback != null) callback.onAttached(message);
        send(message, null, callback);
    }

    /** Stores a message as received from senderId, here and in the user's log on the server. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setObjectName(content.getClass().getAnnotation(MessageTag.class).value());
        m.setUId(UUID.randomUUID().toString());
        m.setSenderUserId(senderId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setReceivedStatus(receivedStatus);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        store(m);
        changed();
        // RongCloud's client keeps an inserted message only in the local store. This stub also
        // posts it to im/send as an insert, so the server adds it to the user's log.
        send(m, senderId, null);
        if (callback != null) callback.onSuccess(m);
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        post("im/send", new String[]{"uid", UUID.randomUUID().toString(), "to", targetId, "type", String.valueOf(type.getValue()),
                "obj", TYPING, "content", "{\"typingContentType\":\"" + typingContentType + "\"}",
                "time", String.valueOf(System.currentTimeMillis())}, null);
    }

    /** Oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (inConversation(m, type, targetId)) list.add(m);
        }
        return list;
    }

    /** Newest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = getHistoryMessages(type, targetId);
        Collections.reverse(list);
        callback.onSuccess(new ArrayList<>(list.subList(0, Math.min(count, list.size()))));
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        for (Message m : messages) {
            if (m.getUId().equals(uid)) {
                callback.onSuccess(m);
                return;
            }
        }
        callback.onSuccess(null);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        for (Message m : messages) {
            if (m.getMessageId() == messageId) {
                m.setExtra(extra);
                changed();
                // RongCloud's client keeps a message's extra only on the device. This stub also
                // sends it to the server through im/mark.
                post("im/mark", new String[]{"uid", m.getUId(), "extra", extra}, callback);
                return;
            }
        }
        if (callback != null) callback.onError(ErrorCode.UNKNOWN);
    }

    // ---- conversations and unread counts ----

    /** Newest first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        Map<String, Message> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Message m : messages) {
            if (!wanted.contains(m.getConversationType())) continue;
            String key = m.getConversationType() + "/" + m.getTargetId();
            latest.remove(key);
            latest.put(key, m);
            if (isUnread(m)) unread.put(key, unread.containsKey(key) ? unread.get(key) + 1 : 1);
        }
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Message> e : latest.entrySet()) {
            Message m = e.getValue();
            Integer count = unread.get(e.getKey());
            list.add(0, new Conversation(m.getConversationType(), m.getTargetId(), m, count == null ? 0 : count));
        }
        return list;
    }

    /** Private and system conversations, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        callback.onSuccess(getConversationList(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(getUnreadCount(Conversation.ConversationType.values()));
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Message m : messages) {
            if (isUnread(m) && Arrays.asList(types).contains(m.getConversationType())) count++;
        }
        return count;
    }

    public int getUnreadCount(Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message m : messages) {
            if (isUnread(m) && inConversation(m, type, targetId)) count++;
        }
        return count;
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        boolean found = false;
        for (Message m : messages) {
            if (isUnread(m) && inConversation(m, type, targetId)) {
                m.getReceivedStatus().setRead();
                found = true;
            }
        }
        if (found) {
            changed();
            post("im/mark", new String[]{"type", String.valueOf(type.getValue()), "target", targetId}, null);
        }
        return found;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found = clearMessagesUnreadStatus(type, targetId);
        if (callback != null) callback.onSuccess(found);
    }

    /** The conversation on screen (null: none); its messages are read as they come. */
    public void setOpenConversation(Conversation.ConversationType type, String targetId) {
        openType = type;
        openTargetId = targetId;
        if (targetId != null) clearMessagesUnreadStatus(type, targetId);
    }

    public boolean isOpen(Conversation.ConversationType type, String targetId) {
        return type == openType && targetId.equals(openTargetId);
    }

    // ---- notification settings, kept on the device ----

    private SharedPreferences settings() {
        return RongIM.getInstance().getContext().getSharedPreferences("rc_notification", Context.MODE_PRIVATE);
    }

    public boolean isPushContentShown() {
        return settings().getBoolean("showContent", true);
    }

    public void getPushContentShowStatus(ResultCallback<Boolean> callback) {
        callback.onSuccess(isPushContentShown());
    }

    public void setPushContentShowStatus(boolean show, ResultCallback<Boolean> callback) {
        settings().edit().putBoolean("showContent", show).apply();
        if (callback != null) callback.onSuccess(true);
    }

    /** startTime "HH:mm:ss"; spanMinutes 0 when none is set. */
    public void getNotificationQuietHours(GetNotificationQuietHoursCallback callback) {
        callback.onSuccess(settings().getString("quietStart", ""), settings().getInt("quietSpan", 0));
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, ResultCallback<Boolean> callback) {
        settings().edit().putString("quietStart", startTime).putInt("quietSpan", spanMinutes).apply();
        if (callback != null) callback.onSuccess(true);
    }

    public void removeNotificationQuietHours(ResultCallback<Boolean> callback) {
        setNotificationQuietHours("", 0, callback);
    }

    public boolean isInQuietHours() {
        int span = settings().getInt("quietSpan", 0);
        String start = settings().getString("quietStart", "");
        if (span <= 0 || start.length() < 5) return false;
        Calendar now = Calendar.getInstance();
        int from = Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3, 5));
        return (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) - from + 1440) % 1440 < span;
    }
}
