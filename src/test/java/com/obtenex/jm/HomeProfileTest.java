/*
 * Drives the main screen, the home lists and a stranger's profile end to end against the stub
 * server. Each test creates accounts through the server, signs one in and starts the real
 * activities. It then checks both what the views show and what the server recorded. The helpers
 * reach into screens by reflection for bindings and fragments and find list rows by the text they
 * show. They also wrap server calls so these can be polled until a background request lands. Coins
 * are credited directly on the stub server, so each balance check is the credit minus the price
 * the test expects.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.provider.Settings;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obtenex.jm.databinding.ActivityReportBinding;
import com.obtenex.jm.databinding.ActivityStrangerInfoBinding;
import com.obtenex.jm.databinding.CommomDialogBaseBinding;
import com.obtenex.jm.databinding.DialogGiftBinding;
import com.obtenex.jm.databinding.DialogUnlockBinding;
import com.obtenex.jm.databinding.FragmentBoyStrangerListBinding;
import com.obtenex.jm.databinding.FragmentHomeBinding;
import com.obtenex.jm.databinding.ItemLookOtherUserMediaBinding;
import com.obtenex.jm.databinding.ItemStrangerBinding;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.InviteActivity;
import com.obtenex.jm.ui.activity.LookOtherUserMediaActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.PhotoViewActivity;
import com.obtenex.jm.ui.activity.RedPacketListActivity;
import com.obtenex.jm.ui.activity.RemarksActivity;
import com.obtenex.jm.ui.activity.ReportActivity;
import com.obtenex.jm.ui.activity.SafetyActivity;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.activity.WalletActivity;
import com.obtenex.jm.ui.dialog.CommonDialog;
import com.obtenex.jm.ui.dialog.Ios2Dialog;
import com.obtenex.jm.ui.dialog.UnlockDialog;
import com.obtenex.jm.ui.fragment.ConversationHomeFragment;
import com.obtenex.jm.ui.fragment.HomeFragment;
import com.obtenex.jm.ui.fragment.LikeHomeFragment;
import com.obtenex.jm.ui.fragment.MeFragment;
import com.obtenex.jm.ui.view.MainBottomTabGroupView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.StubServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The main screen, the home list and a stranger's profile, through the real screens. The screen
 * is tall so that list rows are laid out; names carry a number because the server's users outlive a test.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeProfileTest extends JobTestBase {

    /**
     * Static, so the count keeps rising across all tests in the run.
     */
    private static int names;

    /**
     * The view models' factory keeps the first test's Application in a static field, so view models would
     * read the settings of an earlier test; a device has one Application. Forget it before each test.
     */
    /** A name no other test uses, so list rows can be found by it. */
    static String nick(String name) {
        // Pre-increment starts the numbers at 1: the first nick("小红") gives "小红1", and a following
        // nick("小兰") gives "小兰2".
        return name + (++names);
    }

    /** A field of the object or its superclasses (the screens keep their views in package fields). */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        // Walks from the runtime class up to Object. The first class declaring the name wins, so a
        // subclass field hides a superclass field of the same name.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // Unchecked cast; a wrong T shows up as a ClassCastException where the caller
                // assigns the result.
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new AssertionError("no field " + name);
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the type that this manager holds directly, or null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The row of the list showing the text, or null. */
    static View row(AdapterView<?> list, String text) {
        // Searches only the children currently laid out, which is why the test screen is tall;
        // rows scrolled off screen are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The server's answer as text, for use inside idleUntil. */
    static String call(Account a, String path, String json) {
        // Returns the JSON text, so callers check the answer by substring, for example whether a
        // uid appears in the likes.
        try {
            return api(a, path, json).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the row showing the text, as a user taps a list item. */
    static void click(AdapterView<?> list, String text) {
        View r = row(list, text);
        // indexOfChild is the position among the laid-out children. Adding the first visible
        // position turns it into an adapter position: first visible 3 and child 2 give position 5.
        int i = list.indexOfChild(r);
        list.performItemClick(r, list.getFirstVisiblePosition() + i, 0);
    }

    static MainActivity main(Account a, String gender) {
        // Signing in comes first so MainActivity starts with that account's cache.
        signIn(a, gender);
        return start(MainActivity.class, new Intent());
    }

    @Test
    public void mainStartsToItsPagesWithTheStartUpChecks() throws Exception {
        Account girl = newUser("0", "小红"), boy = newUser("1", "阿明");
        // Fifty coins cover the job's price of 30, so publishing it leaves the girl one pending
        // red packet from the boy.
        StubServer.credit(boy.uid, 50);
        api(boy, "api/chat/publishRedpackJob?num=1234&behavior=唱歌&price=30&xuid=" + girl.uid, null);
        // Permission, an enabled network provider and a fix at 31.2, 121.5 let the start-up
        // location request succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);

        signIn(girl, "0");
        Intent toMain = next(splash());
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, toMain);
        assertNotNull(fragment(main, HomeFragment.class));
        assertNotNull(fragment(main, LikeHomeFragment.class));
        assertNotNull(fragment(main, ConversationHomeFragment.class));
        assertNotNull(fragment(main, MeFragment.class));
        MainBottomTabGroupView tabs = get(main, "tabGroupView");
        // The ME tab switches the pager to page 3.
        tabs.getView(MainActivity.Tab.ME.getValue()).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main_container)).getCurrentItem());
        tabs.getView(MainActivity.Tab.INVITE.getValue()).performClick();
        // The INVITE tab only starts InviteActivity, so the page stays at 3.
        assertEquals(InviteActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main_container)).getCurrentItem());
        // the location goes to the server
        Map<String, Object> users = get(get(StubServer.current(), "app"), "users");
        // The comparison is exact because the same literal was simulated and stored.
        idleUntil("the location", () -> (double) get(users.get(girl.uid), "lat") == 31.2);
        // after 3 s: the version check (no forced upgrade) and the pending red packet
        Intent[] started = new Intent[1];
        idleUntil("the pending red packets", () -> {
            // Each next call takes one started intent, so intents before the red-packet list are
            // passed over until it appears.
            started[0] = next(main);
            return started[0] != null && started[0].getComponent() != null
                    && started[0].getComponent().getClassName().equals(RedPacketListActivity.class.getName());
        });
        idleUntil("the version check", () -> SealApp.getApplication().downUrl.startsWith(server.url()));
        // A compare of zero or more means no forced upgrade, which the missing updialog below
        // confirms.
        assertTrue(SealApp.getApplication().compare >= 0);
        List<RedPacketInfoResult> jobs = started[0].getParcelableArrayListExtra("data");
        assertEquals(1, jobs.size());
        // The single pending job is the one the boy published above.
        assertEquals(boy.uid, jobs.get(0).uid);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("updialog"));
    }

    @Test
    public void startUpPromptsForNotificationsLocationAndAnOldVersion() throws Exception {
        Account boy = newUser("1", "阿明");
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        signIn(boy, "1");
        // The required minimum version is raised only while the splash runs; finally clears it
        // even if the splash fails, so later tests see the default.
        System.setProperty("jm.minVersion", "2.0");
        Intent toMain;
        try {
            toMain = next(splash());
        } finally {
            System.clearProperty("jm.minVersion");
        }
        MainActivity main = start(MainActivity.class, toMain);
        // Notifications were disabled before sign-in, so the prompt to turn them on is shown.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("OpenNoficationDialog"));
        // Answers the location request as denied, so the home screen shows its no-location bar.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        FragmentHomeBinding home = get(fragment(main, HomeFragment.class), "binding");
        assertTrue(shows(home.llLocation, "定位权限未打开，无法给您推荐附近用户"));
        home.llLocation.performClick();
        // Tapping the bar opens the app's system settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(main).getAction());
        // the first MainActivity after the splash asks for the upgrade the server requires
        View upgrade = main.getSupportFragmentManager().findFragmentByTag("updialog").requireView();
        assertTrue(shows(upgrade, "版本过低，需要升级到最新版本"));
        // The positive button opens the download address that the version check stored.
        upgrade.findViewById(R.id.dialog_btn_positive1).performClick();
        Intent download = next(main);
        assertEquals(SealApp.getApplication().downUrl, download.getDataString());
        // Refusing a required upgrade closes the main screen.
        main.getSupportFragmentManager().findFragmentByTag("updialog").requireView().findViewById(R.id.dialog_btn_negative1).performClick();
        assertTrue(main.isFinishing());
    }

    static AdapterView<?> homeList(MainActivity main, int tab) {
        HomeFragment home = fragment(main, HomeFragment.class);
        ((FragmentHomeBinding) get(home, "binding")).tlHome.getTabAt(tab).select();
        idle();
        // Tab 0 maps to lastFragment and any other tab to onlineFragment.
        Fragment list = get(home, tab == 0 ? "lastFragment" : "onlineFragment");
        return ((FragmentBoyStrangerListBinding) get(list, "binding")).lvStranger;
    }

    @Test
    public void homeListShowsOtherUsersAndALikeSticks() throws Exception {
        String hong = nick("小红"), lan = nick("小兰");
        Account girl = newUser("0", hong), gone = newUser("0", lan);
        // 阿强 is another boy; the boy's list shows the two girls and not him.
        newUser("1", "阿强");
        Account boy = newUser("1", "阿明");
        MainActivity main = main(boy, "1");
        AdapterView<?> lv = homeList(main, 0);
        idleUntil("the list", () -> row(lv, hong) != null && row(lv, lan) != null);
        assertNull(row(lv, "阿强"));
        ItemStrangerBinding.bind(row(lv, hong)).ivCollect.performClick();
        // Polls the server's like list until the background request has added her uid.
        idleUntil("the like", () -> call(boy, "api/home/likes", "{}").contains(girl.uid));
        // the app started again loads it from the server, on both tabs
        MainActivity second = main(boy, "1");
        AdapterView<?> again = homeList(second, 1);
        assertEquals("认证优先", ((FragmentHomeBinding) get(fragment(second, HomeFragment.class), "binding")).tlHome.getTabAt(1).getText());
        idleUntil("the reload", () -> row(again, hong) != null);
        ItemStrangerBinding liked = ItemStrangerBinding.bind(row(again, hong));
        // The filled heart is identified by the resource the drawable was created from.
        assertEquals(R.mipmap.ic_collect, shadowOf(liked.ivCollect.getDrawable()).getCreatedFromResId());
        liked.ivCollect.performClick();
        idleUntil("the unlike", () -> !call(boy, "api/home/likes", "{}").contains(girl.uid));
        idleUntil("the empty heart", () -> shadowOf(ItemStrangerBinding.bind(row(again, hong)).ivCollect.getDrawable())
                .getCreatedFromResId() == R.mipmap.ic_uncollect);
        // a like for someone who has left since the list loaded is refused, and the screen stays usable
        api(gone, "api/user/delete", null);
        ItemStrangerBinding.bind(row(again, lan)).ivCollect.performClick();
        idleUntil("the refusal", () -> "该用户不存在".equals(lastToast()));
        // No loading dialog is left open after the refusal.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("loading_dialog"));
        click(again, lan);
        assertEquals(StrangerInfoActivity.class.getName(), next(second).getComponent().getClassName());
        ((FragmentHomeBinding) get(fragment(second, HomeFragment.class), "binding")).tvSafe.performClick();
        assertEquals(SafetyActivity.class.getName(), next(second).getComponent().getClassName());
    }

    /**
     * Starts the profile for the uid and waits until the nickname is on screen.
     */
    static StrangerInfoActivity profile(String uid, String nickname) {
        StrangerInfoActivity p = start(StrangerInfoActivity.class, new Intent().putExtra("uid", uid));
        idleUntil("the profile of " + nickname, () -> shows(p, nickname));
        return p;
    }

    /**
     * The data object holds the account's free keys and gold as the server counts them.
     */
    static JsonObject goldAndKeys(Account a) throws Exception {
        return api(a, "api/user/getGoldAndKeys", null).getAsJsonObject("data");
    }

    /** Taps the chat button of a locked profile and answers the unlock prompt that comes up. */
    static String unlockPrompt(StrangerInfoActivity p) {
        ActivityStrangerInfoBinding b = get(p, "binding");
        b.btnTalk.performClick();
        idleUntil("the unlock prompt", () -> p.getSupportFragmentManager().findFragmentByTag("unlockAlbumDialog") != null);
        // The unlock dialog keeps its binding in a field named b.
        DialogUnlockBinding d = get(p.getSupportFragmentManager().findFragmentByTag("unlockAlbumDialog"), "b");
        // The prompt text is read before btn2 confirms, so callers can check which kind of unlock
        // was offered.
        String text = d.tvUnlockContent.getText().toString();
        d.btn2.performClick();
        return text;
    }

    @Test
    public void unlockSpendsTheFreeKeyThenCoinsAndRefusesWithTooFew() throws Exception {
        String hong = nick("小红"), lan = nick("小兰");
        Account g1 = newUser("0", hong), g2 = newUser("0", lan), boy = newUser("1", "阿明");
        signIn(boy, "1");
        StrangerInfoActivity p = profile(g1.uid, hong);
        ActivityStrangerInfoBinding b = get(p, "binding");
        assertFalse(shows(p, "wx_" + g1.uid));
        // A new boy has one free unlock; using it leaves 0 keys and 0 gold.
        assertTrue(unlockPrompt(p).contains("您有1次免费解锁机会"));
        idleUntil("the unlock", () -> "解锁成功".equals(lastToast()));
        assertTrue(shows(b.tvWechatAccount, "wx_" + g1.uid));
        assertEquals(0, goldAndKeys(boy).get("keys").getAsInt());
        assertEquals("0", goldAndKeys(boy).get("gold").getAsString());
        // unlocked: the WeChat id is copied and the chat opens
        b.btnWechat.performClick();
        assertEquals("wx_" + g1.uid, ((ClipboardManager) p.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        b.btnTalk.performClick();
        Intent chat = next(p);
        // The chat intent targets her by the targetId query parameter.
        assertEquals(g1.uid, chat.getData().getQueryParameter("targetId"));

        // no key, no coins: refused and sent to the wallet, nothing unlocked
        StrangerInfoActivity q = profile(g2.uid, lan);
        // With the key spent the prompt offers no free unlock, and confirming with 0 gold is
        // refused.
        assertFalse(unlockPrompt(q).contains("免费"));
        assertEquals("揭面币不足", lastToast());
        assertEquals(WalletActivity.class.getName(), next(q).getComponent().getClassName());
        // The server confirms that the refused unlock opened no chat.
        assertFalse(api(boy, "api/chat/b2gCheckCanChat?xuid=" + g2.uid, null).get("r").getAsBoolean());

        StubServer.credit(boy.uid, 25);
        unlockPrompt(q);
        idleUntil("the paid unlock", () -> "解锁成功".equals(lastToast()));
        // 25 credited and 5 left means this unlock cost 20 coins.
        assertEquals("5", goldAndKeys(boy).get("gold").getAsString());
        assertTrue(shows(q, "wx_" + g2.uid));
    }

    /** Opens the profile's "more" sheet and taps one of its buttons. */
    static void more(StrangerInfoActivity p, int button) {
        ActivityStrangerInfoBinding b = get(p, "binding");
        b.btnRight.performClick();
        idle();
        // The more sheet is tagged "operate"; idle lets it show before and act after the tap.
        p.getSupportFragmentManager().findFragmentByTag("operate").requireView().findViewById(button).performClick();
        idle();
    }

    @Test
    public void blacklistAndReportReachTheServer() throws Exception {
        String hong = nick("小红"), lan = nick("小兰");
        Account g1 = newUser("0", hong), g2 = newUser("0", lan), boy = newUser("1", "阿明");
        MainActivity main = main(boy, "1");
        AdapterView<?> lv = homeList(main, 0);
        idleUntil("the list", () -> row(lv, hong) != null);
        click(lv, hong);
        StrangerInfoActivity p = start(StrangerInfoActivity.class, next(main));
        idleUntil("the profile", () -> shows(p, hong));
        more(p, R.id.btn_black);
        CommonDialog confirm = (CommonDialog) p.getSupportFragmentManager().findFragmentByTag("black");
        assertTrue(shows(confirm.requireView(), "加入黑名单您将不再收到对方消息"));
        ((CommomDialogBaseBinding) get(confirm, "binding")).dialogBtnPositive.performClick();
        // A successful blacklisting closes the profile and removes her row from the open list.
        idleUntil("the blacklisting", () -> p.isFinishing());
        assertEquals("加入黑名单成功", lastToast());
        assertNull(row(lv, hong));
        assertTrue(call(boy, "api/blocklist/all", null).contains(g1.uid));
        // After a restart the list, reloaded from the server, still leaves her out.
        AdapterView<?> again = homeList(main(boy, "1"), 0);
        idleUntil("the reload", () -> row(again, lan) != null);
        assertNull(row(again, hong));

        StrangerInfoActivity q = profile(g2.uid, lan);
        more(q, R.id.btn_desc);
        assertEquals(RemarksActivity.class.getName(), next(q).getComponent().getClassName());
        more(q, R.id.btn_report);
        Intent toReport = next(q);
        // The report screen receives the reported user's uid as an extra.
        assertEquals(g2.uid, toReport.getStringExtra("uid"));
        ReportActivity report = start(ReportActivity.class, toReport);
        ActivityReportBinding rb = get(report, "binding");
        rb.cvReport2.performClick();
        idle();
        View dialog = report.getSupportFragmentManager().findFragmentByTag("report").requireView();
        ((EditText) dialog.findViewById(R.id.et_report)).setText("骗钱");
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
        // The report dialog is replaced under the same tag by an Ios2Dialog once the server
        // accepts the report.
        idleUntil("the report", () -> report.getSupportFragmentManager().findFragmentByTag("report") instanceof Ios2Dialog);
        List<Map<String, Object>> reports = get(get(StubServer.current(), "app"), "reports");
        // Finds the boy's report among all stored reports; get throws if none arrived.
        Map<String, Object> sent = reports.stream().filter(m -> boy.uid.equals(m.get("uid"))).findFirst().get();
        assertEquals(g2.uid, sent.get("xuid"));
        // The reason sent is the tapped card's text, and ext is what was typed.
        assertEquals(rb.cvReport2.getContent(), sent.get("reason"));
        assertEquals("骗钱", sent.get("ext"));
    }

    @Test
    public void aGiftFromTheProfileIsPaidAndSent() throws Exception {
        String hong = nick("小红");
        Account girl = newUser("0", hong), boy = newUser("1", "阿明");
        StubServer.credit(boy.uid, 15);
        MainActivity main = main(boy, "1");
        // Waits until the 15 credited coins are in the cached user info that the gift dialog
        // reads.
        idleUntil("the balance", () -> UserCache.getInstance().getUserInfo().score == 15);
        StrangerInfoActivity p = profile(girl.uid, hong);
        ((ActivityStrangerInfoBinding) get(p, "binding")).btnGift.performClick();
        idle();
        DialogGiftBinding g = get(p.getSupportFragmentManager().findFragmentByTag("gift"), "b");
        // The second gift costs 20, more than 15, so sending it is refused.
        g.rv.getChildAt(1).findViewById(R.id.ll).performClick();
        assertEquals("20", g.tvMoney.getText().toString());
        g.btnSent.performClick();
        assertEquals("揭面币不足请充值", lastToast());
        g.rv.getChildAt(0).findViewById(R.id.ll).performClick();
        g.btnSent.performClick();
        idleUntil("the gift", () -> "赠送成功".equals(lastToast()));
        // After picking the first gift, 5 left of 15 means it cost 10.
        assertEquals("5", goldAndKeys(boy).get("gold").getAsString());
    }

    /** Uploads a file as the app does (token, then the bytes); answers the media id. */
    static String upload(Account a, String kind, String fname, String type) throws Exception {
        // First asks the given endpoint for an upload token, then posts the bytes to the upload
        // address with that token.
        JsonObject t = api(a, "api/upload/" + kind + "?fname=" + fname, null).getAsJsonObject("data");
        // Three placeholder bytes; only the media type tells a photo from a video.
        Request r = new Request.Builder().url(server.url() + "upload?token=" + t.get("token").getAsString())
                .post(RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse(type))).build();
        // try-with-resources closes the response after the body is read.
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            return new Gson().fromJson(res.body().string(), JsonObject.class).getAsJsonObject("data").get("mid").getAsString();
        }
    }

    @Test
    public void aLockedAlbumShowsBurnAfterReadingOnceAndTheAvatarFullScreen() throws Exception {
        String hong = nick("小红");
        Account girl = newUser("0", hong), boy = newUser("1", "阿明");
        upload(girl, "getUploadToken", "a.jpg", "image/jpeg");
        // The second upload is the album's second tile, and its id is kept to check its burned
        // state.
        String burn = upload(girl, "getUploadToken", "b.jpg", "image/jpeg");
        signIn(boy, "1");
        StrangerInfoActivity p = profile(girl.uid, hong);
        ActivityStrangerInfoBinding b = get(p, "binding");
        // Child 1 of the first album row is the second photo.
        b.llPv1.getChildAt(1).performClick();
        LookOtherUserMediaActivity viewer = start(LookOtherUserMediaActivity.class, next(p));
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) ((ViewPager2) get(get(viewer, "binding"), "vpBurnPhoto")).getChildAt(0);
        ItemLookOtherUserMediaBinding page = ItemLookOtherUserMediaBinding.bind(pages.getLayoutManager().findViewByPosition(1));
        assertEquals("阅后即焚照片", page.tvState.getText().toString());
        // A long press views the burn-after-reading photo, which burns it on the server.
        page.flBg.performLongClick();
        idleUntil("the burn", () -> call(boy, "api/media/show?mid=" + burn, null).contains("照片已焚毁"));
        // The profile's tile then changes to 已焚毁 too.
        idleUntil("the profile's tile", () -> shows(b.llPv1.getChildAt(1), "已焚毁"));

        b.ivHeader.performClick();
        assertEquals(PhotoViewActivity.class.getName(), next(p).getComponent().getClassName());
    }

    @Test
    public void anAlbumOfMoreThanTenCountsTheRestOnTheTenthTile() throws Exception {
        String hong = nick("小红");
        Account girl = newUser("0", hong), boy = newUser("1", "阿明");
        // 14 photos: the tenth tile, index 4 of the second row, shows the 4 beyond ten.
        for (int i = 0; i < 14; i++) upload(girl, "getUploadToken", i + ".jpg", "image/jpeg");
        signIn(boy, "1");
        StrangerInfoActivity p = profile(girl.uid, hong);
        ActivityStrangerInfoBinding b = get(p, "binding");
        assertTrue(shows(b.llPv2.getChildAt(4), "+4"));
    }

    @Test
    public void suyanVideosNeedTheirPriceInCoins() throws Exception {
        String hong = nick("小红");
        Account girl = newUser("0", hong), boy = newUser("1", "阿明");
        upload(girl, "getUploadSuyanToken", "v.mp4", "video/mp4");
        signIn(boy, "1");
        StrangerInfoActivity p = profile(girl.uid, hong);
        ActivityStrangerInfoBinding b = get(p, "binding");
        b.llPv3.getChildAt(0).performClick();
        idle();
        UnlockDialog ask = (UnlockDialog) p.getSupportFragmentManager().findFragmentByTag("");
        // The unlock price is 50 coins, more than the 0 the boy holds.
        assertTrue(shows(ask.requireView(), "解锁将消耗50揭面币"));
        ((DialogUnlockBinding) get(ask, "b")).btn2.performClick();
        assertEquals("揭面币不足", lastToast());
        Intent toWallet = next(p);
        assertEquals(WalletActivity.class.getName(), toWallet.getComponent().getClassName());

        StubServer.credit(boy.uid, 60); // as a recharge in the wallet would
        start(WalletActivity.class, toWallet);
        // Opening the wallet refreshes the cached balance to the 60 credited.
        idleUntil("the wallet's balance", () -> UserCache.getInstance().getUserInfo().score == 60);
        b.btnUnlockSy.performClick(); // 解锁素颜照 takes the tiles' path
        idle();
        ((DialogUnlockBinding) get(p.getSupportFragmentManager().findFragmentByTag(""), "b")).btn2.performClick();
        idleUntil("the unlock", () -> "素颜视频解锁成功".equals(lastToast()));
        // 60 credited and 10 left means the unlock took its price of 50.
        assertEquals("10", goldAndKeys(boy).get("gold").getAsString());
        b.llPv3.getChildAt(0).performClick();
        Intent look = next(p);
        assertEquals(LookOtherUserMediaActivity.class.getName(), look.getComponent().getClassName());
        // Once unlocked, the tile opens the viewer directly and marks the video unlocked.
        assertTrue(look.getBooleanExtra("isUnlock", false));
        b.btnUnlockSy.performClick();
        // The unlock button now opens the viewer too, without another prompt.
        assertEquals(LookOtherUserMediaActivity.class.getName(), next(p).getComponent().getClassName());
    }
}
