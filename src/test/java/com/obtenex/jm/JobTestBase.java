package com.obtenex.jm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obtenex.jm.model.UserCacheInfo;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import io.rong.imkit.RongIM;
import io.rong.callkit.util.SPUtils;
import io.rong.eventbus.EventBus;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Runs the app under Robolectric against the stand-in server in the same JVM, with the app's server
 * setting pointed at it. Helpers make other users over plain HTTP and sign a user in as the login does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static StubServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static long phones;

    /** A user of the stand-in server. */
    public static class Account {
        public String phone, uid, token, rctoken;
    }

    @Before
    public void startServer() throws Exception {
        if (server == null) server = StubServer.start();
        System.setProperty("jm.server", server.url());
        Field cache = UserCache.class.getDeclaredField("userCache");
        cache.setAccessible(true);
        cache.set(null, null);
        // The view-model factory keeps the Application of the test that first used it.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // The IM kit's event bus outlives the test, and Robolectric never destroys the screens of earlier
        // tests: still subscribed, they would all reload on this test's events (e.g. each MeFragment on
        // every IM connect), crowding the app's HTTP client.
        Field subscribers = de.greenrobot.event.EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
    }

    @After
    public void disconnect() {
        RongIM.getInstance().logout();
    }

    protected static String newPhone() {
        return String.valueOf(13900000000L + (++phones));
    }

    /** Calls the stand-in server as the app would, with the user's login token; answers the JSON. */
    protected static JsonObject api(Account a, String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path + (path.contains("?") ? "&" : "?"))
                .post(RequestBody.create(json == null ? "" : json, MediaType.parse("application/json")));
        if (a != null) b.header("token", a.token);
        try (okhttp3.Response r = HTTP.newCall(b.build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Logs a new phone in over HTTP; the account is not yet registered. */
    protected static Account newLogin() throws Exception {
        Account a = new Account();
        a.phone = newPhone();
        api(null, "api/auth/sendcode?region=86&xtype=0&phone=" + a.phone, null);
        JsonObject data = api(null, "api/auth/loginReg?phone=" + a.phone + "&vcode=" + StubServer.lastCode(a.phone), null)
                .getAsJsonObject("data");
        a.uid = data.get("uid").getAsString();
        a.token = data.get("token").getAsString();
        a.rctoken = data.get("rctoken").getAsString();
        return a;
    }

    /** Logs a new phone in and registers it (gender "1" boy, "0" girl), over HTTP. */
    protected static Account newUser(String gender, String nickname) throws Exception {
        Account a = newLogin();
        api(a, "api/user/reg", "{\"nickname\":\"" + nickname + "\",\"sex\":\"" + gender + "\",\"birthday\":\"1995-05-05\","
                + "\"height\":\"175\",\"weight\":\"60\",\"job\":\"IT\",\"wx\":\"wx_" + a.uid + "\",\"bio\":\"hi\",\"livecity\":\"北京\"}");
        return a;
    }

    /** Caches the user as the login screen does, so the app starts signed in as them. */
    protected static void signIn(Account a, String gender) {
        UserCacheInfo info = new UserCacheInfo();
        info.setUid(a.uid);
        info.setLoginToken(a.token);
        info.setRcToken(a.rctoken);
        info.setGender(gender);
        info.status = 1;
        UserCache.getInstance().saveUserCache(info);
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), a.uid + "AppLock", "[0, 1, 2, 5]");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the view that opens a dialog, then turns the screen: the activity is rebuilt from its saved state. */
    protected static void openAndTurn(ActivityController<? extends Activity> screen, int opener) {
        screen.get().findViewById(opener).performClick();
        idle();
        screen.recreate();
        idle();
    }

    /** Starts the app's splash, which hands on once the version check has answered. */
    protected static Activity splash() {
        Activity splash = start(SplashActivity.class, new Intent());
        idleUntil("the splash's version check", splash::isFinishing);
        return splash;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (Retrofit answers on OkHttp's threads). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the given one started, or null. */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Whether some visible TextView under the view shows the text. */
    protected static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    protected static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }
}
