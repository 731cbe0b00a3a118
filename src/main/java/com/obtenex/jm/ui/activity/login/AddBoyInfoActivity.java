/*
 * Collects a new user's profile during sign-up and submits it as a registration request. onCreate
 * logs a "reg_begin" analytics event, reads the isBoy extra, wires the click handlers and then
 * observes two LoginViewModel results. Picking a photo sets avaterName, onActivityResult finds the
 * matching cache file, previews it and uploads it, and the upload observer stores the returned key
 * in avaterKey. commit reads that key, validates the form, sends profile and device fields to
 * register, and the register observer shows progress, an error toast or moves on to
 * ChannelInfoActivity.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.databinding.ActivityAddBoyInfoBinding;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.ChannelInfoActivity;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.dialog.CommonBottomListDialog;
import com.obtenex.jm.ui.dialog.SelectActivityDialog;
import com.obtenex.jm.ui.dialog.SelectHeightDialog;
import com.obtenex.jm.ui.widget.selectcity.SelectCityActivity;
import com.obtenex.jm.ui.widget.selectwork.SelectWorkActivity;
import com.obtenex.jm.utils.ImagePickerUtil;
import com.obtenex.jm.utils.RomUtils;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.LoginViewModel;

import io.rong.callkit.util.SPUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Registration form; the same screen serves both sexes, and only isBoy changes the submitted sex
 * value.
 */
