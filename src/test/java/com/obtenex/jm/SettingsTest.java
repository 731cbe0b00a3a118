/*
 * Drives the settings screens on Robolectric against the stub backend: gesture-lock setup, change
 * and lockout, logout, account cancellation, the blacklist, notification switches and cache
 * clearing. Gestures are real touch sequences sent to the pattern view, and outcomes are read back
 * from the screens, the uid-keyed shared preferences, the user cache and the server API. Tests
 * that need a user create and sign one in before starting screens, and several reuse the
 * WalletTest helpers for clicks, dialogs and following started screens.
 */
package com.obtenex.jm;

import static com.obtenex.jm.WalletTest.click;
import static com.obtenex.jm.WalletTest.dialog;
import static com.obtenex.jm.WalletTest.follow;
import static com.obtenex.jm.WalletTest.listShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.obtenex.jm.ui.activity.BlackListActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.MoreSetActivity;
import com.obtenex.jm.ui.activity.NewMessageRemindActivity;
import com.obtenex.jm.ui.activity.SetAppLockActivity;
import com.obtenex.jm.ui.activity.SettingActivity;
import com.obtenex.jm.ui.activity.UnlockAppActivity;
import com.obtenex.jm.ui.activity.WalletActivity;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.view.CellView;
import com.obtenex.jm.sp.UserCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import backend.StubServer;
import io.rong.callkit.util.SPUtils;
import io.rong.imlib.RongIMClient;

