/*
 * Drives the wallet, recharge, withdrawal, ledger and invite screens under Robolectric against the
 * StubServer. The server answers the app's API and also lets tests change its state directly:
 * crediting coins, marking orders paid, approving avatars, and reading sent codes and orders. Each
 * test builds accounts and money movements through api calls, signs one user in, and starts
 * screens. It then waits with idleUntil for asynchronous loads before reading views by id. The
 * helpers here reach into dialog fragments, adapter rows and private activity fields, and follow
 * from one screen to the intent it started using the inherited next and start.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.ApproveActivity;
import com.obtenex.jm.ui.activity.InviteActivity;
import com.obtenex.jm.ui.activity.MyInviteActivity;
import com.obtenex.jm.ui.activity.TixianActivity;
import com.obtenex.jm.ui.activity.TixianInfoListActivity;
import com.obtenex.jm.ui.activity.WalletActivity;
import com.obtenex.jm.viewmodel.WalletViewModel;
import com.obtenex.jm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;

/** Wallet, recharge, withdrawals, ledgers and invites, through the screens. */
public class WalletTest extends JobTestBase {
    /** The newest dialog the screen shows, as its view. */
    static View dialog(FragmentActivity a) {
        // Keeps the last match in the fragment manager's list, so with two dialogs open the later
        // one in that list wins. A dialog whose view is not created yet is ignored, and null means
        // none is showing.
        DialogFragment last = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) last = (DialogFragment) f;
        }
        return last == null ? null : last.getView();
    }

    static void click(View root, int id) {
        // The click runs synchronously, then idle() lets the work it posts (dialogs, requests)
        // finish before the caller checks; an id absent from root throws NullPointerException.
        root.findViewById(id).performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether a row of the list shows the text (rows made by the screen's own adapter). */
    static boolean listShows(ListView lv, String text) {
        ListAdapter ad = lv.getAdapter();
        // Each row is built fresh with a null convertView, so rows the ListView has not laid out
        // are checked too; a null adapter gives false.
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            if (shows(ad.getView(i, null, lv), text)) return true;
        }
        return false;
    }

    /** Whether the screen's field (data it loads without showing it) is set. */
    static boolean loaded(Activity a, String field) {
        try {
            // getDeclaredField searches only the activity's own class, not its superclasses; a
            // missing field fails the test with AssertionError instead of returning false.
            java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(a) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The wallet's latest balance answer. */
    static Resource<?> money(WalletActivity w) {
        try {
            java.lang.reflect.Field f = WalletActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            // Returns the current value without waiting, so callers poll it inside idleUntil.
            return ((WalletViewModel) f.get(w)).moneyResult.getValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen the given one opened, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent it = next(from);
        assertNotNull("nothing started from " + from, it);
        // Only the class name is compared; the intent, extras included, is handed unchanged to
        // start.
        assertEquals(type.getName(), it.getComponent().getClassName());
        return start(type, it);
    }

    static int balance(Account a, String field) throws Exception {
        // Reads the server's stored wallet, not the screen, so the assertion checks what was
        // really saved.
        return api(a, "api/user/getWallet", null).getAsJsonObject("data").get(field).getAsInt();
    }

    /** A boy gives the user a 520-coin gift: she earns 260 charm (unverified, 50%). */
    static void gift(Account boy, Account to) throws Exception {
        // Credits exactly the gift's price first, so the send has the coins it needs; 260 is 520 ×
        // 50%.
        StubServer.credit(boy.uid, 520);
        assertTrue(api(boy, "api/gift/send?giftid=5&xuid=" + to.uid, null).get("r").getAsBoolean());
    }

    /** A user who opened the inviter's link (home/t) before signing up. */
    static Account invitee(Account inviter, String gender, String nickname) throws Exception {
        Account a = new Account();
        a.phone = newPhone();
        // Sent with no account, before the phone has signed up.
        assertTrue(api(null, "home/t?uid=" + inviter.uid + "&phone=" + a.phone, null).get("r").getAsBoolean());
        api(null, "api/auth/sendcode?region=86&xtype=0&phone=" + a.phone, null);
        // The code is taken from the server's record of the last one sent to this phone, so
        // sendcode must come first.
        JsonObject d = api(null, "api/auth/loginReg?phone=" + a.phone + "&vcode=" + StubServer.lastCode(a.phone), null)
                .getAsJsonObject("data");
        a.uid = d.get("uid").getAsString();
        a.token = d.get("token").getAsString();
        api(a, "api/user/reg", "{\"nickname\":\"" + nickname + "\",\"sex\":\"" + gender + "\",\"birthday\":\"1998-03-03\"}");
        return a;
    }

    @Test
    public void walletShowsTheStoredBalances() throws Exception {
        Account boy = newUser("1", "阿杰"), girl = newUser("0", "小美");
        StubServer.credit(boy.uid, 300);
        signIn(boy, "1");
        WalletActivity w = start(WalletActivity.class, new Intent());
        // The balance loads asynchronously, so the label is polled until it reads the credited
        // 300.
        idleUntil("the coins", () -> "300".equals(text(w, R.id.tv_money)));
        assertEquals("0", text(w, R.id.tv_account_money));
        // Coins credited directly are not a recharge, so the gap to VIP1 stays at the full 50;
        // after a paid 6-yuan order it becomes 50 − 6 = 44.
        idleUntil("the VIP line", () -> text(w, R.id.tv_vip).equals("距离Vip1还需充值50元"));
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_vip).getVisibility());
        // A male account shows the coin block and hides the charm block; the female screen below
        // is the mirror image.
        assertEquals(View.GONE, w.findViewById(R.id.ll_meili).getVisibility());
        assertFalse(shows(w, "魅力值"));

        // Sent through the API as him, so she has charm before anyone signs in as her.
        api(boy, "api/unlock/doaction?xuid=" + girl.uid, null); // his free unlock: she earns 10 charm
        signIn(girl, "0");
        WalletActivity g = start(WalletActivity.class, new Intent());
        idleUntil("her charm", () -> "10".equals(text(g, R.id.tv_meili)));
        assertEquals(View.GONE, g.findViewById(R.id.ll_bi).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.ll_meili).getVisibility());
        assertFalse(shows(g, "充值"));
    }

    /** Recharge sheet → first goods (6 yuan, 60 coins) → pay mode dialog with the given row. */
    private static void recharge(WalletActivity w, int payRow) {
        click(w, R.id.btn_recharge_bi);
        RecyclerView rv = dialog(w).findViewById(R.id.rv);
        // The sheet's RecyclerView has no size in the test, so it is measured 900 px wide with an
        // unspecified height (spec 0) and laid out to create its first row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 900, 900);
        assertTrue(shows(rv.getChildAt(0), "60揭面币"));
        rv.getChildAt(0).findViewById(R.id.ll_bg).performClick();
        idle();
        View pay = dialog(w);
        // The pay dialog shows the price of the goods, 6, not the 60 coins they buy.
        assertEquals("6", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        click(pay, payRow);
        click(pay, R.id.btn_ok);
    }

    @Test
    public void rechargeStaysUnpaidAndOnlyAPaidOrderCredits() throws Exception {
        Account boy = newUser("1", "阿强");
        signIn(boy, "1");
        WalletActivity w = start(WalletActivity.class, new Intent());
        // the recharge sheet reads the goods
        idleUntil("the goods and balance", () -> loaded(w, "goodsList") && money(w) != null && money(w).status == Status.SUCCESS);
        // The answer object itself is kept, because a reload is detected by identity; the balance
        // text reads 0 both before and after.
        Resource<?> before = money(w);

        // the real Alipay SDK's answer here varies with Robolectric's clock (5000 or 4000);
        // whatever it is, the wallet reads the balance again, and it is still 0
        recharge(w, R.id.ll_ali);
        idleUntil("Alipay's answer", () -> money(w) != before && money(w).status == Status.SUCCESS);
        assertEquals("0", text(w, R.id.tv_money));
        // lastOrder gives the user's newest order; the next recharge must produce a different one,
        // so each attempt makes its own order.
        String aliOrder = StubServer.lastOrder(boy.uid);
        assertNotNull(aliOrder);
        recharge(w, R.id.ll_wechat);
        idleUntil("WeChat's answer", () -> "您还未安装微信客户端".equals(lastToast()));
        String wxOrder = StubServer.lastOrder(boy.uid);
        assertFalse(wxOrder.equals(aliOrder));
        // Neither unpaid order credits gold or adds a ledger row.
        assertEquals(0, balance(boy, "gold"));
        assertEquals("[]", api(boy, "api/user/getGoldList", null).get("data").toString());

        assertTrue(StubServer.markPaid(wxOrder));
        // The second markPaid on the same order returns false, so an order is credited once.
        assertFalse(StubServer.markPaid(wxOrder));
        WalletActivity again = start(WalletActivity.class, new Intent());
        // A new screen instance reloads from the server: 60 coins for the paid 6-yuan goods.
        idleUntil("the paid coins", () -> "60".equals(text(again, R.id.tv_money)));
        idleUntil("the VIP progress", () -> text(again, R.id.tv_vip).equals("距离Vip1还需充值44元"));
        click(again, R.id.btn_recharge_mingxi);
        ListView rows = follow(again, TixianInfoListActivity.class).findViewById(R.id.lv);
        idleUntil("the recharge line", () -> listShows(rows, "+60") && listShows(rows, "充值"));
        // Only the paid order is ledgered, as a single row.
        assertEquals(1, rows.getAdapter().getCount());
    }

    @Test
    public void theRechargeSheetOpenWhenTheScreenTurnsClosesAndOpensAgain() throws Exception {
        signIn(newUser("1", "阿轩"), "1");
        ActivityController<WalletActivity> w = Robolectric.buildActivity(WalletActivity.class).setup();
        idleUntil("the goods", () -> loaded(w.get(), "goodsList"));
        // After the turn no dialog is left, and the recreated screen must load its goods again
        // before the button reopens the sheet with rows.
        openAndTurn(w, R.id.btn_recharge_bi);
        assertNull(dialog(w.get()));
        idleUntil("the goods", () -> loaded(w.get(), "goodsList"));
        click(w.get(), R.id.btn_recharge_bi);
        assertTrue(((RecyclerView) dialog(w.get()).findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void charmWithdrawalNeedsFiftyAndIsLedgered() throws Exception {
        Account girl = newUser("0", "小雨"), boy = newUser("1", "大伟");
        api(boy, "api/unlock/doaction?xuid=" + girl.uid, null); // 10 charm
        signIn(girl, "0");
        WalletActivity w = start(WalletActivity.class, new Intent());
        idleUntil("her charm", () -> "10".equals(text(w, R.id.tv_meili)));
        click(w, R.id.btn_meili_tx);
        TixianActivity tx = follow(w, TixianActivity.class);
        // tv_money3 shows the withdrawable charm: 10 from one unlock.
        idleUntil("the balance", () -> "10".equals(text(tx, R.id.tv_money3)));
        assertTrue(shows(tx, "未认证的时候，魅力值的有效期为7天"));
        idleUntil("her charm lines", () -> listShows(tx.findViewById(R.id.lv), "被解锁 +10魅力值"));
        // While she is unverified the withdraw button stays hidden, and btn3 leads to
        // ApproveActivity instead.
        assertFalse(tx.findViewById(R.id.btn).isShown()); // 立即提现 only once she is verified
        click(tx, R.id.btn3); // 去真人认证
        assertEquals(ApproveActivity.class.getName(), next(tx).getComponent().getClassName());

        HomeProfileTest.upload(girl, "getUploadAvatarToken", "me.png", "image/png"); // her authentication photo
        assertTrue(StubServer.approveAvatar(girl.uid, true));
        // Starting the wallet refreshes the cached user, whose freal is then polled until it
        // becomes 1.
        start(WalletActivity.class, new Intent()); // the wallet learns she is verified
        idleUntil("her verification", () -> UserCache.getInstance().getUserInfo().freal == 1);
        TixianActivity tx1 = start(TixianActivity.class, new Intent().putExtra("type", 0));
        idleUntil("the form", () -> tx1.findViewById(R.id.btn).isShown());
        click(tx1, R.id.btn);
        // 10 is below the 50 minimum, so a dialog refuses and the stored balance stays 10.
        assertTrue(shows(dialog(tx1), "金额不足50，不可提现"));
        assertEquals(10, balance(girl, "money"));

        // Verified, she keeps 80% of 520 = 416, so 10 + 416 = 426.
        gift(boy, girl); // 426 charm now: verified, she earns 80%
        TixianActivity tx2 = start(TixianActivity.class, new Intent().putExtra("type", 0));
        idleUntil("the balance", () -> "426".equals(text(tx2, R.id.tv_money3)) && loaded(tx2, "wx"));
        click(tx2, R.id.btn);
        // tv_time_time1 is checked for null first and then read, so the poll keeps waiting while
        // the view is absent.
        idleUntil("the request", () -> tx2.findViewById(R.id.tv_time_time1) != null
                && text(tx2, R.id.tv_time_time1).equals("申请已发出，请联系微信客服：jiemian_kefu(点击复制)"));
        assertTrue(shows(dialog(tx2), "jiemian_kefu"));
        // The whole 426 leaves the balance when the request is made.
        assertEquals(0, balance(girl, "money"));

        gift(boy, girl); // 416 more while the first request is pending
        TixianActivity tx3 = start(TixianActivity.class, new Intent().putExtra("type", 0));
        idleUntil("the pending request", () -> tx3.findViewById(R.id.ll_status_2).isShown());
        assertFalse(tx3.findViewById(R.id.btn).isShown()); // no second request
        // The new 416 stays in the balance, since a pending request leaves no button for a second
        // one.
        assertEquals(416, balance(girl, "money"));

        // Uses the first wallet screen w, which is still alive behind the later ones.
        click(w, R.id.btn_meili_mingxi);
        ListView rows = follow(w, TixianInfoListActivity.class).findViewById(R.id.lv);
        // Four rows (unlock, gift, withdrawal, gift) listed newest first, so the −426 withdrawal
        // is row 1 under the last gift.
        idleUntil("the ledger", () -> rows.getAdapter().getCount() == 4);
        assertTrue(shows(rows.getAdapter().getView(1, null, rows), "-426"));
        assertTrue(shows(rows.getAdapter().getView(1, null, rows), "提现"));
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "收礼物"));
    }

    @Test
    public void invitesListTheInvitedAndTheirIncome() throws Exception {
        Account me = newUser("1", "老王"), boy = newUser("1", "小刘");
        Account friend = invitee(me, "0", "小芳");
        // 10% of her 260 charm reaches the inviter as 26 promo coins.
        gift(boy, friend); // she earns 260; I get 26 promo coins
        signIn(me, "1");
        InviteActivity inv = start(InviteActivity.class, new Intent());
        // Total and today agree because all the income arrived during this test; tv_men counts the
        // single invitee.
        idleUntil("the invite stats", () -> "26".equals(text(inv, R.id.tv_total)));
        assertEquals("26", text(inv, R.id.tv_today));
        assertEquals("1", text(inv, R.id.tv_men));
        click(inv, R.id.btn_wechat);
        // Sharing ends in the toast also seen when paying by WeChat.
        assertEquals("您还未安装微信客户端", lastToast());
        click(inv, R.id.btn_to_my_invite);
        ListView rows = follow(inv, MyInviteActivity.class).findViewById(R.id.lv);
        // One invitee gives two rows: her gift income at row 0, then her sign-up reward below it.
        idleUntil("the invited", () -> rows.getAdapter().getCount() == 2);
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "小芳"));
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "收礼物"));
        assertTrue(shows(rows.getAdapter().getView(1, null, rows), "注册，获得1次解锁机会"));
    }

    @Test
    public void promoCoinsWithdrawToAnAlipayAccount() throws Exception {
        Account me = newUser("0", "阿兰"), boy = newUser("1", "阿飞");
        Account friend = invitee(me, "0", "小静");
        // 10% of 260 = 26 promo coins, under the 50 minimum.
        gift(boy, friend); // 26 promo coins: below the minimum
        signIn(me, "0");
        TixianActivity tx = start(TixianActivity.class, new Intent().putExtra("type", 1));
        idleUntil("the coins", () -> "26".equals(text(tx, R.id.tv_money3)));
        click(tx, R.id.btn);
        assertTrue(shows(dialog(tx), "金额不足50，不可提现"));

        // A second gift brings 26 + 26 = 52, enough to withdraw.
        gift(boy, friend); // 52 now
        WalletActivity w = start(WalletActivity.class, new Intent());
        idleUntil("the promo coins", () -> "52".equals(text(w, R.id.tv_account_money)));
        click(w, R.id.btn_tixian);
        TixianActivity tx2 = follow(w, TixianActivity.class);
        idleUntil("the coins", () -> "52".equals(text(tx2, R.id.tv_money3)) && loaded(tx2, "wx"));
        click(tx2, R.id.btn);
        View form = dialog(tx2);
        // The form checks the name first and then the account, each with its own toast; the same
        // form view keeps what was typed between clicks.
        click(form, R.id.btn_ok);
        assertEquals("支付宝认证名字不能为空", lastToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张兰");
        click(form, R.id.btn_ok);
        assertEquals("支付宝账号不能为空", lastToast());
        ((EditText) form.findViewById(R.id.et_account)).setText("13800000000");
        click(form, R.id.btn_ok);
        idleUntil("the request", () -> text(tx2, R.id.tv_time_time1).equals("24小时未到账，请联系微信客服：jiemian_kefu(点击复制)"));
        // The withdrawal takes all 52 promo coins.
        assertEquals(0, balance(me, "coin"));

        click(w, R.id.btn_tg_mingxi);
        ListView rows = follow(w, TixianInfoListActivity.class).findViewById(R.id.lv);
        // Three rows newest first: the −52 withdrawal, then the two +26 credits.
        idleUntil("the ledger", () -> rows.getAdapter().getCount() == 3);
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "-52"));
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "提现"));
        assertTrue(shows(rows.getAdapter().getView(1, null, rows), "+26"));
    }

    @Test
    public void aSuccessfulWechatPayAnswerRefreshesTheWallet() throws Exception {
        Account boy = newUser("1", "阿伟");
        signIn(boy, "1");
        WalletActivity w = start(WalletActivity.class, new Intent());
        idleUntil("the goods and balance", () -> loaded(w, "goodsList") && "0".equals(text(w, R.id.tv_money)));
        recharge(w, R.id.ll_wechat);
        idleUntil("WeChat's answer", () -> "您还未安装微信客户端".equals(lastToast()));
        // The order is paid on the server before the SDK answer arrives, so the refresh that the
        // answer triggers finds 60 coins.
        assertTrue(StubServer.markPaid(StubServer.lastOrder(boy.uid))); // as WeChat's server would tell ours

        // WeChat answers through the SDK's channel: a PayResp to the app's wxapi.WXPayEntryActivity
        PayResp resp = new PayResp();
        // ERR_OK makes the answer a successful payment.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = w.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        assertTrue(MMessageActV2.send(w, answer));
        // The entry activity is started from the intent the SDK's send recorded, with the token
        // extra added to it.
        Intent toEntry = next(w).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The entry screen finishes as soon as it has handled the answer.
        assertTrue(start(WXPayEntryActivity.class, toEntry).isFinishing());
        // The original wallet w, not a new instance, must refresh to 60, so the answer reaches the
        // open screen.
        idleUntil("the paid coins", () -> "60".equals(text(w, R.id.tv_money)));
        idleUntil("the VIP progress", () -> text(w, R.id.tv_vip).equals("距离Vip1还需充值44元"));
    }
}
