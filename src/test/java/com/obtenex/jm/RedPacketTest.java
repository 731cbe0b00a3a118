/*
 * Runs red-packet video tasks between a boy and a girl across the chat, task detail, recording and
 * rating screens, checking StubServer's task status codes and both accounts' balances. pair gives
 * each test a boy with a chosen coin balance and a girl he has unlocked, and main switches which
 * side is signed in. A task goes from sent (status 0) to video accepted (2), then to 6 on an
 * approved rating or 3 on a disputed one; a rejection sets 1. Coins leave the boy's gold on
 * sending and come back on rejection but not on a dispute; an approved rating pays the girl half
 * the price.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.ui.activity.ConversationActivity;
import com.obtenex.jm.ui.activity.PlayRedVideoActivity;
import com.obtenex.jm.ui.activity.RedPackageCommentActivity;
import com.obtenex.jm.ui.activity.RedPacketListActivity;
import com.obtenex.jm.ui.activity.RedpacketInfoActivity;
import com.obtenex.jm.ui.activity.SendRedPackageActivity;
import com.obtenex.jm.ui.activity.WalletActivity;
import com.obtenex.jm.ui.activity.login.RecordRedVideoActivity;
import com.obtenex.jm.ui.view.MJzvdStd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.StubServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Red-packet video tasks between a boy and a girl, through the chat and the task screens. */
public class RedPacketTest extends ImTestBase {

    /**
     * Reads a task's state by its rpid; the tests take status and url from the returned data
     * object.
     */
    private static JsonObject task(Account a, String rpid) throws Exception {
        return api(a, "api/chat/getRedpackStatus?rpid=" + rpid, null).getAsJsonObject("data");
    }

    /**
     * The girl's earnings are the money field of her wallet, checked apart from the boy's gold.
     */
    private static int money(Account a) throws Exception {
        return wallet(a).get("money").getAsInt();
    }

    /** The boy and the girl, welcomed, the girl unlocked by the boy, and the boy given coins. */
    private static Account[] pair(int coins) throws Exception {
        // Both accounts are welcomed and the girl is unlocked so their chat is open; the tests
        // treat the credit as the boy's whole balance, so pair(500) followed by a 100 task leaves
        // 400.
        Account boy = newUser("1", "阿明"), girl = newUser("0", "小红");
        welcomed(boy);
        welcomed(girl);
        api(boy, "api/unlock/doaction?xuid=" + girl.uid, null);
        StubServer.credit(boy.uid, coins);
        return new Account[]{boy, girl};
    }

    /** Plays the task's video to its end (the device's player) and answers the rating screen it opens. */
    private static RedPackageCommentActivity watch(RedpacketInfoActivity info) {
        // The play screen is started from the intent the detail screen launched;
        // onStateAutoComplete acts as the video reaching its end, after which the rating screen is
        // started.
        PlayRedVideoActivity play = start(PlayRedVideoActivity.class, started(PlayRedVideoActivity.class));
        ((MJzvdStd) play.findViewById(R.id.jz_video)).onStateAutoComplete();
        RedPackageCommentActivity comment = start(RedPackageCommentActivity.class, started(RedPackageCommentActivity.class));
        // The rating screen is ready once its reason list holds five entries.
        idleUntil("the reasons", () -> ((ListView) comment.findViewById(R.id.list_view)).getAdapter().getCount() == 5);
        return comment;
    }