public class AddBoyInfoActivity extends TitleBaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so it
     * must be set before initView runs.
     */
    ActivityAddBoyInfoBinding b;
    SelectActivityDialog dialog;
    SelectActivityDialog selectTargetDialog;

    /**
     * Millisecond timestamp set each time the photo picker opens; onActivityResult rebuilds the
     * cache file path from it, so it must not change between the pick and its result (e.g. 12345
     * leads to getCacheDir()/12345.jgp).
     */
    String avaterName;
    /**
     * Defaults to true when the launching intent has no "isBoy" extra; commit turns it into sex 1
     * (true) or 0 (false).
     */
    private boolean isBoy;
    private LoginViewModel loginViewModel;
    private String avaterUrl;
    /**
     * Null until an upload succeeds and set to "" after a failed upload; commit treats both as "no
     * avatar".
     */
    private String avaterKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and set the content view before initView, which dereferences b.
        b = ActivityAddBoyInfoBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        Map<String,Object> map =new HashMap<>();
        MobclickAgent.onEventObject(mContext, "reg_begin", map);
        getTitleBar().setTitle("完善资料");
        // Only read later in commit, but captured here from the intent that started the screen.
        isBoy = getIntent().getBooleanExtra("isBoy", true);
        initView();

        // Runs after initView, so a very early photo result could reach uploadPortrait before
        // loginViewModel exists; uploadPortrait checks for null.
        initViewModel();

    }

    private void initViewModel() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // SUCCESS stores the server key for commit; ERROR clears it to "" so a failed upload
        // cannot pass commit's avatar check; any other status is ignored.
        loginViewModel.getUploadImageResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    avaterKey = resource.data;
                } else if (resource.status == Status.ERROR) {
                    avaterKey = "";
                    showToast(resource.message);
                }
            }
        });
        // Any status other than SUCCESS or ERROR is treated as in progress and shows the loading
        // dialog, which both terminal branches dismiss.
        loginViewModel.getRegisterResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    //注册成功上报
                    Map<String,Object> map =new HashMap<>();
                    // The uid is read only after registration succeeds, from the shared UserCache.
                    map.put("uid",UserCache.getInstance().getUid());
                    MobclickAgent.onEventObject(mContext, "user_reg_finish", map);
                    startActivity(new Intent(mContext, ChannelInfoActivity.class));
                    // finish removes the form from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(resource.message);
                } else {
                    showLoadingDialog("提交中");
                }
            }
        });
    }

    private void initView() {
        b.tvCity.setOnClickListener(this);
        b.tvBirth.setOnClickListener(this);
        b.tvWork.setOnClickListener(this);
        b.btCommit.setOnClickListener(this);
        b.ivUploadPhoto.setOnClickListener(this);
        b.etHeight.setOnClickListener(this);
        b.etWeight.setOnClickListener(this);
        // The WeChat row is forced visible because commit rejects an empty WeChat id.
        b.llWechat.setVisibility(View.VISIBLE);
        b.llWechatTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_height:
                // The picked position indexes heightDialog.list; the third argument is passed to
                // the dialog as given.
                SelectHeightDialog heightDialog=new SelectHeightDialog("身高(cm)", CommonBottomListDialog.createHeightList(),26);
                heightDialog.setOnDialogButtonClickListener(position -> {
                    // String concatenation turns the list element into its text for display;
                    // commit later sends that text as height.
                    b.etHeight.setText(""+heightDialog.list.get(position));
                    heightDialog.dismiss();
                });
                heightDialog.show(getSupportFragmentManager(), "heightDialog");

                break;
            case R.id.et_weight:
                // Same pattern as height, with the weight list and its own third argument.
                SelectHeightDialog weightDialog=new SelectHeightDialog("体重(kg)", CommonBottomListDialog.createWeightList(),15);
                weightDialog.setOnDialogButtonClickListener(position -> {
                    b.etWeight.setText(""+weightDialog.list.get(position));
                    weightDialog.dismiss();
                });
                weightDialog.show(getSupportFragmentManager(), "weightDialog");
                break;
            case R.id.tv_work:
                Intent intent = new Intent(AddBoyInfoActivity.this, SelectWorkActivity.class);
                // Request code 11 must match the case in onActivityResult that reads the "work"
                // extra.
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_city:
                Intent intent1 = new Intent(AddBoyInfoActivity.this, SelectCityActivity.class);
                // Request code 10 must match the case in onActivityResult that reads the "citys"
                // extra.
                startActivityForResult(intent1, 10);
                break;
            case R.id.bt_commit:
                commit();
                break;
            case R.id.iv_upload_photo:
                // A fresh timestamp name per pick keeps earlier photos from being reused; request
                // code 0 must match the photo case in onActivityResult.
                avaterName = "" + new Date().getTime();
                ImagePickerUtil.selectAvatar(this, avaterName, 0);
                break;
            case R.id.tv_birth:
                showSelectBirthPicker();
                break;
            case R.id.tv_activity:
                dialog.show(getSupportFragmentManager(), "2");
                break;
            case R.id.tv_target:
                selectTargetDialog.show(getSupportFragmentManager(), "3");
                break;

        }
    }


    private void showSelectBirthPicker() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard first so it does not cover the picker.
        imm.hideSoftInputFromWindow(b.tvBirth.getWindowToken(), 0);
        final Calendar c = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar defaultDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is the first month of the year.
        defaultDate.set(1990, 0, 1);

        c.setTime(new Date());
        startDate.setTime(new Date());

        // selectable range: from 100 years ago up to 18 years ago
        c.add(Calendar.YEAR, -18);
        startDate.add(Calendar.YEAR, -100);

        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // %tF formats the date as year-month-day with dashes; that text is what commit
                // sends as birthday.
                b.tvBirth.setText(String.format("%tF", date));
            }
        });
        // setType shows only the year, month and day columns and hides hour, minute and second.
        pvTime.setDate(defaultDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, c)
                .build()
                .show();
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so only one problem
     * is reported per tap.
     */
    private void commit() {
        String birth = b.tvBirth.getText().toString();
        String work = b.tvWork.getText().toString();
        String wechat = b.etWechat.getText().toString();
        String nickname = b.etName.getText().toString();
        String height = b.etHeight.getText().toString();
        String weight = b.etWeight.getText().toString();
        // The avatar is required only when the app is not in examine mode; otherwise an empty key
        // is allowed and "" is sent.
        if (!SealApp.getApplication().isExamine){
            if (TextUtils.isEmpty(avaterKey)) {
                ToastUtils.showToast("请上传头像");
                return;
            }
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        // length counts UTF-16 units, so six Chinese characters pass and a seventh fails.
        if (nickname.length() > 6) {
            ToastUtils.showToast("昵称不能大于6个字");
            return;
        }
        if (TextUtils.isEmpty(birth)) {
            ToastUtils.showToast("请选择生日");
            return;
        }
        // An empty job does not block submission; it is replaced with "无".
        if (TextUtils.isEmpty(work)) {
            work="无";
        }
        if (TextUtils.isEmpty(wechat)) {
            ToastUtils.showToast("请输入微信号");
            return;
        }
        // The WeChat id must be 6 to 20 characters inclusive: 5 fails, 6 and 20 pass, 21 fails.
        if (wechat.length() > 20) {
            ToastUtils.showToast("微信号长度过长");
            return;
        }
        if (wechat.length() < 6) {
            ToastUtils.showToast("微信号长度不足");
            return;
        }
        String desc = b.etInfo.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname", nickname);
        // Always send an avatar key, falling back to "" when none was uploaded.
        if (!TextUtils.isEmpty(avaterKey)) {
            map.put("avatar", avaterKey);
        } else {
            map.put("avatar", "");
        }
        map.put("birthday", birth);
        // An empty weight is sent as the integer 0, a picked one as its text, so the value type
        // differs between the two cases.
        if (TextUtils.isEmpty(weight)){
            map.put("weight", 0);
        }else {
            map.put("weight", weight);
        }
        // Height follows the same rule: integer 0 when empty, otherwise the picked text.
        if (TextUtils.isEmpty(height)){
            map.put("height", 0);
        }else {
            map.put("height", height);
        }

        if (TextUtils.isEmpty(work)){
            work="自由职业";
        }
        map.put("job", work);
        map.put("bio", desc);
        map.put("livecity", b.tvCity.getText().toString());
        // true gives 1, false gives 0.
        map.put("sex", isBoy?1:0);
        map.put("wx", wechat);
        map.put("channel", "nor");
        // Device identifiers and system details are added after the profile fields; the oaid falls
        // back to "" when nothing is stored.
        map.put("imei", Tools.getPhoneIMEI(mContext));
        map.put("androidid", Tools.getAndroidId(mContext.getContentResolver()));
        map.put("oaid", SPUtils.get(mContext, "oaid", ""));
        map.put("sysVersion", RomUtils.getSystemVersion());
        map.put("sdkint", RomUtils.getSDKInt());
        map.put("brand", RomUtils.getDeviceBrand());
        map.put("appVersion", RomUtils.getVersionCode(mContext));
        map.put("os", "an");
        // Returns at once; the outcome arrives through the register observer set up in
        // initViewModel.
        loginViewModel.register(map);

    }

    private void uploadPortrait(Uri uri) {
        // Stores "1" under "fsex" before uploading; the female form stores "0".
        SPUtils.put(this,"fsex","1");
        if (loginViewModel != null)
            loginViewModel.uploadImage(uri, "getUploadRegAvatarToken");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so fields keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String city = data.getStringExtra("citys");
                    b.tvCity.setText(city);
                    break;
                case 11:
                    String work = data.getStringExtra("work");
                    b.tvWork.setText(work);
                    break;
                case 0:
                    // The file is looked up by the name given to selectAvatar plus ".jgp"; if no
                    // such file exists, nothing is uploaded or shown.
                    File headFile = new File(getCacheDir() + "/" + avaterName + ".jgp");
                    if (headFile.exists()) {
                        Log.e("weinjian","文件存在");
                        Uri uri = Uri.fromFile(headFile);
                        // The upload runs asynchronously, so a commit made before it finishes
                        // still sees the old avaterKey.
                        uploadPortrait(uri);
                        // Previews the local file at once with 24-pixel rounded corners, showing
                        // the upload icon while loading or on error.
                        Glide.with(mContext).load(uri).placeholder(R.mipmap.ic_upload_head_img).
                                error(R.mipmap.ic_upload_head_img).
                                apply(RequestOptions.bitmapTransform(new RoundedCorners(24))).
                                into(b.ivUploadPhoto);
                    }
                    break;
            }
        }

    }
}
