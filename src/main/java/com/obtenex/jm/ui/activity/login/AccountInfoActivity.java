/*
 * Lets the signed-in user view and edit their profile, sending edits back through
 * UserInfoViewModel. onCreate binds the layout and wires click handlers, then registers three
 * LiveData observers and requests the current profile. The loaded profile fills the form and is
 * kept in accountInfo as the baseline that commit() compares edits against. City and job come back
 * from picker activities through onActivityResult, and height and weight come from bottom dialogs.
 * A new avatar is uploaded as soon as it is chosen, and the returned key waits in avaterKey until
 * the form is submitted; a successful save closes the screen.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityAccountInfoBinding;
import com.obtenex.jm.model.AccountInfo;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.dialog.CommonBottomListDialog;
import com.obtenex.jm.ui.dialog.RuleDialog;
import com.obtenex.jm.ui.dialog.SelectHeightDialog;
import com.obtenex.jm.ui.widget.selectcity.SelectCityActivity;
import com.obtenex.jm.ui.widget.selectwork.SelectWorkActivity;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.utils.ImagePickerUtil;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.log.SLog;
import com.obtenex.jm.viewmodel.UserInfoViewModel;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class AccountInfoActivity extends TitleBaseActivity implements View.OnClickListener {
    private ActivityAccountInfoBinding binding;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Profile from the last successful load; it stays null until then, and commit() does nothing
     * while it is null.
     */
    AccountInfo accountInfo;
    /**
     * Key returned by a successful portrait upload; commit() includes an avatar field only when
     * this is non-empty.
     */
    String avaterKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs first so the title and click handlers exist before the profile load is
        // started at the end of initViewModel.
        initView();
        initViewModel();
    }

    private void initViewModel() {
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // Each Resource carries a LOADING, SUCCESS or ERROR status; LOADING shows a blocking
        // dialog and the other two dismiss it.
        userInfoViewModel.getUserInfo().observe(this, new Observer<Resource<AccountInfo>>() {
            @Override
            public void onChanged(Resource<AccountInfo> accountInfoResource) {
                SLog.d("ss_update", "userInfo == " + accountInfoResource.data);
                if (accountInfoResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    if (accountInfoResource.data != null) {
                        accountInfo = accountInfoResource.data;
                        ImageLoaderUtils.displayUserPortraitImage(accountInfo.getAvatar(), binding.ivHeader, 14);
                        binding.cvName.setEditText(accountInfo.getNickname());
                        binding.cvCity.setValue(accountInfo.getLivecity());
                        binding.cvBirthday.setValue(accountInfo.getBirthday());
                        // A stored height or weight of 0 is shown as an empty value, so commit()
                        // leaves that field out; height 170 displays "170", height 0 displays
                        // nothing.
                        binding.cvHeight.setValue(accountInfo.getHeight() == 0 ? "" : accountInfo.getHeight() + "");
                        binding.cvWeight.setValue(accountInfo.getWeight() == 0 ? "" : accountInfo.getWeight() + "");
                        binding.cvWork.setValue(accountInfo.getJob());
                        binding.etWechat.setText(accountInfo.getWx());
                        binding.editBio.setText(accountInfo.getBio());
                        // fmodify drives the review badge: 0 shows it with its layout text and a
                        // dialog saying sensitive edits wait for service review, and 2 relabels it
                        // as failed review with a dialog giving the reasons; any other value
                        // leaves the badge untouched.
                        if(accountInfo.fmodify == 0){
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.tvStatus.setOnClickListener(v->
                                    new RuleDialog("", "修改敏感信息，需要通过客服审核后才会展示")
                                            .show(getSupportFragmentManager(),
                                                    "rule")
                            );
                        }else if(accountInfo.fmodify == 2){
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.tvStatus.setText("审核未通过");
                            binding.tvStatus.setOnClickListener(v-> {
                                RuleDialog ruleDialog =
                                        new RuleDialog("", "信息不真实，或涉及色情等情况，不会通过审核");
                                ruleDialog.show(getSupportFragmentManager(),"rule");
                            }
                                    );
                        }
                    }
                } else if (accountInfoResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                } else if (accountInfoResource.status == Status.LOADING) {
                    showLoadingDialog("加载中...");
                }
            }
        });
        // A saved profile shows the server's message and closes the screen; an error keeps the
        // form open and shows the error message so the user can retry.
        userInfoViewModel.getUpdateUserInfoResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    showToast(resource.data.msg);
                    finish();
                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(resource.message);
                } else if (resource.status == Status.LOADING) {
                    showLoadingDialog("");
                }
            }
        });
        // Only a successful upload updates avaterKey; on error the previous key, or none, stays,
        // while the local preview set in onActivityResult remains on screen.
        userInfoViewModel.getUploadPortraitResult().observe(this,resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                avaterKey = resource.data;
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
        // Starts the profile load whose states reach the first observer above.
        userInfoViewModel.requestUserInfo();
    }

    private void initView() {

        getTitleBar().setTitle("个人资料");
        binding.llHeader.setOnClickListener(this);
        binding.cvName.setOnClickListener(this);
        binding.cvCity.setOnClickListener(this);
        binding.cvWork.setOnClickListener(this);
        binding.cvActivity.setOnClickListener(this);
        binding.cvTarget.setOnClickListener(this);
        binding.cvName.setOnClickListener(this);
        binding.cvHeight.setOnClickListener(this);
        binding.cvWeight.setOnClickListener(this);

        binding.tvComment.setOnClickListener(this);
        UserCache.getInstance().isBoy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the activity and target cells take no action.
        switch (v.getId()){
            case R.id.cv_birthday:
                showSelectBirthPicker();
                break;
            case R.id.cv_activity:
                break;
            case R.id.cv_city:
                // Request codes 10 (city), 11 (job) and 20 (avatar) are matched in
                // onActivityResult.
                startActivityForResult(new Intent(this, SelectCityActivity.class), 10);
                break;
            case R.id.cv_height:
                // Both pickers start at a list position chosen by UserCache's isBoy() flag, and
                // write the chosen list entry back as text, which commit() later sends unchanged.
                SelectHeightDialog dialog = new SelectHeightDialog(
                        "身高",
                        CommonBottomListDialog.createHeightList(),
                        UserCache.getInstance().isBoy() ? 26 : 21);
                dialog.setOnDialogButtonClickListener(position -> {
                    binding.cvHeight.setValue("" + dialog.list.get(position));
                    dialog.dismiss();
                });
                dialog.show(getSupportFragmentManager(),"heightDialog");
                break;
            case R.id.cv_weight:
                SelectHeightDialog dialog1 = new SelectHeightDialog(
                        "体重(kg)",
                        CommonBottomListDialog.createWeightList(),
                        UserCache.getInstance().isBoy() ? 20 : 6);
                dialog1.setOnDialogButtonClickListener(position -> {
                    binding.cvWeight.setValue("" + dialog1.list.get(position));
                    dialog1.dismiss();
                });
                dialog1.show(getSupportFragmentManager(),"weightDialog");
                break;
            case R.id.cv_target:
                break;
            case R.id.cv_work:
                startActivityForResult(new Intent(this, SelectWorkActivity.class), 11);
                break;
            case R.id.ll_header:
                showSelectPictureDialog();
                break;
            case R.id.tv_comment:
                commit();
                break;

        }
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast: nickname
     * non-empty and at most 6 characters, job non-empty, profile loaded, then WeChat id of 6 to 20
     * characters. A 7-character nickname stops before any params are built; a 5-character WeChat
     * id stops after nickname and job were added, before anything is sent.
     */
    private void commit(){
        String userName = binding.cvName.getEditText();
        String city = binding.cvCity.getValue();
        String work = binding.cvWork.getValue();
        String wechat = binding.etWechat.getText().toString();
        String height = binding.cvHeight.getValue();
        String weight = binding.cvWeight.getValue();
        String bio = binding.editBio.getText().toString();
        if(TextUtils.isEmpty(userName)){
            showToast("昵称不能为空");
            return;
        }
        if(userName.length() > 6){
            showToast("昵称最多6个字");
            return;
        }
        if(TextUtils.isEmpty(work)) {
            showToast("职业不能为空");
            return;
        }
        if(accountInfo == null) {
            return;
        }
        // Nickname, wx and bio are sent only when they differ from accountInfo; job is always
        // sent, height and weight whenever non-empty, and avatar only after a successful upload.
        // With nothing edited, the map holds just job plus any displayed height and weight.
        HashMap<String, Object> params = new HashMap<>();
        if(!accountInfo.getNickname().equals(userName)) {
            params.put("nickname", userName);
        }
        params.put("job", work);
        if(TextUtils.isEmpty(wechat)){
            ToastUtils.showToast("微信号不能为空");
            return;
        }
        if(wechat.length() > 20){
            ToastUtils.showToast("微信号长度过长");
            return;
        }
        if(wechat.length() < 6){
            ToastUtils.showToast("微信号不能少于6位");
            return;
        }
        if(!wechat.equals(accountInfo.getWx())) {
            params.put("wx", wechat);
        }
        if(!TextUtils.isEmpty(height)) {
            params.put("height", height);
        }
        if(!TextUtils.isEmpty(weight)) {
            params.put("weight", weight);
        }
        if(!TextUtils.isEmpty(avaterKey)){
            params.put("avatar", avaterKey);
        }
        if(!bio.equals(accountInfo.getBio())) {
            params.put("bio", bio);
        }
        userInfoViewModel.updateUserInfo(params);
    }

    /**
     * Opens a picker with only the year, month and day columns enabled, starting on the latest
     * allowed date (18 years ago); the chosen date is written to the birthday cell as yyyy-MM-dd
     * through %tF.
     */
    private void showSelectBirthPicker() {
        Calendar startToday = Calendar.getInstance();
        Calendar endToday = Calendar.getInstance();

        startToday.setTime(new Date());
        endToday.setTime(new Date());
        // selectable birthdays range from 100 to 18 years ago
        startToday.add(Calendar.YEAR, -18);
        endToday.add(Calendar.YEAR, -100);
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.cvBirthday.setValue(String.format("%tF", date));
            }
        });
        TimePickerView pickerView = pickerBuilder.setDate(startToday)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(endToday, startToday)
                .build();
        pickerView.show();


    }

    String  avaterName;
    /**
     * A fresh random name per pick lets onActivityResult rebuild the same cache path from
     * avaterName; 20 is the request code handled there.
     */
    private void showSelectPictureDialog(){
        avaterName = UUID.randomUUID().toString();
        ImagePickerUtil.selectAvatar(this, avaterName, 20);
    }
    /**
     * If the view model has not been created yet, the picked image is not uploaded.
     */
    private void uploadPortrait(Uri uri) {
        if (userInfoViewModel != null) {
            userInfoViewModel.uploadPortrait(uri);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, so the displayed values stay as
        // they were.
        if(resultCode != RESULT_OK)return;
        switch(requestCode){
            case 20:
                // Looks for the picked image in the cache directory under avaterName; if no such
                // file exists nothing is uploaded or shown. Otherwise the upload starts and the
                // local file is displayed at once, before the server returns a key.
                File file = new File(getCacheDir() + "/" + avaterName + ".jgp");
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    uploadPortrait(uri);
                    ImageLoaderUtils.displayUserPortraitImage(uri.toString(),binding.ivHeader,14);
                }
                break;
            case 10:
                // The picker activities return their choice in the "citys" and "work" extras,
                // which go straight into the matching cells; the work value is later sent as job.
                String city = data.getStringExtra("citys");
                binding.cvCity.setValue(city);
                break;
            case 11://职业
                String work = data.getStringExtra("work");
                binding.cvWork.setValue(work);
                break;
        }
    }
}
