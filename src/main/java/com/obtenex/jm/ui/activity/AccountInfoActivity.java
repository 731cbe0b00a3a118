/*
 * Lets the user view and edit their profile. After inflating the view binding and wiring click
 * listeners, the screen subscribes to three view-model results and requests the current profile,
 * which fills the form when it arrives. Edits come back through dialogs, a date picker and
 * activity results keyed by request code. A new avatar is chosen either in a local image picker or
 * on a separate approval screen, depending on the cached gender. commit checks the form, builds a
 * map of fields for updateUserInfo, and closes the screen once the server reports success.
 */
package com.obtenex.jm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityAccountInfoBinding;
import com.obtenex.jm.model.AccountInfo;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.login.OneselfApproveActivity;
import com.obtenex.jm.ui.dialog.CommonBottomListDialog;
import com.obtenex.jm.ui.dialog.SelectHeightDialog;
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

    /**
     * The last profile loaded from the server. It stays null until the first successful load, and
     * while it is null commit sends nickname, wx and bio as if they had changed.
     */
    AccountInfo accountInfo;
    /**
     * A random name made for each picker launch. When request 20 returns, onActivityResult
     * rebuilds the cropped file's path from it.
     */
    String avaterName;
    /**
     * Filled either by a successful portrait upload or by the key returned from the approval
     * screen.
     */
    String avaterKey;

    private UserInfoViewModel userInfoViewModel;
    private ActivityAccountInfoBinding b;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityAccountInfoBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        initView();
        initViewModel();
    }

    private void initViewModel() {
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        userInfoViewModel.getUserInfo().observe(this, resource -> {
            SLog.d("ss_update", "userInfo == " + resource.data);
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // A success result with no data closes the loader and leaves the form as it is.
                if (resource.data == null) return;
                accountInfo = resource.data;
                ImageLoaderUtils.displayMyPortraitImage(accountInfo.getAvatar(),b.ivHeader,14);
                b.cvName.setEditText(accountInfo.getNickname());
                b.cvCity.setValue(TextUtils.isEmpty(accountInfo.getLivecity()) ? "" : accountInfo.getLivecity());
                b.cvBirthday.setValue(accountInfo.getBirthday());
                // A height or weight of zero is shown blank, not as "0", so commit leaves that
                // field out.
                b.cvHeight.setValue(accountInfo.getHeight() == 0 ? "" : accountInfo.getHeight() + "");
                b.cvWeight.setValue(accountInfo.getWeight() == 0 ? "" : accountInfo.getWeight() + "");
                b.cvWork.setValue(accountInfo.getJob());
                b.etWechat.setText(accountInfo.getWx());
                b.editBio.setText(accountInfo.getBio());
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("加载中...");
            }
        });
        userInfoViewModel.getUpdateUserInfoResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // On success the server's message is shown and the screen closes; on error the
                // screen stays open with the error text.
                showToast(resource.data.msg);
                finish();
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
        userInfoViewModel.getUploadPortraitResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // The upload result is cast to String and kept as the new avatar key. The preview
                // was already shown when the crop returned.
                avaterKey = (String) resource.data;
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
        // The profile is requested only after all three observers are registered, so its loading
        // and success states reach them.
        userInfoViewModel.requestUserInfo();
    }

    private void initView() {
        getTitleBar().setTitle("个人资料");
        b.llHeader.setOnClickListener(this);
        b.cvName.setOnClickListener(this);
        b.cvCity.setOnClickListener(this);
        b.cvWork.setOnClickListener(this);
        b.cvActivity.setOnClickListener(this);
        b.cvTarget.setOnClickListener(this);
        b.cvName.setOnClickListener(this);
        b.cvHeight.setOnClickListener(this);
        b.cvWeight.setOnClickListener(this);
        b.tvComment.setOnClickListener(this);
        UserCache.getInstance().isBoy();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        Intent intent;
        if (viewId == R.id.ll_header) {
            // A cached gender of "1" goes to the local picker and crop. Any other value opens
            // OneselfApproveActivity in "change" mode under request 106, which returns a new image
            // url and key.
            if (UserCache.getInstance().isBoy()){
                showSelectPictureDialog();
            } else {
                intent = new Intent(mContext, OneselfApproveActivity.class);
                intent.putExtra("type", "change");
                startActivityForResult(intent, 106);
            }
        } else if (viewId == R.id.cv_city) {
            intent = new Intent(this, ModifyLiveCityActivity.class);
            intent.putExtra("liveCity", b.cvCity.getValue());
            // The current city is passed in as "liveCity", and the choice comes back under request
            // 105 with the same extra name.
            startActivityForResult(intent, 105);
        } else if (viewId == R.id.cv_work) {
            intent = new Intent(this, SelectWorkActivity.class);
            startActivityForResult(intent, 11);
        } else if (viewId == R.id.cv_height) {
            // The third argument depends on the cached gender. The listener writes the list item
            // at the chosen position into the cell as plain text.
            SelectHeightDialog dialog = new SelectHeightDialog("身高", CommonBottomListDialog.createHeightList(), UserCache.getInstance().isBoy() ? 26 : 21);
            dialog.setOnDialogButtonClickListener(position -> {
                b.cvHeight.setValue("" + dialog.list.get(position));
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "heightDialog");
        } else if (viewId == R.id.cv_weight) {
            SelectHeightDialog dialog = new SelectHeightDialog("体重(kg)", CommonBottomListDialog.createWeightList(), UserCache.getInstance().isBoy() ? 20 : 6);
            dialog.setOnDialogButtonClickListener(position -> {
                b.cvWeight.setValue("" + dialog.list.get(position));
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "weightDialog");
        } else if (viewId == R.id.cv_birthday) {
            showSelectBirthPicker();
        } else if (viewId == R.id.tv_comment) {
            commit();
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast. Nothing is sent
     * unless every check passes.
     */
    private void commit() {
        String name = b.cvName.getEditText();
        String city = b.cvCity.getValue();
        String work = b.cvWork.getValue();
        String weChat = b.etWechat.getText().toString();
        String height = b.cvHeight.getValue();
        String weight = b.cvWeight.getValue();
        String bio = b.editBio.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("昵称不能为空");
            return;
        }
        // Length counts UTF-16 chars: a 7-letter name is rejected, while six Chinese characters
        // pass.
        if (name.length() > 6) {
            showToast("昵称最多6个字");
            return;
        }
        if (TextUtils.isEmpty(work)) {
            showToast("职业不能为空");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // The nickname is sent only when it differs from the loaded profile, or when no profile
        // has loaded.
        if (accountInfo == null || !name.equals(accountInfo.getNickname()))
            map.put("nickname", name);
        // Job and city are always sent, and the city may be an empty string.
        map.put("job", work);
        map.put("livecity", city);

        // These WeChat checks run after the map is partly built, but a failure returns before
        // anything is sent. Lengths from 6 to 20 pass: a 5-char id fails and a 20-char id passes.
        if (TextUtils.isEmpty(weChat)) {
            ToastUtils.showToast("微信号不能为空");
            return;
        }

        if (weChat.length() > 20) {
            ToastUtils.showToast("微信号长度过长");
            return;
        }

        if (weChat.length() < 6) {
            ToastUtils.showToast("微信号不能少于6位");
            return;
        }

        if (accountInfo == null || !weChat.equals(accountInfo.getWx()))
            map.put("wx", weChat);
        // Height and weight go as strings only when non-empty, so blanking one sends no change for
        // it.
        if (!TextUtils.isEmpty(height))
            map.put("height", height);
        if (!TextUtils.isEmpty(weight))
            map.put("weight", weight);
        if (accountInfo == null || !bio.equals(accountInfo.getBio()))
            map.put("bio", bio);

        userInfoViewModel.updateUserInfo(map);
    }

    /**
     * The picker covers the range from 100 years ago to 18 years ago and opens at the later bound.
     * If today falls in year Y, the latest date that can be picked is today's date in Y-18.
     */
    private void showSelectBirthPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(new Date());
        endDate.setTime(new Date());
        startDate.add(Calendar.YEAR, -18);
        // endDate is the earlier bound, despite its name, which is why it is passed first to
        // setRangDate.
        endDate.add(Calendar.YEAR, -100);

        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // %tF formats the date as yyyy-MM-dd.
                b.cvBirthday.setValue(String.format("%tF", date));
            }
        }).setDate(startDate).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(endDate, startDate).build().show();
    }

    private void showSelectPictureDialog() {
        avaterName = UUID.randomUUID().toString();
        // 20 is the request code that onActivityResult uses to find the cropped file.
        ImagePickerUtil.selectAvatar(this, avaterName, 20);
    }

    private void uploadPortrait(Uri uri) {
        if (userInfoViewModel != null) {
            userInfoViewModel.uploadPortrait(uri);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancel, are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10: // 选城市
                    String citys = data.getStringExtra("citys");
                    b.cvCity.setValue(citys);
                    break;
                case 11: // 选职业
                    String work = data.getStringExtra("work");
                    b.cvWork.setValue(work);
                    break;
                case 105:
                    String livecity = data.getStringExtra("liveCity");
                    b.cvCity.setValue(livecity);
                    break;
                case 20:
                    // 裁剪后得到的图片
                    File file = new File(getCacheDir() + "/" + avaterName + ".jgp");
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        // The upload starts, and the local file is shown at once without waiting
                        // for the server.
                        uploadPortrait(uri);
                        ImageLoaderUtils.displayMyPortraitImage(uri.toString(), b.ivHeader, 14);
                    }
                    break;
                case 106:
                    // The approval screen returns both the image url to display and the key to
                    // keep.
                    ImageLoaderUtils.displayMyPortraitImage(data.getStringExtra("url"), b.ivHeader, 14);
                    avaterKey = data.getStringExtra("avaterKey");
                    break;
            }
        }
    }
}
