/*
 * Wraps the RongCloud IM SDK as a lazily created singleton. init runs at application start: it
 * reads the app key from manifest metadata, registers the custom message classes and their display
 * providers, hooks onReceived as the receive listener, then connects with the cached token.
 * connectIM skips a repeat connect with the same token, and logout clears that token so the next
 * login reconnects. canToRedInfo and waitRedList are shared by onReceived, openRedInfo and
 * checkUnReadRedPck, which keeps one red-packet detail page open at a time.
 */
package com.obtenex.jm.im;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obtenex.jm.event.RedListEvent;
import com.obtenex.jm.event.UpdateRedPaketEvent;
import com.obtenex.jm.event.UploadLikeUnreadEvent;
import com.obtenex.jm.im.message.GiftMessage;
import com.obtenex.jm.im.message.GroupApplyMessage;
import com.obtenex.jm.im.message.InteractionMessage;
import com.obtenex.jm.im.message.MRedExtraMessage;
import com.obtenex.jm.im.message.MRedMessage;
import com.obtenex.jm.im.message.MRedNoticeMessage;
import com.obtenex.jm.im.message.UrlTextMessage;
import com.obtenex.jm.im.provider.GiftItemProvider;
import com.obtenex.jm.im.provider.GroupApplyMessageProvider;
import com.obtenex.jm.im.provider.MRedExtraItemProvider;
import com.obtenex.jm.im.provider.MRedItemProvider;
import com.obtenex.jm.im.provider.MRedNoticeProvider;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.RedpacketInfoActivity;
import com.obtenex.jm.ui.activity.SendRedPackageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * IM 的初始化与连接、自定义消息和模板的注册、会话扩展栏、用户信息缓存，以及收到的素颜验证红包的处理。
 */
public class IMManager {
    private static IMManager instance;

    /**
     * Application context stored by init; onReceived and openRedInfo use it, so they rely on init
     * having run first.
     */
    private Context context;
    /**
     * Token of the last connect call; connectIM compares incoming tokens against it, and logout
     * clears it.
     */
    private String connectedToken;
    /**
     * Local clock time of the last connect call; onReceived treats red packets with an earlier
     * sent time as ones that arrived while offline.
     */
    private long connectTime;
    /**
     * 没有红包详情页打开时为 true：此时收到的红包直接打开详情页，否则排进 waitRedList
     */
    public boolean canToRedInfo = true;
    /**
     * 待看的红包 id，第 0 个是正在看的那个
     */
    public List<String> waitRedList = new ArrayList<>();
    private final MutableLiveData<String> mentionedInput = new MutableLiveData<>();
    private CustomServiceManager.OnHumanEvaluateListener humanEvaluateListener;

    /**
     * 私聊输入栏的“素颜验证”：男生给对方发红包
     */
    private final IPluginModule redPacketPlugin = new IPluginModule() {
        @Override
        public String obtainTitle(Context context) {
            return "素颜验证";
        }

        @Override
        public void onClick(Fragment currentFragment, String targetId) {
            Intent intent = new Intent(currentFragment.getContext(), SendRedPackageActivity.class);
            intent.putExtra("mTargetId", targetId);
            currentFragment.startActivity(intent);
        }
    };

    /**
     * Offers the red-packet plugin only in private chats and only while the cached user is male;
     * any other conversation type or user gets an empty list. isBoy is read each time the lambda
     * runs, not at registration.
     */
    private final IExtensionModule extensionModule = type ->
            type == Conversation.ConversationType.PRIVATE && UserCache.getInstance().isBoy()
                    ? Collections.singletonList(redPacketPlugin) : Collections.emptyList();

    public static IMManager getInstance() {
        if (instance == null) instance = new IMManager();
        return instance;
    }