/** Settings, the gesture lock, logout and account cancellation, through the screens. */
public class SettingsTest extends JobTestBase {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Draws the cells (0..8, row by row) over the pattern grid with the finger. */
    private static void draw(Activity a, int... cells) {
        // Views that were never laid out have zero size in tests, so the grid is measured and laid
        // out at 900x900 first; otherwise c would be 0 and every touch would land on the origin.
        PatternLockerView v = a.findViewById(R.id.patternLocker);
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 900, 900);
        }
        // c is one cell's side, the smaller view side split in three, with the grid centred; cell
        // i sits at column i%3 and row i/3, so at 900x900 c is 300 and cell 5 is touched at (750,
        // 450).
        float c = Math.min(v.getWidth(), v.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        // The loop runs one step past the last cell: step 0 is DOWN on the first cell, middle
        // steps MOVE onto each following cell, and the extra step lifts with UP on the last one,
        // so {0,1,2,5} sends DOWN 0, MOVE 1, 2, 5, UP 5; an empty array throws.
        for (int k = 0; k <= cells.length; k++) {
            int i = cells[Math.min(k, cells.length - 1)];
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t, action, (v.getWidth() - 3 * c) / 2 + (i % 3 + .5f) * c,
                    (v.getHeight() - 3 * c) / 2 + (i / 3 + .5f) * c, 0);
            v.dispatchTouchEvent(e);
            // Each event is recycled after dispatch, since MotionEvent.obtain takes it from a
            // shared pool.
            e.recycle();
        }
        idle();
    }

    private static String tip(Activity a) {
        return WalletTest.text(a, R.id.tv_tip);
    }

    /**
     * Callers pass a default that differs from the expected value, so an absent key shows up as a
     * failed assertion.
     */
    private static Object sp(String key, Object def) {
        return SPUtils.get(app(), key, def);
    }

    private static void toggle(CellView cell) {
        cell.findViewById(R.id.sb_switch).performClick();
        idle();
    }

    private static boolean on(CellView cell) {
        return ((CompoundButton) cell.findViewById(R.id.sb_switch)).isChecked();
    }

    /**
     * Depth-first search for the first ListView under v; the instanceof in the loop condition
     * stops at leaf views, and null means none was found.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /**
     * A screen may be finishing or already destroyed depending on how far its teardown ran, so
     * either counts as closed.
     */
    private static boolean closed(Activity a) {
        return a.isFinishing() || a.isDestroyed();
    }

    @Test
    public void firstLoginSetsUpTheLockThatTheNextStartAsksFor() throws Exception {
        Account me = newUser("1", "阿杰");
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.cet_login_phone)).setText(me.phone);
        click(login, R.id.tv_send_code);
        idleUntil("the code", () -> StubServer.lastCode(me.phone) != null);
        ((EditText) login.findViewById(R.id.cet_code)).setText(StubServer.lastCode(me.phone));
        ((CompoundButton) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.btn_login);
        idleUntil("the next screen", () -> login.isFinishing());
        // After a first login the app goes to lock setup rather than straight to MainActivity.
        SetAppLockActivity set = follow(login, SetAppLockActivity.class);
        draw(set, 0, 1, 2, 5);
        // The first drawing only asks for a repeat; the second identical one saves the pattern and
        // moves on to MainActivity.
        assertEquals("请再次绘制手势密码", tip(set));
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(MainActivity.class.getName(), next(set).getComponent().getClassName());
        // The pattern is stored as its cell-list text under uid+AppLock, and the lock is switched
        // on under uid+isOpenAppLock.
        assertEquals("[0, 1, 2, 5]", sp(me.uid + "AppLock", ""));
        assertEquals(true, sp(me.uid + "isOpenAppLock", false));

        // With the lock on, a fresh splash start opens MainActivity and the unlock screen above
        // it.
        Activity splash = splash();
        UnlockAppActivity unlock = follow(splash, UnlockAppActivity.class); // the newest, over MainActivity
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        draw(unlock, 0, 1, 2, 5);
        assertTrue(unlock.isFinishing());
        // Unlocking keeps the session, so the cached uid is still this user.
        assertEquals(me.uid, UserCache.getInstance().getUid());
    }

    @Test
    public void settingsChangeThePatternOnlyWhenDrawnTwiceAlike() {
        Account me = new Account();
        me.uid = "700001";
        me.token = "t";
        signIn(me, "0");
        SettingActivity s = start(SettingActivity.class, new Intent());
        // signIn alone sets up this uid; the test checks that the safe cell already reads as set
        // and that the lock switch starts off.
        CellView safe = s.findViewById(R.id.siv_safe);
        assertEquals("已设置", safe.getValue());
        CompoundButton lock = s.findViewById(R.id.switch_lock);
        assertFalse(lock.isChecked());
        // The switch writes isOpenAppLock at once, with no confirm step.
        lock.performClick();
        assertEquals(true, sp(me.uid + "isOpenAppLock", false));

        safe.performClick();
        Intent toSet = next(s);
        SetAppLockActivity set = start(SetAppLockActivity.class, toSet);
        // Three cells are refused with the at-least-four tip; the 4-cell and 5-cell drawings then
        // differ, so the mismatch tip shows and the stored pattern is left as it was.
        draw(set, 2, 4, 6);
        assertEquals("手势密码不能少于四位", tip(set));
        draw(set, 2, 4, 6, 7);
        draw(set, 2, 4, 6, 7, 8);
        assertEquals("与上次绘制不一致，请重新绘制", tip(set));
        assertEquals("[0, 1, 2, 5]", sp(me.uid + "AppLock", ""));
        // Two identical drawings save [2, 4, 6, 7], finish with RESULT_OK and start nothing,
        // handing control back to the settings screen.
        draw(set, 2, 4, 6, 7);
        draw(set, 2, 4, 6, 7);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("[2, 4, 6, 7]", sp(me.uid + "AppLock", ""));
        assertNull(next(set));
        shadowOf(s).receiveResult(toSet, Activity.RESULT_OK, null);
        assertEquals("已设置", safe.getValue());
    }

    @Test
    public void aWrongPatternFiveTimesLogsOut() throws Exception {
        Account me = newUser("0", "小美");
        signIn(me, "0");
        SPUtils.put(app(), me.uid + "isOpenAppLock", true);
        // With isOpenAppLock set for this uid, the splash start leads to the unlock screen.
        UnlockAppActivity unlock = follow(splash(), UnlockAppActivity.class);
        // Four wrong drawings count the remaining chances down from 4 to 1, and the fifth wrong
        // one opens the reset dialog.
        for (int i = 4; i >= 1; i--) {
            draw(unlock, 0, 1, 2);
            assertEquals("输入错误,还有" + i + "次机会", tip(unlock));
        }
        draw(unlock, 3, 4, 5, 8);
        View reset = dialog(unlock);
        assertTrue(shows(reset, "手势密码已重置,将使用验证码登录"));
        // The user stays cached while the reset dialog shows; the session ends when its button is
        // tapped.
        assertEquals(me.uid, UserCache.getInstance().getUid());
        click(reset, R.id.dialog_btn_negative);
        assertTrue(unlock.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(unlock).getComponent().getClassName());
        assertEquals("", UserCache.getInstance().getUid());
        // Defaults of "x" and true prove the keys were rewritten to "" and false rather than left
        // in place.
        assertEquals("", sp(me.uid + "AppLock", "x"));
        assertEquals(false, sp(me.uid + "isOpenAppLock", true));
        // With nobody cached, a new splash start goes straight to login.
        assertEquals(LoginActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLoginWithNothingCached() throws Exception {
        Account me = newUser("1", "阿明");
        signIn(me, "1");
        splash(); // connects the IM as the app's start does
        idleUntil("the IM", () -> me.uid.equals(RongIMClient.getInstance().getCurrentUserId()));
        // A screen left below settings checks that logout closes the whole stack, not just the
        // settings screen.
        WalletActivity behind = start(WalletActivity.class, new Intent());
        SettingActivity s = start(SettingActivity.class, new Intent());
        click(s, R.id.btn_logout);
        View confirm = dialog(s);
        assertTrue(shows(confirm, "您确定要退出登录么"));
        click(confirm, R.id.dialog_btn_positive1);
        assertEquals(LoginActivity.class.getName(), next(s).getComponent().getClassName());
        assertTrue(closed(s));
        assertTrue(closed(behind));
        assertEquals("", UserCache.getInstance().getUid());
        assertEquals("", UserCache.getInstance().getUserInfo().getLoginToken());
        assertEquals("", UserCache.getInstance().getUserInfo().getRcToken());
        // The IM client is disconnected as well, so it reports no current user id.
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertEquals(LoginActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void aCancelledAccountCannotBeSeenByOthers() throws Exception {
        Account me = newUser("0", "小兰"), other = newUser("1", "阿杰");
        // The other user's like puts this account in their recent list, checked before cancelling
        // so its later absence means something.
        api(other, "api/home/dolike", "{\"uid\":\"" + me.uid + "\"}");
        assertTrue(api(other, "api/home/userlist", "{\"type\":\"last\"}").toString().contains("\"" + me.uid + "\""));
        signIn(me, "0");
        SettingActivity s = start(SettingActivity.class, new Intent());
        click(s, R.id.siv_more_set);
        MoreSetActivity more = follow(s, MoreSetActivity.class);
        click(more, R.id.cell1);
        View confirm = dialog(more);
        TextView yes = confirm.findViewById(R.id.dialog_btn_negative1); // the button the code deletes on
        assertEquals("确认注销", yes.getText().toString());
        yes.performClick();
        idleUntil("the login screen", () -> closed(more));
        assertEquals(LoginActivity.class.getName(), next(more).getComponent().getClassName());
        assertEquals("", UserCache.getInstance().getUid());

        // After cancelling, other users no longer find the account in their lists, its detail
        // reports it cancelled, the like is gone and its own token is refused.
        assertFalse(api(other, "api/home/userlist", "{\"type\":\"last\"}").toString().contains("\"" + me.uid + "\""));
        assertEquals("该用户已注销", api(other, "api/user/detail?xuid=" + me.uid, null).get("msg").getAsString());
        assertFalse(api(other, "api/home/likes", "{}").toString().contains("\"" + me.uid + "\""));
        assertEquals("请先登录", api(me, "api/user/info", null).get("msg").getAsString());
    }

    @Test
    public void aBlacklistedUserIsListedAndRemoved() throws Exception {
        Account me = newUser("1", "阿杰"), pest = newUser("0", "小黑");
        // The block is made over the API, so the blacklist screen must load it from the server.
        assertTrue(api(me, "api/blocklist/add?xuid=" + pest.uid, null).get("r").getAsBoolean());
        signIn(me, "1");
        SettingActivity s = start(SettingActivity.class, new Intent());
        click(s, R.id.siv_blacklist);
        BlackListActivity black = follow(s, BlackListActivity.class);
        ListView list = listIn(black.findViewById(android.R.id.content));
        idleUntil("the blacklist", () -> listShows(list, "小黑"));
        // Tapping the first row asks, by name, to confirm the removal.
        list.performItemClick(null, 0, 0);
        idle();
        View ask = dialog(black);
        assertTrue(shows(ask, "确定将小黑移出黑名单吗"));
        click(ask, R.id.dialog_btn_positive1);
        // Removal empties the adapter and the server's list, and the screen shows its empty-state
        // text.
        idleUntil("the removal", () -> list.getAdapter().getCount() == 0);
        assertEquals("[]", api(me, "api/blocklist/all", null).get("data").toString());
        assertTrue(shows(black, "黑名单中还没有用户"));
    }

    @Test
    public void notificationSwitchesStick() {
        // Both switches start on when nothing has been saved yet.
        NewMessageRemindActivity n = start(NewMessageRemindActivity.class, new Intent());
        CellView notice = n.findViewById(R.id.siv_notice), detail = n.findViewById(R.id.siv_detail);
        assertTrue(on(notice) && on(detail));
        toggle(detail);
        toggle(notice);
        // With notifications off the do-not-disturb cell is hidden, and a second instance shows
        // that each state was saved.
        assertEquals(View.GONE, n.findViewById(R.id.siv_remind).getVisibility());
        NewMessageRemindActivity n2 = start(NewMessageRemindActivity.class, new Intent());
        assertFalse(on(n2.findViewById(R.id.siv_detail)));
        assertFalse(on(n2.findViewById(R.id.siv_notice)));
        assertEquals(View.GONE, n2.findViewById(R.id.siv_remind).getVisibility());

        toggle(n2.findViewById(R.id.siv_notice));
        CellView remind = n2.findViewById(R.id.siv_remind);
        assertEquals("未开启", remind.getValue());
        // Switching on do-not-disturb in its dialog and confirming sets the quiet hours shown as
        // 22:00-08:00, which a third instance reads back.
        remind.performClick();
        idle();
        androidx.appcompat.app.AlertDialog dnd = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        toggle(dnd.findViewById(R.id.siv_donot_distrab));
        dnd.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("22:00-08:00", remind.getValue());
        NewMessageRemindActivity n3 = start(NewMessageRemindActivity.class, new Intent());
        assertTrue(on(n3.findViewById(R.id.siv_notice)));
        assertEquals("22:00-08:00", ((CellView) n3.findViewById(R.id.siv_remind)).getValue());
        assertFalse(on(n3.findViewById(R.id.siv_detail)));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheDirs() throws Exception {
        // A file in a nested crop folder checks that clearing also removes subfolders: afterwards
        // the cache dir has no entries at all.
        File crop = new File(app().getCacheDir(), "crop/avatar.jpg");
        crop.getParentFile().mkdirs();
        Files.write(crop.toPath(), new byte[]{1, 2, 3});
        ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class).setup();
        // the screen turns: the rebuilt dialog has lost its message and listener, so it closes
        openAndTurn(s, R.id.siv_clear_cache);
        assertNull(dialog(s.get()));
        click(s.get(), R.id.siv_clear_cache);
        click(dialog(s.get()), R.id.dialog_btn_positive);
        // Clearing finishes later, and the success toast marks its end.
        idleUntil("the cleared cache", () -> "清除成功".equals(lastToast()));
        assertFalse(crop.exists());
        assertEquals(0, app().getCacheDir().listFiles().length);
    }
}
