/*
 * Shows the account settings screen. It has links to message reminders, the blacklist and more
 * settings, plus a cache-clearing dialog, an app-lock switch and a logout confirmation. App-lock
 * state lives in shared preferences under keys prefixed with the current user's uid:
 * "isOpenAppLock" for the switch and "AppLock" for the stored pattern. SetAppLockActivity writes
 * these same keys. Logout clears the local user cache and calls the view model's logout, then
 * opens LoginActivity and finishes.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivitySettingBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.dialog.ClearCacheDialog;
import com.obtenex.jm.ui.dialog.IosDialog;
import com.obtenex.jm.ui.view.CellView;
import com.obtenex.jm.viewmodel.UserInfoViewModel;

import io.rong.callkit.util.SPUtils;

/**
 * 账号设置
 */
public class SettingActivity extends TitleBaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;

    private CellView clPhone;

    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();

    }

    private void initView() {
        getTitleBar().setTitle(R.string.seal_main_mine_set_account);
        binding.sivShowNewMsg.setOnClickListener(this);
        binding.sivClearCache.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.sivMoreSet.setOnClickListener(this);

        binding.sivBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.this.startActivity(new Intent(mContext, BlackListActivity.class));
            }
        });
        // The switch shows the stored flag, which defaults to false, and writes each change
        // straight back under the same key.
        boolean isOpenAppLock = (boolean) SPUtils.get(mContext, UserCache.getInstance().getUid() + "isOpenAppLock", false);
        binding.switchLock.setChecked(isOpenAppLock);
        binding.switchLock.setOnCheckedChangeListener((compoundButton, b) -> {
            SPUtils.put(mContext, UserCache.getInstance().getUid() + "isOpenAppLock", b);
        });
        // An empty or absent pattern shows "未设置"; any stored pattern shows "已设置".
        binding.sivSafe.setValue(TextUtils.isEmpty((String) SPUtils.get(mContext, UserCache.getInstance().getUid() + "AppLock", "")) ? "未设置" : "已设置");
        binding.sivSafe.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SetAppLockActivity.class);
            intent.putExtra("type", "modify");
            // Request code 101 is matched in onActivityResult, so the label is refreshed after a
            // pattern is saved.
            startActivityForResult(intent, 101);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SetAppLockActivity returns RESULT_OK only in modify mode after two matching drawings.
        // Leaving that screen any other way keeps the label as it was.
        if (RESULT_OK == resultCode && requestCode == 101) {
            binding.sivSafe.setValue(TextUtils.isEmpty((String) SPUtils.get(mContext, UserCache.getInstance().getUid() + "AppLock", "")) ? "未设置" : "已设置");
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The blacklist row, lock switch and safe row have their own
        // listeners set in initView.
        switch (view.getId()) {
            case R.id.siv_show_new_msg:
                startActivity(new Intent(this, NewMessageRemindActivity.class));
                break;
            case R.id.siv_clear_cache:
                showClearDialog();
                break;
            case R.id.btn_logout:
                showExitDialog();
                break;

            case R.id.siv_more_set:
                startActivity(new Intent(this, MoreSetActivity.class));
                break;

            default:

        }
    }

    /**
     * 显示清除本地缓存弹窗
     */
    private void showClearDialog() {
        ClearCacheDialog.Builder builder = new ClearCacheDialog.Builder();
        // Builds the dialog with the clear-cache message; the clearing itself is handled inside
        // ClearCacheDialog.
        builder.setContentMessage(getString(R.string.seal_set_account_dialog_clear_cache_message));
        builder.build().show(getSupportFragmentManager(), "clear_cache");
    }

    /**
     * 显示退出登陆的弹窗
     */
    private void showExitDialog() {

        IosDialog iosDialog = new IosDialog("您确定要退出登录么", "退出登录", "", "");
        iosDialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View popupView) {
                //统计
                MobclickAgent.onProfileSignOff();
                // Clears local state before LoginActivity opens. finish() then removes this
                // screen, so pressing back does not return to it.
                logout();
                sendLogoutNotify();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNegativeClick(View popupView) {
                iosDialog.dismiss();
            }
        });
        iosDialog.show(getSupportFragmentManager(), "logout_dialog");
    }

    private void initViewModel() {

        // Created in onCreate, so logout() normally finds it set; the null check covers calls made
        // before that.
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    private void logout() {
        // Local user data is cleared first, then the view model's logout runs.
        UserCache.getInstance().logoutClear();
        if (userInfoViewModel != null)
            userInfoViewModel.logout();
    }
}
