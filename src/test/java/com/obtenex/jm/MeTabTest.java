/*
 * Signs in a boy or a girl account, opens MainActivity's bottom tab at index 3 to reach
 * MeFragment, and checks the profile header, profile editing, album uploads and access, feedback,
 * avatar review and the no-makeup video against StubServer's data. The tests share the main
 * controller: meTab sets it, and opened and backToMain read from it, so meTab runs first in every
 * test. Screens opened from the tab are taken from main's last started intent and started by hand,
 * and their results are fed back with Robolectric's receiveResult. After a change, the tests
 * resume main with backToMain and wait for the views to show it.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.provider.MediaStore;
import android.widget.ListView;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtenex.jm.ui.activity.AccountInfoActivity;
import com.obtenex.jm.ui.activity.AdviseActivity;
import com.obtenex.jm.ui.activity.ApproveActivity;
import com.obtenex.jm.ui.activity.AvatarStatusActivity;
import com.obtenex.jm.ui.activity.RecordVideoActivity;
import com.obtenex.jm.ui.activity.login.OneselfApproveActivity;
import com.obtenex.jm.ui.activity.login.UploadBoyAvatarActivity;
import com.obtenex.jm.ui.dialog.VipRuleDialog;
import com.obtenex.jm.ui.activity.LookOrSetMediaActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.ModifyLiveCityActivity;
import com.obtenex.jm.ui.widget.selectcity.SelectCityActivity;
import com.obtenex.jm.ui.fragment.MeFragment;
import com.obtenex.jm.ui.view.CellView;
import com.obtenex.jm.ui.view.MainBottomTabGroupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.StubServer;

/** The Me tab and the screens it opens, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTabTest extends JobTestBase {
    /**
     * Controller of the MainActivity built by the latest meTab call; a second meTab in the same
     * test replaces it, so later opened and backToMain calls act on the new account's screen.
     */
    private ActivityController<MainActivity> main;

    /** Signs the user in, opens the main screen and taps the Me tab; answers the tab's view. */
    private View meTab(Account a, String gender) {
        signIn(a, gender);
        // setup takes the activity through create, start and resume, so its tab bar and fragments
        // exist before the tab is tapped.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((MainBottomTabGroupView) main.get().findViewById(R.id.tg_bottom_tabs)).getView(3).performClick();
        // This idle lets the fragment transaction for the tapped tab commit; without it MeFragment
        // would not yet be in the fragment list.
        idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                View v = f.getView();
                // A non-empty name is the sign that the profile reply has reached the header;
                // other header fields may still be loading.
                idleUntil("the profile", () -> !text(v, R.id.tv_account_name).isEmpty());
                return v;
            }
        }
        // Reached only if no MeFragment is attached after the tap.
        throw new AssertionError("no Me tab");
    }

    private void backToMain() {
        // Pausing and resuming, without recreating, keeps the same fragment views, so View
        // references held by a test stay valid while code that runs on resume reloads the screen.
        main.pause().resume();
        idle();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView; left
     * package-visible.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField looks only at the object's runtime class, so a field declared in a
     * superclass is not found and NoSuchFieldException is thrown.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Reaches two private fields by name, app on StubServer.current() and feedback on that object,
     * and casts the result unchecked; the feedback test calls it before and after a submit and
     * compares the sizes.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedFeedback() throws Exception {
        return (List<Map<String, Object>>) field(field(StubServer.current(), "app"), "feedback");
    }

    /**
     * Takes the last intent that main started, checks that it targets type, and starts that
     * activity from it, so the click must have gone through main or one of its fragments.
     */
    private <T extends Activity> T opened(Class<T> type) {
        Intent i = next(main.get());
        assertEquals(type.getName(), i.getComponent().getClassName());
        return start(type, i);
    }

    @Test
    public void headerShowsTheStoredProfileVipBadgeAndCopiesTheId() throws Exception {
        Account boy = newUser("1", "阿明");
        // The payment reply is cut as a query string: the order number lies between the leading
        // out_trade_no= and the first &, so out_trade_no=A1&x=y gives A1, and markPaid must find
        // that order.
        String pay = api(boy, "api/payali/create?id=3", null).get("data").getAsString();
        assertTrue(StubServer.markPaid(pay.substring("out_trade_no=".length(), pay.indexOf('&'))));
        View me = meTab(boy, "1");
        assertEquals("阿明", text(me, R.id.tv_account_name));
        assertEquals("IT", text(me, R.id.tag_1));
        assertTrue(text(me, R.id.tag_2), text(me, R.id.tag_2).endsWith("·金牛座"));
        assertEquals("175cm/60kg", text(me, R.id.tag_3));
        // meTab waits only for the name, so the coin count, which can arrive later, gets its own
        // wait.
        idleUntil("the coins", () -> "680".equals(text(me, R.id.tv_bi)));
        assertEquals("剩余1次解锁机会", text(me, R.id.tv_invite_num));
        assertEquals(boy.uid, ((CellView) me.findViewById(R.id.cell_account)).getValue());
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_flag_vip).getVisibility());
        // isShown is false when the view or any of its ancestors is not visible, so each
        // real-person badge passes whether it or its container is hidden.
        for (int badge : new int[]{R.id.iv_real_1, R.id.iv_real_2, R.id.iv_real_3, R.id.ll_jm_real}) {
            assertFalse(me.findViewById(badge).isShown());
        }
        // Tapping the VIP flag shows VipRuleDialog under the tag vip; the idle lets that
        // transaction commit before the lookup.
        me.findViewById(R.id.iv_flag_vip).performClick();
        idle();
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("vip") instanceof VipRuleDialog);
        // The account cell copies the uid; this is checked by the toast and by the first item of
        // the system clipboard.
        me.findViewById(R.id.cell_account).performClick();
        assertEquals("已复制到剪切板", lastToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(boy.uid, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void profileEditIsSavedAndShown() throws Exception {
        Account boy = newUser("1", "老王");
        View me = meTab(boy, "1");
        // No payment is marked for this account, so the VIP flag stays gone.
        assertEquals(View.GONE, me.findViewById(R.id.iv_flag_vip).getVisibility());
        me.findViewById(R.id.ll_account_info).performClick();
        AccountInfoActivity edit = opened(AccountInfoActivity.class);
        CellView name = edit.findViewById(R.id.cv_name);
        // The form is filled from the server after the screen opens, so the old name is awaited
        // before any edit.
        idleUntil("the form", () -> "老王".equals(name.getEditText()));
        // Seven characters break the six-character nickname limit; the toast comes straight from
        // the click.
        name.setEditText("一二三四五六七");
        edit.findViewById(R.id.tv_comment).performClick();
        assertEquals("昵称最多6个字", lastToast());
        name.setEditText("王大锤");
        ((TextView) edit.findViewById(R.id.et_wechat)).setText("wx123");
        // wx123 has five characters, below the six-character minimum for the WeChat id; the next
        // value, dachui_wang, passes.
        edit.findViewById(R.id.tv_comment).performClick();
        assertEquals("微信号不能少于6位", lastToast());
        ((TextView) edit.findViewById(R.id.et_wechat)).setText("dachui_wang");
        // The height dialog is confirmed without moving its picker, and the test expects its
        // starting value, 166, on the cell.
        edit.findViewById(R.id.cv_height).performClick();
        idle();
        ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("heightDialog"))
                .getView().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("166", ((CellView) edit.findViewById(R.id.cv_height)).getValue());
        edit.findViewById(R.id.cv_city).performClick();
        // The city screen is started for result; its intent is kept because receiveResult needs
        // that same intent to match the pending request.
        Intent toCity = shadowOf(edit).getNextStartedActivityForResult().intent;
        ModifyLiveCityActivity city = start(ModifyLiveCityActivity.class, toCity);
        city.findViewById(R.id.cv).performClick();
        // RegistrationTest's shared helper makes the pick in SelectCityActivity; the test then
        // expects 南京市 on the form.
        RegistrationTest.pickFromList(city, SelectCityActivity.class, 4);
        city.getTitleBar().getTvRight().performClick();
        idleUntil("the city", () -> "修改成功".equals(lastToast()));
        // The city screen is finished before its result code and result intent are read and handed
        // back to the edit screen.
        city.finish();
        shadowOf(edit).receiveResult(toCity, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("南京市", ((CellView) edit.findViewById(R.id.cv_city)).getValue());
        edit.findViewById(R.id.tv_comment).performClick();
        // A successful save closes the form, and the server's user info must then hold all three
        // changed fields.
        idleUntil("the save", edit::isFinishing);
        assertEquals("修改成功", lastToast());
        JsonObject info = api(boy, "api/user/info", null).getAsJsonObject("data");
        assertEquals("dachui_wang", info.get("wx").getAsString());
        assertEquals(166, info.get("height").getAsInt());
        assertEquals("南京市", info.get("livecity").getAsString());
        // Back on the tab, the header shows the new name, and tag_3 combines the new height with
        // the unchanged 60kg weight.
        backToMain();
        idleUntil("the new name", () -> "王大锤".equals(text(me, R.id.tv_account_name)));
        assertEquals("166cm/60kg", text(me, R.id.tag_3));
    }

    @Test
    public void uploadedPhotosShowInTheAlbumAndAccessChangeSticks() throws Exception {
        Account girl = newUser("0", "小美");
        View me = meTab(girl, "0");
        me.findViewById(R.id.tv_upload_photo).performClick();
        // The album picker is an ACTION_GET_CONTENT intent whose MIME types include video/mp4; the
        // test answers it directly, with no picker running.
        Intent pick = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(Arrays.asList(pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("video/mp4"));
        File a = RegistrationTest.picture("album1.png"), b = RegistrationTest.picture("album2.png");
        // Two file Uris in one ClipData model a multi-select pick: the first comes from newRawUri
        // and the second is added as a further item.
        ClipData two = ClipData.newRawUri("", Uri.fromFile(a));
        two.addItem(new ClipData.Item(Uri.fromFile(b)));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, picked);
        ViewGroup row = me.findViewById(R.id.ll_pv_1);
        // Child 1 of the first photo row turning visible means both uploads reached the row; the
        // empty-album label is then gone.
        idleUntil("both photos", () -> row.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, me.findViewById(R.id.tv_album_empty).getVisibility());
        // The server's album must hold exactly the two uploads; the first item's mid is kept so
        // the test can check that the access change lands on that item.
        JsonArray album = api(girl, "api/user/getmedias", null).getAsJsonObject("data").getAsJsonArray("media");
        assertEquals(2, album.size());
        String mid = album.get(0).getAsJsonObject().get("mid").getAsString();

        row.getChildAt(0).performClick();
        LookOrSetMediaActivity look = opened(LookOrSetMediaActivity.class);
        setBurnAfterReading(look);
        // After the change, the server's first item must still be that mid and must now carry
        // access 2.
        JsonObject first = api(girl, "api/user/getmedias", null).getAsJsonObject("data").getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals(mid, first.get("mid").getAsString());
        assertEquals(2, first.get("access").getAsInt());

        // The viewer is closed, the tab is resumed and the same photo is opened again, so the
        // label now comes from the stored access and not from the earlier choice.
        look.finish();
        backToMain();
        idle();
        row.getChildAt(0).performClick();
        LookOrSetMediaActivity again = opened(LookOrSetMediaActivity.class);
        idleUntil("the stored access", () -> "当前：阅后即焚".equals(text(again.getWindow().getDecorView(), R.id.tv_type)));

        // deleting it leaves the second photo on screen, and an access change goes to that one
        again.getTitleBar().getTvRight().performClick();
        // After the deletion toast the viewer stays on the remaining photo, which becomes index 0
        // of the server's album, and the access change must give it access 2.
        idleUntil("the deletion", () -> "删除成功".equals(lastToast()));
        setBurnAfterReading(again);
        assertEquals(2, api(girl, "api/user/getmedias", null).getAsJsonObject("data").getAsJsonArray("media")
                .get(0).getAsJsonObject().get("access").getAsInt());
    }

    /** Sets the item on screen to burn after reading and waits until the label shows it. */
    private static void setBurnAfterReading(LookOrSetMediaActivity look) {
        look.findViewById(R.id.ll_burn_photo).performClick();
        // DialogFragment.show commits a fragment transaction that runs later on the main looper;
        // without this idle, findFragmentByTag would return null.
        idle();
        ((DialogFragment) look.getSupportFragmentManager().findFragmentByTag("setBurnDialog"))
                .getView().findViewById(R.id.btn_3).performClick();
        // The label is read from the activity's decor view, and it changing is the screen's sign
        // that the new access was applied.
        idleUntil("the new access", () -> "当前：阅后即焚".equals(text(look.getWindow().getDecorView(), R.id.tv_type)));
    }

    @Test
    public void feedbackReachesTheServerAndEmptyIsRefused() throws Exception {
        Account boy = newUser("1", "小周");
        View me = meTab(boy, "1");
        me.findViewById(R.id.cell_advise).performClick();
        AdviseActivity advise = opened(AdviseActivity.class);
        // The stored feedback is counted before the submit, so the check below does not depend on
        // what the list already held.
        int before = storedFeedback().size();
        // An empty submit is refused at once by a toast.
        advise.findViewById(R.id.btn_commit).performClick();
        assertEquals("内容不能为空", lastToast());
        ((TextView) advise.findViewById(R.id.content)).setText("希望增加夜间模式");
        advise.findViewById(R.id.btn_commit).performClick();
        // The thanks dialog is found by the tag tishi; the extra idle after it appears lets its
        // view be created before getView is read.
        idleUntil("the thanks", () -> advise.getSupportFragmentManager().findFragmentByTag("tishi") != null);
        idle();
        assertTrue(shows(((DialogFragment) advise.getSupportFragmentManager()
                .findFragmentByTag("tishi")).getView(), "我们已收到您反馈的建议"));
        // The newest stored entry must carry the user's uid and, under info, the typed text.
        List<Map<String, Object>> stored = storedFeedback();
        assertEquals(before + 1, stored.size());
        assertEquals(boy.uid, stored.get(stored.size() - 1).get("uid"));
        assertEquals("希望增加夜间模式", stored.get(stored.size() - 1).get("info"));
    }

    /** Picks, crops and sends a picture from a girl's avatar screen, which answers that it waits for review. */
    private static void uploadForReview(OneselfApproveActivity screen, String picture) throws Exception {
        screen.findViewById(R.id.iv_select_img).performClick();
        RegistrationTest.pickAndCrop(screen, RegistrationTest.picture(picture));
        screen.findViewById(R.id.btn_commit).performClick();
        // The screen closes after the upload, and the toast says the avatar was uploaded and is
        // under review.
        idleUntil("the upload", screen::isFinishing);
        assertEquals("头像已上传,审核中", lastToast());
    }

    @Test
    public void boysAvatarChangesAtOnceGirlsWaitsForReviewAndARejectionIsAnswered() throws Exception {
        // Both accounts use the same name; meTab signs each one in, in turn.
        Account boy = newUser("1", "换头像"), girl = newUser("0", "换头像");
        View me = meTab(boy, "1");
        me.findViewById(R.id.iv_header).performClick();
        UploadBoyAvatarActivity up = opened(UploadBoyAvatarActivity.class);
        up.findViewById(R.id.iv_select_img).performClick();
        RegistrationTest.pickAndCrop(up, RegistrationTest.picture("boy.png"));
        up.findViewById(R.id.btn_commit).performClick();
        // A boy's upload applies at once: the stored avatar becomes a URL under
        // files/avatar/<uid>/ on the server.
        idleUntil("the upload", up::isFinishing);
        assertTrue(api(boy, "api/user/info", null).getAsJsonObject("data").get("avatar").getAsString()
                .startsWith(server.url() + "files/avatar/" + boy.uid + "/"));

        // meTab now signs the girl in and replaces main, so opened and backToMain act on her
        // screen.
        me = meTab(girl, "0");
        me.findViewById(R.id.iv_header).performClick();
        OneselfApproveActivity change = opened(OneselfApproveActivity.class);
        // The header tap opens the review screen in change mode, while the verification entry
        // below uses authen.
        assertEquals("change", change.getIntent().getStringExtra("type"));
        uploadForReview(change, "girl.png");
        // Her upload waits for review, so no avatar URL is stored yet.
        assertEquals("", api(girl, "api/user/info", null).getAsJsonObject("data").get("avatar").getAsString());
        backToMain();
        // The status view is looked up once and kept; backToMain keeps the same fragment views, so
        // it stays the view on screen.
        View status = me.findViewById(R.id.tv_avatar_status);
        idleUntil("the review notice", () -> status.getVisibility() == View.VISIBLE);
        assertEquals("您的新头像正在审核中", ((TextView) status).getText().toString());

        // the reviewer turns it down: the notice leads to the reason, and her answer there clears it
        assertTrue(StubServer.rejectAvatar(girl.uid, "请上传本人正脸照片"));
        // After StubServer records the rejection, resuming the tab turns the notice into a
        // rejection text that can be clicked.
        backToMain();
        idleUntil("the rejection", () -> "您的新头像审核未通过！点击查看".equals(((TextView) status).getText().toString()));
        // The notice opens AvatarStatusActivity, which must show the reviewer's reason.
        status.performClick();
        AvatarStatusActivity rejected = opened(AvatarStatusActivity.class);
        assertTrue(shows(rejected, "请上传本人正脸照片"));
        // Pressing its commit button closes the screen, and after a resume the notice is hidden.
        rejected.findViewById(R.id.btn_commit).performClick();
        idleUntil("the answer", rejected::isFinishing);
        backToMain();
        idleUntil("the cleared notice", () -> status.getVisibility() == View.GONE);
    }

    @Test
    public void approvedAuthenticationPhotoVerifiesHer() throws Exception {
        Account girl = newUser("0", "认证");
        View me = meTab(girl, "0");
        me.findViewById(R.id.iv_1).performClick();
        OneselfApproveActivity authen = opened(OneselfApproveActivity.class);
        // Opened from iv_1, the review screen is in authen mode.
        assertEquals("authen", authen.getIntent().getStringExtra("type"));
        uploadForReview(authen, "me.png");
        backToMain();
        // Before approval, the first real-person badge is still hidden.
        assertFalse(me.findViewById(R.id.iv_real_1).isShown());
        // Approval shows the badge, hides the iv_1 entry and stores the photo as the avatar under
        // files/avatar/<uid>/.
        assertTrue(StubServer.approveAvatar(girl.uid, true));
        backToMain();
        idleUntil("the verified badge", () -> me.findViewById(R.id.iv_real_1).isShown());
        assertEquals(View.GONE, me.findViewById(R.id.iv_1).getVisibility());
        assertTrue(api(girl, "api/user/info", null).getAsJsonObject("data").get("avatar").getAsString()
                .startsWith(server.url() + "files/avatar/" + girl.uid + "/"));
    }

    @Test
    public void noMakeupVideoIsRecordedPricedAndDeleted() throws Exception {
        // Camera and microphone permissions are granted before the recording screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Account girl = newUser("0", "素颜");
        View me = meTab(girl, "0");
        me.findViewById(R.id.cell_sy_setting).performClick();
        idle();
        // The price dialog's list is clicked at position 2; the test expects the cell to show
        // 200揭面币 and the server to store 200.
        ListView prices = ((DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.lv);
        prices.performItemClick(null, 2, 2);
        CellView price = me.findViewById(R.id.cell_sy_setting);
        idleUntil("the price", () -> "200揭面币".equals(price.getValue()));
        assertEquals(200, api(girl, "api/user/getSuyanPrice", null).get("data").getAsInt());

        me.findViewById(R.id.cell_upload_video).performClick();
        ApproveActivity approve = opened(ApproveActivity.class);
        // The start button on ApproveActivity leads to RecordVideoActivity, which is taken from
        // approve's next intent.
        approve.findViewById(R.id.btn_start).performClick();
        RecordVideoActivity record = start(RecordVideoActivity.class, next(approve));
        // The shutter is child 1 of child 1 of the flowCamera view, and its click starts a video
        // capture intent for result.
        ViewGroup capture = (ViewGroup) ((ViewGroup) record.findViewById(R.id.flowCamera)).getChildAt(1);
        capture.getChildAt(1).performClick();
        Intent camera = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // A small file is written to the cache directory and returned as the capture's data Uri.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(record).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The recording screen uploads the file and closes; the tab's ll_sy row shows its first
        // child at once, and the server lists one suyan item.
        idleUntil("the upload", record::isFinishing);
        assertEquals("上传成功", lastToast());
        ViewGroup videos = me.findViewById(R.id.ll_sy);
        assertEquals(View.VISIBLE, videos.getChildAt(0).getVisibility());
        JsonArray suyan = api(girl, "api/user/getmedias", null).getAsJsonObject("data").getAsJsonArray("suyan");
        assertEquals(1, suyan.size());

        videos.getChildAt(0).performClick();
        LookOrSetMediaActivity look = opened(LookOrSetMediaActivity.class);
        // For this video the viewer hides the burn-after-reading setting.
        assertEquals(View.GONE, look.findViewById(R.id.ll_burn_photo).getVisibility());
        // Deleting closes the viewer, empties the server's suyan list and shows the tab's empty
        // label, with no resume needed.
        look.getTitleBar().getTvRight().performClick();
        idleUntil("the deletion", look::isFinishing);
        assertEquals("删除成功", lastToast());
        assertEquals(0, api(girl, "api/user/getmedias", null).getAsJsonObject("data").getAsJsonArray("suyan").size());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_sy_empty).getVisibility());
    }
}
