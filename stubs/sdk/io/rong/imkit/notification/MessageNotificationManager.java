// Stand-in for the RongCloud IMKit class of this name (not served here): shows a system notification for a message unless
// its conversation is on screen or quiet hours are on; the message text only if that setting is on.
// Channel "rc_notification_id", which the app checks.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class MessageNotificationManager {
    private static final String CHANNEL_ID = "rc_notification_id";
    private static final MessageNotificationManager INSTANCE = new MessageNotificationManager();

    public static MessageNotificationManager getInstance() {
        return INSTANCE;
    }

    public void notifyIfNeed(RongContext context, Message message, int left) {
        Context app = RongIM.getInstance().getContext();
        RongIMClient client = RongIMClient.getInstance();
        if (app == null || client.isOpen(message.getConversationType(), message.getTargetId()) || client.isInQuietHours()) {
            return;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "新消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
        UserInfo user = RongIM.getInstance().getUserInfo(message.getTargetId());
        String title = user == null || user.getName() == null ? message.getTargetId() : user.getName();
        int id = message.getTargetId().hashCode();
        PendingIntent intent = PendingIntent.getActivity(app, id,
                RongIM.getInstance().conversationIntent(app, message.getConversationType(), message.getTargetId(), title),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(client.isPushContentShown() ? RongIM.getInstance().getMessageTemplate(message.getContent().getClass()).getContentSummary(app, message.getContent()) : "您收到了一条新消息")
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build());
    }
}