    @Test
    public void taskIsSentDoneWithAVideoAndRated() throws Exception {
        Account[] p = pair(500);
        Account boy = p[0], girl = p[1];
        // The girl's money is recorded first, so the payout check is relative.
        int earned = money(girl);

        // the boy sends a 100-coin task from the chat's 素颜验证 entry
        main(boy, "1");
        ConversationActivity chat = chat(girl.uid, "小红");
        // The open gate is awaited before the 素颜验证 entry is searched for by its text in the chat
        // window.
        idleUntil("the open gate", () -> !locked(chat));
        ArrayList<View> entry = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(entry, "素颜验证", View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();
        SendRedPackageActivity send = start(SendRedPackageActivity.class, started(SendRedPackageActivity.class));
        // The passphrase shown on the send screen is kept to compare with the server's record and
        // with the recording screen.
        String passphrase = ((android.widget.TextView) send.findViewById(R.id.tv_num)).getText().toString();
        send.findViewById(R.id.btn_send).performClick();
        // Sending needs a confirm in the redpack dialog; afterwards the boy's 500 coins are down
        // to 400.
        clickInDialog(send, "redpack", R.id.dialog_btn_positive1);
        idleUntil("the task sent", send::isFinishing);
        idleUntil("the bubble", () -> shows(chat, "100"));
        assertEquals(400, gold(boy));
        // The girl's first job is parsed as RedPacketInfoResult: status 0, the same passphrase,
        // and a msguid equal to the UId of the first message in their RongIM private conversation.
        RedPacketInfoResult sent = new com.google.gson.Gson().fromJson(
                api(girl, "api/chat/getAllJobs", null).getAsJsonArray("data").get(0), RedPacketInfoResult.class);
        assertEquals(0, sent.status);
        assertEquals(passphrase, sent.num);
        assertEquals(RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, girl.uid).get(0).getUId(), sent.msguid);

        // she signs in to the pending list, opens the bubble, records the passphrase video and sends it
        main(girl, "0");
        // Signing in as the girl starts her pending-task list; the test checks that it was started
        // and goes on to the chat.
        started(RedPacketListActivity.class);
        ConversationActivity girlChat = chat(boy.uid, "阿明");
        idleUntil("her open gate", () -> !locked(girlChat));
        clickBubble(girlChat, "100");
        RedpacketInfoActivity info = start(RedpacketInfoActivity.class, started(RedpacketInfoActivity.class));
        idleUntil("the task", () -> shows(info, "视频任务待完成"));
        // Half of the 100-coin price, 50, is offered to her as charm.
        assertTrue(shows(info, "完成任务,您将获得红包的50%,即50魅力值"));
        assertTrue(shows(info, "拒绝任务") && shows(info, "上传视频"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        info.findViewById(R.id.btn_2).performClick();
        RecordRedVideoActivity record = start(RecordRedVideoActivity.class, started(RecordRedVideoActivity.class));
        assertTrue(shows(record, "口令：" + passphrase));
        ViewGroup camera = record.findViewById(R.id.flowCamera);
        ((ViewGroup) camera.getChildAt(1)).getChildAt(1).performClick(); // the shutter
        // The capture intent is found by its action, since it names no component.
        Intent shot = started(i -> MediaStore.ACTION_VIDEO_CAPTURE.equals(i.getAction()));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        shadowOf(record).receiveResult(shot, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil("the video sent", record::isFinishing);
        // task declares throws Exception, so the condition wraps failures in RuntimeException;
        // status 2 is the server's acceptance of her video.
        idleUntil("the acceptance", () -> {
            try {
                return task(girl, sent.id).get("status").getAsInt() == 2;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(task(girl, sent.id).get("url").getAsString().endsWith(".mp4"));

        // he sees it done in the chat, watches the video and rates it: the girl is paid her half
        main(boy, "1");
        ConversationActivity boyChat = chat(girl.uid, "小红");
        idleUntil("the done bubble", () -> shows(boyChat, "点我看揭面红包里的视频"));
        clickBubble(boyChat, "100");
        RedpacketInfoActivity boyInfo = start(RedpacketInfoActivity.class, started(RedpacketInfoActivity.class));
        idleUntil("the video to watch", () -> shows(boyInfo, "视频拍摄完成,等待查看"));
        // Her reject and upload buttons are not shown to the boy.
        assertFalse(shows(boyInfo, "拒绝任务") || shows(boyInfo, "上传视频"));
        RedPackageCommentActivity comment = watch(boyInfo);
        comment.findViewById(R.id.rb_ok).performClick();
        // Clicking tvRight submits the rating.
        bound(comment, "tvRight").performClick();
        idleUntil("the rating", comment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        // An approved rating moves the task to 6 and pays her 50, half of 100, while his gold
        // stays at 400.
        assertEquals(6, task(boy, sent.id).get("status").getAsInt());
        assertEquals(earned + 50, money(girl));
        assertEquals(400, gold(boy));
        idleUntil("the paid task", () -> shows(boyInfo, "素颜验证已完成并支付"));

        // her bubble tells her she is paid
        main(girl, "0");
        ConversationActivity paid = chat(boy.uid, "阿明");
        idleUntil("the paid bubble", () -> shows(paid, "揭面红包已到账"));
    }

    @Test
    public void disputedRatingNeedsAReasonAndHoldsTheCoins() throws Exception {
        Account[] p = pair(100);
        Account boy = p[0], girl = p[1];
        int earned = money(girl);
        // The task is set up through the API alone: published for 100 coins with passphrase 1234,
        // a video uploaded with a token for its rpid, and the task accepted.
        String rpid = api(boy, "api/chat/publishRedpackJob?xuid=" + girl.uid + "&num=1234&behavior=比心&price=100", null).get("data").getAsString();
        String token = api(girl, "api/upload/getRedPackVideoUpload?fname=v.mp4", null).getAsJsonObject("data").get("token").getAsString();
        api(girl, "upload?token=" + token + "&x:rpid=" + rpid, "video");
        api(girl, "api/chat/acceptRedpackJob?rpid=" + rpid, null);

        main(boy, "1");
        // The detail screen is opened straight from an intent carrying the rpid under rid.
        RedpacketInfoActivity info = start(RedpacketInfoActivity.class, new Intent().putExtra("rid", rpid));
        idleUntil("the video to watch", () -> shows(info, "视频拍摄完成,等待查看"));
        RedPackageCommentActivity comment = watch(info);
        bound(comment, "tvRight").performClick();
        // A submit with no choice is refused, and choosing bad without a reason is refused too.
        assertEquals("请选择视频是否符合要求", lastToast());
        comment.findViewById(R.id.rb_bad).performClick();
        bound(comment, "tvRight").performClick();
        assertEquals("请选择不符合要求的原因", lastToast());
        ListView reasons = comment.findViewById(R.id.list_view);
        // A real row view from the adapter is passed so the click listener gets a row; the stored
        // detail below shows which reason position 1 holds.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        ((android.widget.EditText) comment.findViewById(R.id.et_supplement)).setText("没有念口令");
        bound(comment, "tvRight").performClick();
        idleUntil("the rating", comment::isFinishing);
        assertEquals(3, task(boy, rpid).get("status").getAsInt());
        // The detail joins the chosen reason and the supplement with a full-width colon: 未按要求念出口令
        // + ： + 没有念口令.
        assertEquals("未按要求念出口令：没有念口令", api(boy, "api/chat/getStarDetail?rpid=" + rpid, null).get("data").getAsString());
        // A dispute sets status 3 and leaves both balances as they were: his 100 coins are not
        // refunded and her money is unchanged.
        assertEquals(0, gold(boy));
        assertEquals(earned, money(girl));
        // a task already rated can't be rated again
        RedPackageCommentActivity again = start(RedPackageCommentActivity.class, new Intent().putExtra("rpid", rpid));
        // A second rating of the same rpid is refused with 该任务已处理, and the status stays 3.
        again.findViewById(R.id.rb_ok).performClick();
        bound(again, "tvRight").performClick();
        idleUntil("the refusal", () -> "该任务已处理".equals(lastToast()));
        assertEquals(3, task(boy, rpid).get("status").getAsInt());
    }

    @Test
    public void rejectedTaskReturnsTheCoins() throws Exception {
        Account[] p = pair(200);
        Account boy = p[0], girl = p[1];
        // Publishing for the whole 200 leaves the boy with 0.
        String rpid = api(boy, "api/chat/publishRedpackJob?xuid=" + girl.uid + "&num=1234&behavior=比心&price=200", null).get("data").getAsString();
        assertEquals(0, gold(boy));

        // her pending list opens on start; she opens the task from it and rejects it
        main(girl, "0");
        // The list is built with its own controller so its lifecycle can be driven after the
        // rejection.
        ActivityController<RedPacketListActivity> list = Robolectric.buildActivity(RedPacketListActivity.class,
                started(RedPacketListActivity.class)).setup();
        ListView rows = list.get().findViewById(R.id.ls);
        assertEquals(1, rows.getAdapter().getCount());
        // getView builds a fresh row, and clicking its button opens the task detail.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn).performClick();
        RedpacketInfoActivity info = start(RedpacketInfoActivity.class, started(RedpacketInfoActivity.class));
        idleUntil("the task", () -> shows(info, "视频任务待完成") && shows(info, "比心"));
        // btn_1 rejects the task; the buttons and tips then disappear and the upload action is
        // gone.
        info.findViewById(R.id.btn_1).performClick();
        idleUntil("the rejection", () -> shows(info, "您已拒绝该视频任务"));
        assertEquals(View.GONE, info.findViewById(R.id.ll_btns).getVisibility());
        assertFalse(info.findViewById(R.id.ll_tips).isShown());
        assertFalse(shows(info, "上传视频"));
        // The rejection sets status 1 and returns the 200 coins.
        assertEquals(1, task(boy, rpid).get("status").getAsInt());
        assertEquals(200, gold(boy));

        // back on the list, nothing is left and it closes; a rejected task can't be accepted
        list.pause().stop().restart().start().resume();
        idleUntil("the empty list", () -> list.get().isFinishing());
        // The API refuses to accept a rejected task, with a message containing 已处理.
        assertTrue(api(girl, "api/chat/acceptRedpackJob?rpid=" + rpid, null).get("msg").getAsString().contains("已处理"));
    }

    @Test
    public void theAmountSheetOpenWhenTheScreenTurnsClosesAndOpensAgain() throws Exception {
        signIn(newUser("1", "阿航"), "1");
        ActivityController<SendRedPackageActivity> send = Robolectric.buildActivity(SendRedPackageActivity.class,
                new Intent().putExtra("mTargetId", newUser("0", "小云").uid)).setup();
        // After openAndTurn on ll_money, no fragment tagged list exists, so the sheet is not
        // carried over.
        openAndTurn(send, R.id.ll_money);
        assertNull(send.get().getSupportFragmentManager().findFragmentByTag("list"));
        send.get().findViewById(R.id.ll_money).performClick();
        ListView amounts = RegistrationTest.dialogView(send.get(), "list").findViewById(R.id.lv);
        // Position 1 of the reopened sheet is expected to set the amount text to 200.
        amounts.performItemClick(null, 1, 1);
        assertEquals("200", WalletTest.text(send.get(), R.id.tv_money));
    }

    @Test
    public void tooFewCoinsSendsTheBoyToTheWallet() throws Exception {
        Account[] p = pair(99);
        Account boy = p[0], girl = p[1];
        main(boy, "1");
        SendRedPackageActivity send = start(SendRedPackageActivity.class, new Intent().putExtra("mTargetId", girl.uid));
        // With 99 coins the confirmed send opens WalletActivity instead of a task: his balance
        // stays 99, she has no jobs and the chat has no messages.
        send.findViewById(R.id.btn_send).performClick();
        clickInDialog(send, "redpack", R.id.dialog_btn_positive1);
        started(WalletActivity.class);
        assertEquals(99, gold(boy));
        assertEquals(0, api(girl, "api/chat/getAllJobs", null).getAsJsonArray("data").size());
        assertTrue(RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, girl.uid).isEmpty());
    }
}
