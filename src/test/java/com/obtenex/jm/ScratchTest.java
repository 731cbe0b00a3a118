package com.obtenex.jm;

import static org.junit.Assert.*;
import static com.obtenex.jm.HomeProfileTest.get;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obtenex.jm.databinding.ActivityStrangerInfoBinding;
import com.obtenex.jm.ui.activity.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.StubServer;
import okhttp3.*;

@Config(qualifiers = "w360dp-h1600dp")
public class ScratchTest extends JobTestBase {
    static String upload(Account a, String kind, String fname, String type) throws Exception {
        JsonObject t = api(a, "api/upload/" + kind + "?fname=" + fname, null).getAsJsonObject("data");
        Request r = new Request.Builder().url(server.url() + "upload?token=" + t.get("token").getAsString())
                .post(RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse(type))).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            return new com.google.gson.Gson().fromJson(res.body().string(), JsonObject.class).getAsJsonObject("data").get("mid").getAsString();
        }
    }

    static String call(Account a, String path) {
        try { return api(a, path, null).toString(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void media() throws Exception {
        Account girl = newUser("0", "晓芸"), boy = newUser("1", "子轩");
        String m1 = upload(girl, "getUploadToken", "a.jpg", "image/jpeg");
        String m2 = upload(girl, "getUploadToken", "b.jpg", "image/jpeg");
        api(girl, "api/media/setAccess?access=2&price=0&mid=" + m2, null);
        String s1 = upload(girl, "getUploadSuyanToken", "v.mp4", "video/mp4");
        signIn(boy, "1");
        StrangerInfoActivity p = start(StrangerInfoActivity.class, new Intent().putExtra("uid", girl.uid));
        idleUntil("profile", () -> shows(p, "晓芸"));
        ActivityStrangerInfoBinding b = get(p, "binding");
        System.out.println("DBG mask=" + b.vAlbumMask.getVisibility() + " pv1=" + b.llPv1.getVisibility() + " sy=" + b.llPv3.getVisibility() + " symask=" + b.vSyMask.getVisibility());
        View tile = b.llPv1.getChildAt(1);
        int[] loc = new int[2];
        tile.getLocationOnScreen(loc);
        System.out.println("DBG tile at " + loc[0] + "," + loc[1] + " " + tile.getWidth() + "x" + tile.getHeight());
        // tap through the screen, as a finger would
        long t = android.os.SystemClock.uptimeMillis();
        p.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, loc[0] + 5, loc[1] + 5, 0));
        p.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, 1, loc[0] + 5, loc[1] + 5, 0));
        idle();
        Intent n = next(p);
        System.out.println("DBG after tap: " + n + " toast=" + lastToast());
        LookOtherUserMediaActivity v = start(LookOtherUserMediaActivity.class, n);
        androidx.viewpager2.widget.ViewPager2 vp = get(get(v, "binding"), "vpBurnPhoto");
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) vp.getChildAt(0);
        System.out.println("DBG viewer children " + rv.getChildCount() + " item " + vp.getCurrentItem());
        com.obtenex.jm.databinding.ItemLookOtherUserMediaBinding ib = com.obtenex.jm.databinding.ItemLookOtherUserMediaBinding.bind(rv.getLayoutManager().findViewByPosition(1));
        System.out.println("DBG state " + ib.tvState.getText() + " / " + ib.tvTip.getText());
        ib.flBg.performLongClick();
        idleUntil("burn", () -> call(boy, "api/media/show?mid=" + m2).contains("焚毁"));
        idle();
        System.out.println("DBG burned; profile tile fen: " + shows(b.llPv1, "已焚毁"));
        // suyan unlock
        b.llPv3.getChildAt(0).performClick();
        idle();
        System.out.println("DBG sy frags " + p.getSupportFragmentManager().getFragments());
        b.ivHeader.performClick();
        System.out.println("DBG header: " + next(p));
    }
}
