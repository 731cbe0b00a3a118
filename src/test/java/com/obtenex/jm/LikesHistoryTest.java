/*
 * Robolectric tests of the likes tab and the browsing history, run against the stub server: users
 * are made over HTTP, one is signed in with main, and likes, unlocks and profile visits happen
 * through the app's screens or direct API calls. The page helper switches the likes tab to one of
 * its three pages and reaches its views by field name through get, while showsOnly and empty wait
 * until a list settles before checking it. Each test checks what one side of a like sees,
 * including the tab badge, paging and the order of the history.
 */
package com.obtenex.jm;

import static com.obtenex.jm.HomeProfileTest.click;
import static com.obtenex.jm.HomeProfileTest.fragment;
import static com.obtenex.jm.HomeProfileTest.get;
import static com.obtenex.jm.HomeProfileTest.main;
import static com.obtenex.jm.HomeProfileTest.profile;
import static com.obtenex.jm.HomeProfileTest.row;
import static com.obtenex.jm.HomeProfileTest.unlockPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.obtenex.jm.databinding.ActivityHistoryBinding;
import com.obtenex.jm.databinding.ActivityStrangerInfoBinding;
import com.obtenex.jm.databinding.FragmentCollectBinding;
import com.obtenex.jm.databinding.FragmentLikeHomeBinding;
import com.obtenex.jm.databinding.FragmentMeBinding;
import com.obtenex.jm.databinding.ItemStrangerBinding;
import com.obtenex.jm.ui.activity.HistoryActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.fragment.LikeHomeFragment;
import com.obtenex.jm.ui.fragment.MeFragment;
import com.obtenex.jm.ui.view.MainBottomTabGroupView;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import java.time.Duration;
import com.obtenex.jm.model.StrangerInfoModel;
import android.view.View;
import com.obtenex.jm.ui.view.MainBottomTabItem;
import org.robolectric.annotation.Config;

/** The likes tab's three pages and the browsing history, on both sides of a like and an unlock. */
@Config(qualifiers = "w360dp-h1600dp")
public class LikesHistoryTest extends JobTestBase {
    /** Opens the likes tab's page (0 unlocks, 1 my likes, 2 who liked me) and answers its views. */
    static FragmentCollectBinding page(MainActivity main, int index) {
        ((MainBottomTabGroupView) get(main, "tabGroupView")).getView(MainActivity.Tab.COLLECT.getValue()).performClick();
        // The bottom tab is clicked first, so the likes fragment is shown before its tab layout is
        // used.
        LikeHomeFragment likes = fragment(main, LikeHomeFragment.class);
        ((FragmentLikeHomeBinding) get(likes, "binding")).tlHome.getTabAt(index).select();
        idle();
        // The array maps the index to the field that holds that page's fragment; for example,
        // index 2 reads likeMeFragment. The unlocks page keeps its binding in a field named b, and
        // the other two pages keep theirs in binding.
        Fragment f = get(likes, new String[]{"unlockFragment", "meLikeFragment", "likeMeFragment"}[index]);
        return get(f, index == 0 ? "b" : "binding");
    }

    /**
     * Waits for the wanted name's row, then asserts that the other name has no row at that moment.
     * The list is returned so the caller can click its rows.
     */
    static AdapterView<?> showsOnly(FragmentCollectBinding page, String name, String other) {
        idleUntil(name + " in the list", () -> row(page.lvCollect, name) != null);
        assertNull(row(page.lvCollect, other));
        return page.lvCollect;
    }

    /**
     * Waits until the list has no rows and the empty-state text shows the given message.
     */
    static void empty(FragmentCollectBinding page, String text) {
        idleUntil("an empty list", () -> page.lvCollect.getCount() == 0 && shows(page.tvEntryList, text));
    }

