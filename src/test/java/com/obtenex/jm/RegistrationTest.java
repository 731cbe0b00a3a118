/*
 * Drives sign-up end to end on Robolectric through the app's own activities against a stub
 * backend, then checks what the backend stored through its HTTP API. Shared helpers log a fresh
 * phone in, reach the boy form through the sex screen, feed picker and crop results back into the
 * started-for-result chain, and fill the list, date and number pickers. Each test calls them in
 * screen order, because every step reads the intent the previous screen started. The boy tests
 * cover the full path, validation refusals and dialogs dropped on rotation; the girl tests cover
 * the permission and face-SDK stops, a face-check appeal approved by staff, and the
 * avatar-then-form route.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.google.gson.JsonObject;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.ChannelInfoActivity;
import com.obtenex.jm.ui.activity.FaceLivenessExpActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.login.AddBoyInfoActivity;
import com.obtenex.jm.ui.activity.login.AddGirlInfoActivity;
import com.obtenex.jm.ui.activity.login.CommitSexCheckActivity;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.activity.login.OneselfApproveActivity;
import com.obtenex.jm.ui.activity.login.SelectSexActivity;
import com.obtenex.jm.ui.activity.login.SexCheckActivity;
import com.obtenex.jm.ui.activity.login.SexCheckFailActivity;
import com.obtenex.jm.ui.widget.selectcity.SelectCityActivity;
import com.obtenex.jm.ui.widget.selectwork.SelectWorkActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashMap;

import backend.StubServer;

/** A new phone registers through the real screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationTest extends JobTestBase {

    /** A new phone logs in on the login screen; answers the sex screen it is sent to. */
    static SelectSexActivity loginNewPhone() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        String phone = newPhone();
        ((TextView) login.findViewById(R.id.cet_login_phone)).setText(phone);
        login.findViewById(R.id.tv_send_code).performClick();
        // Sending the code is asynchronous, so polling StubServer.lastCode until it is non-null
        // keeps the next line from typing null into the code field.
        idleUntil("the code", () -> StubServer.lastCode(phone) != null);
        ((TextView) login.findViewById(R.id.cet_code)).setText(StubServer.lastCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Waiting for isFinishing rather than a single idle lets the login request answer;
        // next(login) then yields the intent it started, which is opened as the sex screen.
        idleUntil("the next screen", login::isFinishing);
        return start(SelectSexActivity.class, next(login));
    }

    /**
     * Runs pending work first so a just-shown DialogFragment is attached, then finds it by the tag
     * it was shown under; an unknown tag makes the cast-and-getView chain throw a
     * NullPointerException rather than return null.
     */
    static View dialogView(FragmentActivity a, String tag) {
        idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** A small picture in the app's cache, as the system picker would hand one over. */
    static File picture(String name) throws Exception {
        // Writing into the app's cache dir gives the form a file Uri to app storage; reusing a
        // name overwrites the earlier file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 300x300 ARGB bitmap encoded as PNG (a lossless format, so the quality of 100
            // is ignored) gives uCrop a real decodable image.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the system picker with the picture, then taps the real uCrop screen's crop action; answers the cropped file. */
    static File pickAndCrop(Activity a, File picture) throws Exception {
        ShadowActivity s = shadowOf(a);
        // The click must have started the picker for a result; the shadow hands back that intent
        // so the reply can be matched to the same request.
        Intent pick = s.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Replying RESULT_OK with the picture's file Uri acts as the user's choice; the form then
        // starts uCrop, which is picked up after idle.
        s.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        Intent crop = s.getNextStartedActivityForResult().intent;
        // uCrop runs as a real activity built from the form's own crop intent, so its output path
        // and options come from the form.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Menu menu = ((Toolbar) ucrop.findViewById(com.yalantis.ucrop.R.id.toolbar)).getMenu();
        // Waiting until the crop menu item is visible, then invoking it by id, runs uCrop's own
        // crop-and-save path instead of tapping a menu that is not ready.
        idleUntil("uCrop's picture", () -> menu.findItem(com.yalantis.ucrop.R.id.menu_crop).isVisible());
        menu.performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0);
        idleUntil("uCrop's crop", ucrop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        // UCrop.getOutput reads the output Uri from the result intent; the file must exist and be
        // non-empty before the form is told.
        File cropped = new File(UCrop.getOutput(shadowOf(ucrop).getResultIntent()).getPath());
        assertTrue(cropped.length() > 0);
        // Forwarding uCrop's own result to the form under the crop request closes the round trip;
        // the cropped file is returned so callers can compare it with the uploaded bytes.
        s.receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        idle();
        return cropped;
    }

    /** Opens a list screen the form started for a result, taps its first right-hand item, hands the answer back. */
    static void pickFromList(Activity form, Class<? extends Activity> screen, int leftIndex) {
        // The previous click must have started exactly this screen for a result, otherwise the
        // class-name check fails.
        Intent i = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), i.getComponent().getClassName());
        Activity list = start(screen, i);
        // Both list screens are found through the same two list ids: the left list picks a group
        // and the right list an entry within it.
        ListView left = list.findViewById(R.id.lv_province), right = list.findViewById(R.id.lv_city);
        left.performItemClick(null, leftIndex, leftIndex);
        // Right-hand row 0 after left row 1 gives 银行职员 on the work screen and after left row 2
        // gives 广州市 on the city screen, as the boy test asserts; left row 2 on the work screen
        // yields 教师 in the girl test.
        right.performItemClick(null, 0, 0);
        // The right-hand tap finishes the list screen before returning, so its result is forwarded
        // with no idle in between.
        assertTrue(list.isFinishing());
        shadowOf(form).receiveResult(i, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    /**
     * Reads a view's current text; used to check what a picker wrote back into the form.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Chooses the birthday through the date picker, trying the given date first. */
    static void pickBirthday(Activity form, Calendar c) {
        // The birth field opens a DatePickerDialog, taken here as the latest dialog Robolectric
        // recorded.
        form.findViewById(R.id.tv_birth).performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker clamps updateDate to its min and max dates, so a date outside the allowed
        // ages would not stick; the boy test checks that 1995-05-20 comes through unchanged.
        d.getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static AddBoyInfoActivity boyForm() {
        SelectSexActivity sex = loginNewPhone();
        // Girl is tapped before boy so the test also checks that the later choice wins and the boy
        // form is reached.
        sex.findViewById(R.id.fl_sex_girl).performClick();
        sex.findViewById(R.id.fl_sex_boy).performClick();
        sex.findViewById(R.id.bt_next).performClick();
        // Next shows a confirmation dialog under tag 2 warning that the sex cannot be changed
        // later; its positive button leads on.
        View dialog = dialogView(sex, "2");
        assertTrue(shows(dialog, "性别选择后将无法修改"));
        dialog.findViewById(R.id.dialog_btn_positive1).performClick();
        idle();
        // The sex screen must both start the boy form and finish, so going back does not return to
        // the choice.
        Intent toForm = next(sex);
        assertEquals(AddBoyInfoActivity.class.getName(), toForm.getComponent().getClassName());
        assertTrue(sex.isFinishing());
        return start(AddBoyInfoActivity.class, toForm);
    }

    @Test
    public void boyRegistersThroughTheScreensAndReachesMain() throws Exception {
        AddBoyInfoActivity form = boyForm();
        // The uid is captured right after login so the server record read at the end can be tied
        // to this account.
        String uid = UserCache.getInstance().getUid();
        form.findViewById(R.id.iv_upload_photo).performClick();
        File face = pickAndCrop(form, picture("face.png"));
        // The avatar upload is asynchronous; avatarKey turns non-null once the form holds the
        // server's key, and committing earlier is refused with the upload-avatar toast, as the
        // error test shows.
        idleUntil("the upload", () -> avatarKey(form) != null);
        type(form, R.id.et_name, "阿杰");
        Calendar birth = Calendar.getInstance();
        birth.set(1995, Calendar.MAY, 20);
        pickBirthday(form, birth);
        assertEquals("1995-05-20", text(form, R.id.tv_birth));
        // Accepting the height and weight dialogs without scrolling writes their starting values,
        // 166 and 55.
        form.findViewById(R.id.et_height).performClick();
        dialogView(form, "heightDialog").findViewById(R.id.tv_ok).performClick();
        form.findViewById(R.id.et_weight).performClick();
        dialogView(form, "weightDialog").findViewById(R.id.tv_ok).performClick();
        assertEquals("166", text(form, R.id.et_height));
        assertEquals("55", text(form, R.id.et_weight));
        form.findViewById(R.id.tv_work).performClick();
        pickFromList(form, SelectWorkActivity.class, 1);
        assertEquals("银行职员", text(form, R.id.tv_work));
        form.findViewById(R.id.tv_city).performClick();
        pickFromList(form, SelectCityActivity.class, 2);
        assertEquals("广州市", text(form, R.id.tv_city));
        type(form, R.id.et_wechat, "ajie_1995");
        type(form, R.id.et_info, "爱运动");
        // Commit registers with the server and the form finishes only after the reply, so waiting
        // on isFinishing keeps next(form) from being read too early.
        form.findViewById(R.id.bt_commit).performClick();
        idleUntil("registration", form::isFinishing);

        Intent toChannel = next(form);
        assertEquals(ChannelInfoActivity.class.getName(), toChannel.getComponent().getClassName());
        ChannelInfoActivity channel = start(ChannelInfoActivity.class, toChannel);
        // Committing before a source is chosen is refused with the choose-a-source toast.
        channel.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择信息来源", lastToast());
        channel.findViewById(R.id.siv_channel).performClick();
        ListView sources = dialogView(channel, "dialog").findViewById(R.id.lv);
        // Tapping row 3 of the sources dialog selects a channel, after which commit leads on to
        // MainActivity.
        sources.performItemClick(null, 3, 3);
        channel.findViewById(R.id.btn_commit).performClick();
        idleUntil("the main screen", channel::isFinishing);
        Intent toMain = next(channel);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        start(MainActivity.class, toMain);

        // The saved login token lets the test query the same account over HTTP and compare each
        // field that was typed or picked.
        Account me = new Account();
        me.token = UserCache.getInstance().getUserInfo().getLoginToken();
        JsonObject info = api(me, "api/user/info", null).getAsJsonObject("data");
        assertEquals(uid, info.get("uid").getAsString());
        assertEquals("阿杰", info.get("nickname").getAsString());
        assertEquals("1995-05-20", info.get("birthday").getAsString());
        assertEquals(166, info.get("height").getAsInt());
        assertEquals(55, info.get("weight").getAsInt());
        assertEquals("银行职员", info.get("job").getAsString());
        assertEquals("ajie_1995", info.get("wx").getAsString());
        assertEquals("爱运动", info.get("bio").getAsString());
        assertEquals("广州市", info.get("livecity").getAsString());
        String avatar = info.get("avatar").getAsString();
        // The avatar URL lies under files/reg/<uid>/; downloading it and comparing bytes with the
        // cropped file shows the upload sent the crop unaltered.
        assertTrue(avatar, avatar.startsWith(server.url() + "files/reg/" + uid + "/"));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute()) {
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(face.toPath()), r.body().bytes()));
        }
    }

    @Test
    public void pickersOpenWhenTheScreenTurnsCloseAndOpenAgain() throws Exception {
        // The form is rebuilt from the intent the sex screen gave, under a controller so it can be
        // rotated.
        ActivityController<AddBoyInfoActivity> form = Robolectric.buildActivity(AddBoyInfoActivity.class, boyForm().getIntent()).setup();
        openAndTurn(form, R.id.et_height);
        // After the turn the recreated activity has no height dialog; a fresh tap then opens one
        // that still writes 166.
        assertNull(form.get().getSupportFragmentManager().findFragmentByTag("heightDialog"));
        form.get().findViewById(R.id.et_height).performClick();
        dialogView(form.get(), "heightDialog").findViewById(R.id.tv_ok).performClick();
        assertEquals("166", text(form.get(), R.id.et_height));

        ActivityController<ChannelInfoActivity> channel = Robolectric.buildActivity(ChannelInfoActivity.class).setup();
        openAndTurn(channel, R.id.siv_channel);
        assertNull(channel.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        channel.get().findViewById(R.id.siv_channel).performClick();
        // A non-empty list shows the reopened sources dialog was filled, not left blank.
        assertTrue(((ListView) dialogView(channel.get(), "dialog").findViewById(R.id.lv)).getCount() > 0);
    }

    @Test
    public void formErrorsAreRefusedAndNothingIsRegistered() throws Exception {
        AddBoyInfoActivity form = boyForm();
        // Each commit below stops at the first failing check, so the toasts appear in the form's
        // check order: avatar, nickname, birthday, WeChat id.
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("请上传头像", lastToast());
        form.findViewById(R.id.iv_upload_photo).performClick();
        pickAndCrop(form, picture("face2.png"));
        idleUntil("the upload", () -> server.url() != null && avatarKey(form) != null);
        // Seven characters are refused and six accepted, so six is the nickname limit.
        type(form, R.id.et_name, "一二三四五六七");
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("昵称不能大于6个字", lastToast());
        type(form, R.id.et_name, "一二三四五六");
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择生日", lastToast());
        // the birthday picker only offers ages 18 to 100
        form.findViewById(R.id.tv_birth).performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The bounds are taken from today: max is 18 years back and min 100 years back, compared
        // by day with %tF (yyyy-MM-dd) so the time of day does not matter.
        Calendar adult = Calendar.getInstance(), old = Calendar.getInstance(), max = Calendar.getInstance(), min = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        old.add(Calendar.YEAR, -100);
        max.setTimeInMillis(d.getDatePicker().getMaxDate());
        min.setTimeInMillis(d.getDatePicker().getMinDate());
        assertEquals(String.format("%tF", adult), String.format("%tF", max));
        assertEquals(String.format("%tF", old), String.format("%tF", min));
        // Accepting the untouched picker writes 1990-01-01, the date it opens on.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1990-01-01", text(form, R.id.tv_birth));
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入微信号", lastToast());
        // abc12 has 5 characters and is too short, while the 21-character id below is too long, so
        // the accepted length lies between.
        type(form, R.id.et_wechat, "abc12");
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("微信号长度不足", lastToast());
        type(form, R.id.et_wechat, "abcdefghij0123456789x");
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("微信号长度过长", lastToast());
        idle();
        // No commit got through: the form is still open and the server still holds an empty
        // nickname for this account.
        assertTrue(!form.isFinishing());
        Account me = new Account();
        me.token = UserCache.getInstance().getUserInfo().getLoginToken();
        assertEquals("", api(me, "api/user/info", null).getAsJsonObject("data").get("nickname").getAsString());
    }

    /**
     * Reads the private avaterKey field of AddBoyInfoActivity by reflection; it stays null until
     * the avatar upload answers, and a lookup failure is rethrown unchecked so the test fails at
     * once.
     */
    static String avatarKey(Activity form) {
        try {
            java.lang.reflect.Field f = AddBoyInfoActivity.class.getDeclaredField("avaterKey");
            f.setAccessible(true);
            return (String) f.get(form);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void girlPathStopsAtTheFaceLicenceRefusal() {
        SelectSexActivity sex = loginNewPhone();
        sex.findViewById(R.id.fl_sex_girl).performClick();
        sex.findViewById(R.id.bt_next).performClick();
        dialogView(sex, "2").findViewById(R.id.dialog_btn_positive1).performClick();
        idle();
        ShadowActivity s = shadowOf(sex);
        // With camera and audio not yet granted, Next asks for permissions, which Robolectric
        // records as a started intent with the request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(sex).getAction());
        // Feeding two denials straight into the callback plays the user refusing, and the screen
        // answers with the permission-failed toast.
        sex.onRequestPermissionsResult(1111, s.getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("获取权限失败无法进行下一步", lastToast());
        // Once both permissions are granted, the face SDK's start-up fails, reported by the
        // initialisation-failed toast, and the sex screen stays open with nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        sex.findViewById(R.id.bt_next).performClick();
        dialogView(sex, "2").findViewById(R.id.dialog_btn_positive1).performClick();
        idle();
        assertEquals("AI性别智能鉴定系统初始化失败，请重启app", lastToast());
        assertNull(next(sex));
        assertTrue(!sex.isFinishing());
    }

    /** Logs a new phone in over HTTP (not yet registered) and signs the app in as a girl. */
    static Account newGirlLogin() throws Exception {
        Account a = newLogin();
        signIn(a, "0");
        return a;
    }

    /** Runs the face check from its own screen; the licensed SDK's liveness run is played by its completion call. */
    static Intent faceCheck(String face) {
        // The check screen is started directly and must at once start the liveness screen for a
        // result.
        SexCheckActivity check = start(SexCheckActivity.class, new Intent());
        Intent run = shadowOf(check).getNextStartedActivityForResult().intent;
        FaceLivenessExpActivity liveness = start(FaceLivenessExpActivity.class, run);
        // The best-image and environment maps are keyed the way the completion call reads them;
        // one environment entry holds the given face and another a non-image string.
        HashMap<String, ImageInfo> best = new HashMap<>(), env = new HashMap<>();
        best.put("img_0_0.91", new ImageInfo(face));
        env.put("env_0_0.73", new ImageInfo("x"));
        env.put("env_1_0.95", new ImageInfo(face));
        liveness.onLivenessCompletion(FaceStatusNewEnum.OK, "ok", best, env, 0);
        assertTrue(liveness.isFinishing());
        // The liveness result goes back to the check screen, which finishes once the check
        // answers; its next intent carries the verdict.
        shadowOf(check).receiveResult(run, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        idleUntil("the check result", check::isFinishing);
        return next(check);
    }

    /**
     * Builds a 16x16 bitmap of one colour, PNG-encodes it and Base64s it with DEFAULT flags (which
     * wrap lines); equal colours give equal strings, which the repeat-face case relies on.
     */
    static String face(int color) {
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void failedFaceCheckIsAppealedToStaff() throws Exception {
        Account girl = newGirlLogin();
        Intent toFail = faceCheck(face(0xFFFF0000));
        assertEquals(SexCheckFailActivity.class.getName(), toFail.getComponent().getClassName());
        // The fail screen is opened with type 2 here and with type 3 for the repeat face below,
        // and each shows its own text.
        assertEquals(2, toFail.getIntExtra("type", 0));
        SexCheckFailActivity fail = start(SexCheckFailActivity.class, toFail);
        fail.findViewById(R.id.btn_commit).performClick();
        idleUntil("the appeal", fail::isFinishing);
        Intent toCommitted = next(fail);
        assertEquals(CommitSexCheckActivity.class.getName(), toCommitted.getComponent().getClassName());
        // The committed screen is built under a controller so it can be paused and resumed after
        // the staff decision.
        ActivityController<CommitSexCheckActivity> committed = Robolectric.buildActivity(CommitSexCheckActivity.class, toCommitted).setup();
        idleUntil("the review state", () -> shows(committed.get(), "申诉已提交"));
        // The server's review record for this appeal starts at status 0 with reason 2.
        JsonObject kefu = api(girl, "api/user/kefuReviewResult", null).getAsJsonObject("data");
        assertEquals(0, kefu.get("status").getAsInt());
        assertEquals(2, kefu.get("reason").getAsInt());

        // the staff approve it: the screen, shown again, goes on to the avatar step
        assertTrue(StubServer.decideAppeal(girl.uid, true));
        // Pausing and resuming makes the screen read the review again; the approval then sends it
        // on to OneselfApproveActivity.
        committed.pause().resume();
        idleUntil("the decision", committed.get()::isFinishing);
        assertEquals(OneselfApproveActivity.class.getName(), next(committed.get()).getComponent().getClassName());

        // the same face on another account is refused as already registered
        newGirlLogin();
        Intent again = faceCheck(face(0xFFFF0000));
        assertEquals(3, again.getIntExtra("type", 0));
        assertTrue(shows(start(SexCheckFailActivity.class, again), "您已注册过"));
    }

    @Test
    public void girlUploadsHerAvatarThenRegisters() throws Exception {
        Account girl = newGirlLogin();
        OneselfApproveActivity avatar = start(OneselfApproveActivity.class, new Intent());
        avatar.findViewById(R.id.btn_commit).performClick();
        assertEquals("请上传头像", lastToast());
        avatar.findViewById(R.id.iv_select_img).performClick();
        pickAndCrop(avatar, picture("her.png"));
        avatar.findViewById(R.id.btn_commit).performClick();
        // Commit uploads the avatar and finishes; the key reaches the form as the avaterKey extra,
        // under reg/<uid>/.
        idleUntil("the upload", avatar::isFinishing);
        Intent toForm = next(avatar);
        String key = toForm.getStringExtra("avaterKey");
        assertTrue(key, key.startsWith("reg/" + girl.uid + "/"));
        AddGirlInfoActivity form = start(AddGirlInfoActivity.class, toForm);
        type(form, R.id.et_name, "小雅");
        Calendar birth = Calendar.getInstance();
        birth.set(2001, Calendar.MARCH, 8);
        pickBirthday(form, birth);
        // Without a job the form stops at the choose-a-job toast; height and weight then take
        // their dialog defaults.
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择职业", lastToast());
        form.findViewById(R.id.tv_work).performClick();
        pickFromList(form, SelectWorkActivity.class, 2);
        form.findViewById(R.id.et_height).performClick();
        dialogView(form, "heightDialog").findViewById(R.id.tv_ok).performClick();
        form.findViewById(R.id.et_weight).performClick();
        dialogView(form, "weightDialog").findViewById(R.id.tv_ok).performClick();
        type(form, R.id.et_wechat, "xiaoya88");
        form.findViewById(R.id.bt_commit).performClick();
        idleUntil("registration", form::isFinishing);
        assertEquals(ChannelInfoActivity.class.getName(), next(form).getComponent().getClassName());
        JsonObject info = api(girl, "api/user/info", null).getAsJsonObject("data");
        assertEquals("小雅", info.get("nickname").getAsString());
        assertEquals("教师", info.get("job").getAsString());
        // The stored avatar is the server's files/ URL plus the key passed in from the avatar
        // screen, so the form sent that key unchanged.
        assertEquals(server.url() + "files/" + key, info.get("avatar").getAsString());
        assertEquals("2001-03-08", info.get("birthday").getAsString());
    }
}
