/*
 * Collects a female user's profile during sign-up and submits it as a registration request, always
 * with sex 0. onCreate logs a "reg_begin" event, seeds avaterKey from the launching intent, wires
 * the click handlers and observes the LoginViewModel upload and register results. A picked photo
 * is found in the cache by avaterName, previewed and uploaded, and the upload observer replaces
 * avaterKey with the returned key. commit requires job, height, weight and WeChat id but not an
 * avatar, then sends profile and device fields to register, whose observer shows progress, an
 * error toast or opens ChannelInfoActivity.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obtenex.jm.databinding.ActivityAddGirlInfoBinding;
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
 * Registration form whose submitted sex is fixed at 0.
 */
public class AddGirlInfoActivity extends TitleBaseActivity implements View.OnClickListener{

    /**
     * View binding inflated in onCreate; initView and all handlers depend on it being set first.
     */
    ActivityAddGirlInfoBinding b;
    SelectActivityDialog dialog;
    SelectActivityDialog selectTargetDialog;

    /**
     * Millisecond timestamp set when the picker opens and reused in onActivityResult to find the
     * cache file, so it must stay unchanged until the result arrives.
     */
    String avaterName;
    private LoginViewModel loginViewModel;
    private String avaterUrl;
    /**
     * May start as a key passed in by the caller; null if the extra is absent, "" after a failed
     * upload, and replaced by any later successful upload.
     */
    private String avaterKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityAddGirlInfoBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        Map<String,Object> map =new HashMap<>();
        MobclickAgent.onEventObject(mContext, "reg_begin", map);
        // Read before initViewModel, so a key passed in by the caller is used unless a new upload
        // overwrites it.
        avaterKey = getIntent().getStringExtra("avaterKey");
        getTitleBar().setTitle("完善资料");
        initView();
        initViewModel();
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results are delivered only while
     * it is active.
     */
    private void initViewModel() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // SUCCESS replaces the key, ERROR clears it to "" and shows the message, other statuses
        // change nothing.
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
        // Non-terminal statuses show the "提交中" loading dialog; SUCCESS and ERROR both dismiss it
        // first.
        loginViewModel.getRegisterResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    //注册成功上报
                    Map<String,Object> map =new HashMap<>();
                    map.put("uid", UserCache.getInstance().getUid());
                    MobclickAgent.onEventObject(mContext, "user_reg_finish", map);
                    startActivity(new Intent(mContext, ChannelInfoActivity.class));
                    // Closes the form so Back from the next screen does not return here.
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
        // Shows the upload placeholder before any photo is chosen.
        b.ivUploadPhoto.setImageResource(R.mipmap.ic_upload_head_img);
        b.tvCity.setOnClickListener(this);
        b.tvBirth.setOnClickListener(this);
        b.tvWork.setOnClickListener(this);
        b.btCommit.setOnClickListener(this);
        b.ivUploadPhoto.setOnClickListener(this);
        b.etHeight.setOnClickListener(this);
        b.etWeight.setOnClickListener(this);
        // The WeChat rows are shown because commit requires a WeChat id.
        b.llWechat.setVisibility(View.VISIBLE);
        b.llWechatTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_height:
                // The picked position indexes heightDialog.list; the third argument is passed to
                // the dialog as given.
                SelectHeightDialog heightDialog=new SelectHeightDialog("身高(cm)", CommonBottomListDialog.createHeightList(),21);
                heightDialog.setOnDialogButtonClickListener(new SelectHeightDialog.OnDialogButtonClickListener() {
                    @Override
                    public void click(int position) {
                        // Concatenation converts the list element to text; commit checks that this
                        // text is not empty.
                        b.etHeight.setText(""+heightDialog.list.get(position));
                        heightDialog.dismiss();
                    }
                });
                heightDialog.show(getSupportFragmentManager(), "heightDialog");
                break;
            case R.id.et_weight:
                // Weight uses the same dialog with the weight list and its own third argument.
                SelectHeightDialog weightDialog=new SelectHeightDialog("体重(kg)", CommonBottomListDialog.createWeightList(),6);
                weightDialog.setOnDialogButtonClickListener(new SelectHeightDialog.OnDialogButtonClickListener() {
                    @Override
                    public void click(int position) {
                        b.etWeight.setText(""+weightDialog.list.get(position));
                        weightDialog.dismiss();
                    }
                });
                weightDialog.show(getSupportFragmentManager(), "weightDialog");
                break;
            case R.id.tv_work:
                Intent intent = new Intent(AddGirlInfoActivity.this, SelectWorkActivity.class);
                // Request code 11 pairs with the case in onActivityResult that reads the "work"
                // extra.
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_city:
                Intent intent1 = new Intent(AddGirlInfoActivity.this, SelectCityActivity.class);
                // Request code 10 pairs with the case in onActivityResult that reads the "citys"
                // extra.
                startActivityForResult(intent1, 10);
                break;
            case R.id.bt_commit:
                commit();
                break;
            case R.id.iv_upload_photo:
                // A new timestamp name for each pick; request code 0 pairs with the photo case in
                // onActivityResult.
                avaterName = "" + new Date().getTime();
                ImagePickerUtil.selectAvatar(this, avaterName, 0);
                break;
            case R.id.tv_birth:
                showSelectBirthPicker();
                break;
            case R.id.tv_activity:
                dialog.show(getSupportFragmentManager(),"2");
                break;
            case R.id.tv_target:
                selectTargetDialog.show(getSupportFragmentManager(),"3");
                break;

        }
    }


    private void showSelectBirthPicker() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Dismisses the soft keyboard so it does not cover the picker.
        imm.hideSoftInputFromWindow(b.tvBirth.getWindowToken(), 0);
        final Calendar c = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar defaultDate = Calendar.getInstance();
        // Months are zero-based in Calendar, so 0 is the first month.
        defaultDate.set(1990, 0, 1);

        c.setTime(new Date());
        startDate.setTime(new Date());

        // selectable range: from 100 years ago up to 18 years ago
        c.add(Calendar.YEAR, -18);
        startDate.add(Calendar.YEAR, -100);

        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // %tF yields year-month-day with dashes, the birthday text commit sends.
                b.tvBirth.setText(String.format("%tF", date));
            }
        });
        // Only year, month and day columns are shown.
        pvTime.setDate(defaultDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, c)
                .build()
                .show();
    }


    /**
     * Validation stops at the first failing field with a toast; unlike the male form there is no
     * avatar check, so an empty avaterKey is allowed.
     */
    private void commit() {
        String birth = b.tvBirth.getText().toString();
        String work = b.tvWork.getText().toString();
        String wechat = b.etWechat.getText().toString();
        String nickname = b.etName.getText().toString();
        String height = b.etHeight.getText().toString();
        String weight = b.etWeight.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        // length counts UTF-16 units: six Chinese characters pass, seven fail.
        if (nickname.length() > 6) {
            ToastUtils.showToast("昵称不能大于6个字");
            return;
        }
        if (TextUtils.isEmpty(birth)) {
            ToastUtils.showToast("请选择生日");
            return;
        }
        // Job, height and weight are all mandatory here, so they are always sent as non-empty
        // text.
        if (TextUtils.isEmpty(work)) {
            ToastUtils.showToast("请选择职业");
            return;
        }
        if (TextUtils.isEmpty(height)) {
            ToastUtils.showToast("请选择身高");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            ToastUtils.showToast("请选择体重");
            return;
        }

        if (TextUtils.isEmpty(wechat)) {
            ToastUtils.showToast("请输入微信号");
            return;
        }
        // The WeChat id must be 6 to 20 characters inclusive; 5 or 21 is rejected.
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
        // Sends the uploaded or passed-in key, or "" when there is none.
        if (!TextUtils.isEmpty(avaterKey)) {
            map.put("avatar", avaterKey);
        } else {
            map.put("avatar", "");
        }
        map.put("birthday", birth);
        map.put("job", work);
        map.put("weight", weight);
        map.put("height", height);
        map.put("bio", desc);
        map.put("livecity", b.tvCity.getText().toString());
        // Sex is hard-coded to 0 on this form.
        map.put("sex", 0);
        map.put("wx", wechat);
        map.put("channel", "nor");
        map.put("imei", Tools.getPhoneIMEI(mContext));
        map.put("androidid", Tools.getAndroidId(mContext.getContentResolver()));
        // The oaid falls back to "" when nothing is stored under that key.
        map.put("oaid", SPUtils.get(mContext, "oaid", ""));
        map.put("sysVersion", RomUtils.getSystemVersion());
        map.put("sdkint", RomUtils.getSDKInt());
        map.put("brand", RomUtils.getDeviceBrand());
        map.put("appVersion", RomUtils.getVersionCode(mContext));
        map.put("os", "an");
        // Returns immediately; the result is handled by the register observer.
        loginViewModel.register(map);

    }

    private void uploadPortrait(Uri uri) {
        // Stores "0" under "fsex" before each upload, where the male form stores "1".
        SPUtils.put(this,"fsex","0");
        // Guards against a photo result arriving before initViewModel has created the view model.
        if (loginViewModel != null)
            loginViewModel.uploadImage(uri, "getUploadRegAvatarToken");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the form unchanged.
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
                    // The path is rebuilt from avaterName with ".jgp"; if the picker left no such
                    // file, nothing is uploaded or shown.
                    File headFile = new File(getCacheDir() + "/" + avaterName + ".jgp");
                    if (headFile.exists()) {
                        Uri uri = Uri.fromFile(headFile);
                        // The upload is asynchronous, so avaterKey updates only when the observer
                        // receives SUCCESS.
                        uploadPortrait(uri);
                        // Shows the local file at once with 24-pixel rounded corners, using the
                        // upload icon while loading and on error.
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
