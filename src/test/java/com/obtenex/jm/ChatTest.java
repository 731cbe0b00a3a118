package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obtenex.jm.ui.activity.ConversationActivity;
import com.obtenex.jm.ui.activity.CustomerServiceActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.activity.WalletActivity;

import org.junit.Test;

import backend.StubServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The chat tab, the conversation screen and its gate, the welcome messages and the staff chat. */
public class ChatTest extends ImTestBase {

    @Test
    public void textReachesTheOtherUserWithUnreadCounts() throws Exception {
        Account boy = newUser("1", "阿明"), girl = newUser("0", "小红");
        welcomed(boy);
        welcomed(girl);
        api(boy, "api/unlock/doaction?xuid=" + girl.uid, null);

        // the boy opens her profile, taps 私聊 and sends a text
        MainActivity boyMain = main(boy, "1");
        StrangerInfoActivity profile = start(StrangerInfoActivity.class, new Intent().putExtra("uid", girl.uid));
        idleUntil("the profile", () -> shows(profile, "小红"));
        profile.findViewById(R.id.btn_talk).performClick();
        ConversationActivity chat = start(ConversationActivity.class, startedChat());
        idleUntil("the open gate", () -> !locked(chat));
        type(chat, "你好呀");
        idleUntil("the sent text", () -> shows(chat, "你好呀"));
        chat.finish();
        idleUntil("the boy's row", () -> row(boyMain, "小红") != null);
        assertEquals("你好呀", row(boyMain, "小红").getConversationContent().toString());
        assertEquals(0, row(boyMain, "小红").getUnReadMessageCount());
        assertEquals("", chatBadge(boyMain));

        // she finds it unread on her chat tab, opens it from the list and answers
        MainActivity girlMain = main(girl, "0");
        idleUntil("the girl's row", () -> row(girlMain, "阿明") != null);
        assertEquals(1, row(girlMain, "阿明").getUnReadMessageCount());
        assertEquals("1", chatBadge(girlMain));
        ListView list = conversations(girlMain);
        int i = rowOf(girlMain, "阿明");
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        ConversationActivity girlChat = start(ConversationActivity.class, startedChat());
        idleUntil("her open gate", () -> !locked(girlChat));
        assertTrue(shows(girlChat, "你好呀"));
        assertEquals("", chatBadge(girlMain));
        type(girlChat, "你好，阿明");
        idleUntil("her reply", () -> shows(girlChat, "你好，阿明"));
        girlChat.finish();
        idle();
        assertEquals(0, row(girlMain, "阿明").getUnReadMessageCount());

        // back on his side the answer is unread until he opens the conversation
        MainActivity boyAgain = main(boy, "1");
        idleUntil("the answer", () -> row(boyAgain, "小红") != null && row(boyAgain, "小红").getUnReadMessageCount() == 1);
        assertEquals("你好，阿明", row(boyAgain, "小红").getConversationContent().toString());
        assertEquals("1", chatBadge(boyAgain));
        ConversationActivity boyChat = chat(girl.uid, "小红");
        idleUntil("his open gate", () -> !locked(boyChat));
        assertTrue(shows(boyChat, "你好呀") && shows(boyChat, "你好，阿明"));
        assertEquals("", chatBadge(boyAgain));
    }

    @Test
    public void chatGateFollowsTheServer() throws Exception {
        Account boy = newUser("1", "阿明"), girl = newUser("0", "小红"), other = newUser("0", "小兰");
        welcomed(boy);
        api(boy, "api/unlock/doaction?xuid=" + other.uid, null); // spends his free unlock

        // not unlocked: the conversation is covered; unlocking without coins sends him to the wallet
        main(boy, "1");
        ConversationActivity chat = chat(girl.uid, "小红");
        idleUntil("the refusal", () -> locked(chat));
        assertEquals("解锁对方后才能聊天", ((TextView) chat.findViewById(R.id.tv_pay)).getText().toString());
        chat.findViewById(R.id.btn_unlock).performClick();
        idleUntil("the unlock dialog", () -> chat.getSupportFragmentManager().findFragmentByTag("unlockDialog") != null);
        clickInDialog(chat, "unlockDialog", R.id.btn_2);
        assertEquals("揭面币不足", lastToast());
        started(WalletActivity.class);
        assertTrue(locked(chat));

        // with 20 coins the unlock opens the conversation and takes them
        StubServer.credit(boy.uid, 20);
        chat.findViewById(R.id.btn_unlock).performClick();
        idleUntil("the second dialog", () -> chat.getSupportFragmentManager().findFragmentByTag("unlockDialog") != null);
        clickInDialog(chat, "unlockDialog", R.id.btn_2);
        idleUntil("the open gate", () -> !locked(chat));
        assertEquals("解锁成功", lastToast());
        assertEquals(0, gold(boy));

        // blacklisting her from the conversation closes it, and the server keeps it closed
        chat.findViewById(R.id.tv_right).performClick();
        clickInDialog(chat, "blackDialog", R.id.dialog_btn_positive1);
        idleUntil("the blacklisting", chat::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
        ConversationActivity again = chat(girl.uid, "小红");
        idleUntil("the refusal", () -> locked(again));
        assertEquals("你已将对方拉黑", ((TextView) again.findViewById(R.id.tv_pay)).getText().toString());

        // she is told the other way round, and a text sent past the cover (as from a screen opened
        // before the blacklisting) fails and never reaches him
        welcomed(girl);
        main(girl, "0");
        ConversationActivity blocked = chat(boy.uid, "阿明");
        idleUntil("her refusal", () -> locked(blocked));
        assertEquals("对方已将你拉黑", ((TextView) blocked.findViewById(R.id.tv_pay)).getText().toString());
        type(blocked, "在吗");
        idleUntil("the failed text", () -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, boy.uid)
                .get(0).getSentStatus() == Message.SentStatus.FAILED);
        main(boy, "1");
        assertTrue(RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, girl.uid).isEmpty());

        // a girl opens her side herself
        welcomed(other);
        main(other, "0");
        ConversationActivity hers = chat(girl.uid, "小红");
        idleUntil("her refusal", () -> locked(hers));
        hers.findViewById(R.id.btn_unlock).performClick();
        idleUntil("her open gate", () -> !locked(hers));
    }

    @Test
    public void welcomeMessagesArriveOnceFromStaff() throws Exception {
        Account boy = newUser("1", "阿明");
        MainActivity main = main(boy, "1");
        idleUntil("the welcome", () -> row(main, "1001") != null);
        assertEquals(3, row(main, "1001").getUnReadMessageCount());
        assertEquals("3", chatBadge(main));

        // a second open, and a fresh IM login that loads them from the server, add none
        start(MainActivity.class, new Intent());
        assertEquals(3, RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1001").size());
        MainActivity third = main(boy, "1");
        idleUntil("the stored welcome", () -> row(third, "1001") != null);
        assertEquals(3, RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1001").size());
        assertEquals(3, row(third, "1001").getUnReadMessageCount());

        // the customer-service screen opens the staff chat, which is never locked
        CustomerServiceActivity service = start(CustomerServiceActivity.class, new Intent());
        service.findViewById(R.id.btn).performClick();
        ConversationActivity chat = start(ConversationActivity.class, startedChat());
        idleUntil("the staff gate", () -> chat.findViewById(R.id.tv_pay) != null && !locked(chat));
        assertTrue(shows(chat, "欢迎来到揭面真实社交平台，奔现前建议使用素颜验证功能"));
        assertTrue(shows(chat, "了解更多"));
        assertEquals("", chatBadge(third));
    }
}