    /**
     * 在 SealApp.onCreate 中调用：用 manifest 的 RONG_CLOUD_APP_KEY 初始化 IM，注册消息类型和模板；已登录则连接
     */
    public void init(Application application) {
        context = application;
        String appKey = "";
        // If the metadata bundle is missing, calling getString on null throws and is caught here,
        // so IM init still goes ahead.
        try {
            appKey = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("RONG_CLOUD_APP_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RongIM.init(application, appKey);
        // Each custom content class must be registered so the SDK can map its tag to the class
        // when decoding received payloads.
        for (Class<? extends MessageContent> type : Arrays.asList(GiftMessage.class, GroupApplyMessage.class, InteractionMessage.class,
                MRedMessage.class, MRedExtraMessage.class, MRedNoticeMessage.class, UrlTextMessage.class)) {
            RongIM.registerMessageType(type);
        }
        RongIM.registerMessageTemplate(new GiftItemProvider());
        RongIM.registerMessageTemplate(new MRedItemProvider());
        RongIM.registerMessageTemplate(new MRedExtraItemProvider());
        RongIM.registerMessageTemplate(new MRedNoticeProvider());
        RongIM.registerConversationTemplate(new GroupApplyMessageProvider());
        // Set before connecting, so messages delivered right after the connect reach onReceived.
        RongIM.setOnReceiveMessageListener(this::onReceived);
        // When there is no login the token is empty, and connectIM returns without connecting.
        connectIM(UserCache.getInstance().getUserInfo().getRcToken());
    }

    /**
     * 登录后（及已登录的启动时）用 IM token 连接；已用同一 token 连接时不再重连
     */
    public void connectIM(String token) {
        // && binds tighter than ||, so this returns on an empty token, or on the same token while
        // the status is not TOKEN_INCORRECT. A TOKEN_INCORRECT status lets the same token connect
        // again.
        if (TextUtils.isEmpty(token) || token.equals(connectedToken)
                && RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
            return;
        }
        connectedToken = token;
        // Taken just before connecting, so any red packet sent after this moment is handled live.
        connectTime = System.currentTimeMillis();
        RongIM.connect(token, null);
    }

    public void logout() {
        // Clearing the token lets a later connectIM with the same token connect again. Resetting
        // the queue means the next account starts with no pending red packets.
        connectedToken = null;
        canToRedInfo = true;
        waitRedList.clear();
        RongIM.getInstance().logout();
    }

    /**
     * MainActivity 打开时调用：注册会话输入栏的扩展，并确保已连接
     */
    public void initExtensionModules(Context context) {
        RongExtensionManager.getInstance().registerExtensionModule(extensionModule);
        // Repeats the connect from init; it does nothing when already connected with this token.
        connectIM(UserCache.getInstance().getUserInfo().getRcToken());
    }

    /**
     * 会话列表和会话页显示的名字和头像；发消息时自己的也随消息带给对方
     */
    public void updateUserInfoCache(String userId, String name, Uri portraitUri) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, portraitUri));
    }

    /**
     * Runs for each received message and returns false on every path.
     */
    private boolean onReceived(Message message, int left) {
        MessageContent content = message.getContent();
        if (content instanceof MRedMessage) {
            String orderId = ((MRedMessage) content).orderId;
            if (message.getSentTime() < connectTime) {
                // 离线期间收到的红包由 MainActivity 统一取待处理列表
                RongContext.getInstance().getEventBus().post(new RedListEvent());
            } else if (canToRedInfo) {
                // The new id goes to index 0 because checkUnReadRedPck removes index 0 as the one
                // just viewed. Example: A is open and B and C arrive, giving [A, B, C]; closing A
                // removes it and opens B.
                waitRedList.add(0, orderId);
                openRedInfo(orderId);
            } else {
                // A page is already open, so the id waits at the end of the queue.
                waitRedList.add(orderId);
            }
        } else if (content instanceof MRedExtraMessage) {
            // 对方回了红包状态：写到原红包消息的 extra 上，红包气泡和详情页随之更新
            MRedExtraMessage extra = (MRedExtraMessage) content;
            // The lookup is asynchronous. If no message has that UId, or the lookup fails, nothing
            // is written.
            RongIMClient.getInstance().getMessageByUid(extra.msgUid, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message red) {
                    if (red != null) RongIM.getInstance().setMessageExtra(red.getMessageId(), extra.data, null);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
            // Posted at once, without waiting for the lookup above to finish.
            RongContext.getInstance().getEventBus().post(new UpdateRedPaketEvent(extra.msgUid));
        } else if (content instanceof InteractionMessage) {
            // 有人喜欢了我：这条通知带来 1 个新的喜欢，MainActivity 把它加到“喜欢”页的角标上并刷新列表
            SPUtils.put(context, UserCache.getInstance().getUid() + "likeUnread", 1);
            RongContext.getInstance().getEventBus().post(new UploadLikeUnreadEvent());
        }
        return false;
    }

    private void openRedInfo(String orderId) {
        // Cleared here so red packets arriving while the page is open are queued rather than
        // opening a second page.
        canToRedInfo = false;
        Intent intent = new Intent(context, RedpacketInfoActivity.class);
        intent.putExtra("rid", orderId);
        // Required because context is the Application, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 红包详情页关闭时调用：去掉刚看过的那个，还有待看的就打开下一个
     */
    public void checkUnReadRedPck() {
        // The guard keeps a call on an empty list from throwing. Example: [B, C] becomes [C] and C
        // opens; [C] becomes [] and canToRedInfo is true again.
        if (!waitRedList.isEmpty()) waitRedList.remove(0);
        if (waitRedList.isEmpty()) {
            canToRedInfo = true;
        } else {
            openRedInfo(waitRedList.get(0));
        }
    }

    public void setTypingStatusListener(RongIMClient.TypingStatusListener listener) {
        RongIMClient.setTypingStatusListener(listener);
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
        humanEvaluateListener = listener;
    }

    /**
     * 客服 "1001" 在这里是普通私聊，没有客服会话，也就没有要提交的评价
     */
    public void evaluateCustomService(String dialogId, int score, CustomServiceConfig.CSEvaSolveStatus resolved, String suggest,
                                      String robotValue, String question) {
    }

    /**
     * 群聊 @ 某人时要插入输入框的文字；本应用只有私聊，所以不会有值
     */
    public LiveData<String> mentionedInput() {
        return mentionedInput;
    }
}