    @Test
    public void afterALikeAndAnUnlockEachListShowsTheRightPeopleOnBothSides() throws Exception {
        // Two girls let each list be checked for who it includes and who it leaves out: the boy
        // likes and unlocks 婉清 but only opens 晓芸's profile.
        Account girl = newUser("0", "婉清"), other = newUser("0", "晓芸"), boy = newUser("1", "子轩");
        MainActivity main = main(boy, "1");
        StrangerInfoActivity p = profile(girl.uid, "婉清");
        ActivityStrangerInfoBinding b = get(p, "binding");
        b.llAddLike.performClick();
        idleUntil("the like", () -> shows(b.tvLike, "取消喜欢"));
        unlockPrompt(p);
        // Success of the unlock is read from the text of the latest toast.
        idleUntil("the unlock", () -> "解锁成功".equals(lastToast()));
        profile(other.uid, "晓芸");

        showsOnly(page(main, 0), "婉清", "晓芸");
        // No one has liked the boy, so the who-liked-me page shows its empty message.
        empty(page(main, 2), "还没有喜欢您的人");
        AdapterView<?> mine = showsOnly(page(main, 1), "婉清", "晓芸");
        // a row opens the profile; the heart unlikes
        click(mine, "婉清");
        assertEquals(girl.uid, next(main).getStringExtra("uid"));
        // The row's heart unlikes. The server's likes list is then checked to be empty too, and
        // the like is made again over HTTP so the girl's side has one to show.
        ItemStrangerBinding.bind(row(mine, "婉清")).ivCollect.performClick();
        idleUntil("the unlike", () -> row(mine, "婉清") == null);
        assertTrue(api(boy, "api/home/likes", "{}").getAsJsonObject("data").getAsJsonArray("data").isEmpty());
        api(boy, "api/home/dolike", "{\"uid\":\"" + girl.uid + "\"}");

        // main signs in afresh as the girl, so the same pages are now read from her side.
        MainActivity hers = main(girl, "0");
        assertEquals("解锁我的", ((FragmentLikeHomeBinding) get(fragment(hers, LikeHomeFragment.class), "binding")).tlHome.getTabAt(0).getText());
        showsOnly(page(hers, 0), "子轩", "晓芸");
        empty(page(hers, 1), "您还没有喜欢的人");
        AdapterView<?> likedMe = showsOnly(page(hers, 2), "子轩", "晓芸");
        click(likedMe, "子轩");
        assertEquals(boy.uid, next(hers).getStringExtra("uid"));
    }

    @Test
    public void aNewLikeBadgesTheLikesTabUntilItIsOpened() throws Exception {
        Account girl = newUser("0", "婉清"), boy = newUser("1", "子轩");
        MainActivity hers = main(girl, "0");
        MainBottomTabItem tab = ((MainBottomTabGroupView) get(hers, "tabGroupView")).getView(MainActivity.Tab.COLLECT.getValue());
        api(boy, "api/home/dolike", "{\"uid\":\"" + girl.uid + "\"}");
        // The like is made over HTTP while her screen is open, and the badge must then show
        // exactly 1.
        idleUntil("the badge", () -> tab.numDpv.getVisibility() == View.VISIBLE && "1".contentEquals(tab.numDpv.getText()));
        showsOnly(page(hers, 2), "子轩", "婉清");
        // Opening the who-liked-me page hides the badge.
        assertEquals(View.GONE, tab.numDpv.getVisibility());
    }

    @Test
    public void myLikesComeTwentyAPage() throws Exception {
        Account boy = newUser("1", "子轩");
        // 21 likes are one more than a page holds, so the second page adds exactly one row.
        for (int i = 0; i < 21; i++) {
            api(boy, "api/home/dolike", "{\"uid\":\"" + newUser("0", "芸" + i).uid + "\"}");
        }
        FragmentCollectBinding mine = page(main(boy, "1"), 1);
        idleUntil("the first page", () -> mine.lvCollect.getCount() == 20);
        mine.refreshLayout.autoLoadMore();
        idleUntil("the second page", () -> {
            // Each check also advances the main looper's clock by 100 ms, so posts delayed by the
            // load-more get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return mine.lvCollect.getCount() == 21;
        });
        // newest first: the first like is the last row
        assertEquals("芸0", ((StrangerInfoModel) mine.lvCollect.getItemAtPosition(20)).getNickname());
    }

    @Test
    public void historyListsTheProfilesOpened() throws Exception {
        Account g1 = newUser("0", "婉清"), g2 = newUser("0", "晓芸"), boy = newUser("1", "子轩");
        MainActivity main = main(boy, "1");
        profile(g1.uid, "婉清");
        profile(g2.uid, "晓芸");
        // The first profile is opened twice, so the history must hold two entries, not three.
        profile(g1.uid, "婉清");
        ((FragmentMeBinding) get(fragment(main, MeFragment.class), "binding")).llHistory.performClick();
        Intent toHistory = next(main);
        assertEquals(HistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        HistoryActivity history = start(HistoryActivity.class, toHistory);
        AdapterView<?> list = ((ActivityHistoryBinding) get(history, "binding")).lvCollect;
        idleUntil("the history", () -> list.getCount() == 2 && row(list, "晓芸") != null);
        // The repeat visit puts 婉清 in the first row.
        assertTrue(shows(list.getChildAt(0), "婉清"));
        click(list, "晓芸");
        assertEquals(g2.uid, next(history).getStringExtra("uid"));
    }
}
