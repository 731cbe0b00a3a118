/*
 * Gesture-pattern lock screen shown over the app. At creation it reads the pattern saved for the
 * current user id and compares each completed pattern against it. A match finishes the screen.
 * Five wrong tries, or accepting the code-login dialog from the title bar, lead to logout(). That
 * method clears the saved pattern and the lock flag, logs out through UserInfoViewModel and opens
 * LoginActivity.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.obtenex.jm.databinding.ActivityUnlockAppBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.dialog.Ios2Dialog;
import com.obtenex.jm.ui.dialog.IosDialog;
import com.obtenex.jm.viewmodel.UserInfoViewModel;

import io.rong.callkit.util.SPUtils;

import java.util.List;

public class UnlockAppActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityUnlockAppBinding binding;
    String type = "";
    //手势
    private String unlockStr;

    //锁次数
    int cont = 5;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnlockAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.e("unlcoktapp","oncreate");
        type = getIntent().getStringExtra("type");
        // The key is the user id followed by "AppLock", the same key logout() blanks. The saved
        // value must be in List.toString() form, e.g. "[0, 4, 8]", because onComplete compares
        // against that form.
        unlockStr = (String) SPUtils.get(mContext, UserCache.getInstance().getUid() + "AppLock", "");
        initView();
        initViewModel();
    }

    private void initView() {
        // The back button finishes and also moves the task to the background, so leaving the lock
        // does not reveal the previous screen.
        getTitleBar().getBtnLeft().setOnClickListener(view -> {
            finish();
            moveTaskToBack(true);
        });
        getTitleBar().getTvRight().setText("验证码登录");
        getTitleBar().getTvRight().setOnClickListener(view -> {
            // Only "是" leads to logout(); "否" just closes the dialog and keeps the lock screen.
            IosDialog dialog = new IosDialog("是否重置手势密码，并使用验证码登录", "验证码登录", "是", "否");
            dialog.show(getSupportFragmentManager(), "");
            dialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    dialog.dismiss();
                    logout();
                }

                @Override
                public void onNegativeClick(View view) {
                    dialog.dismiss();
                }
            });

        });
        binding.patternLocker.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView patternLockerView) {

            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> list) {

            }

            /**
             * 密码输入完成
             * @param patternLockerView
             * @param list
             */
            @Override
            public void onComplete(PatternLockerView patternLockerView, List<Integer> list) {
                // list.toString() gives text such as "[2, 4, 6]", so a pattern matches only if its
                // dot order and formatting equal the stored string exactly.
                if (unlockStr.equals(list.toString())) {
                    finish();
                } else {
                    // cont starts at 5 and drops by one per wrong pattern. After the second miss
                    // the tip reads "还有3次机会". On the fifth miss it reaches 0, and the
                    // forced-logout dialog replaces the tip.
                    cont--;
                    if (cont == 0) {
                        Ios2Dialog dialog = new Ios2Dialog("手势密码已重置,将使用验证码登录", "解锁失败", "确定");
                        dialog.show(getSupportFragmentManager(), "");
                        dialog.setDialogButtonClickListener(view1 -> {
                            dialog.dismiss();
                            logout();
                        });
                        // Returning here skips the tip update and the delayed reset, leaving only
                        // the dialog's button as a way forward.
                        return;
                    }
                    binding.tvTip.setText("输入错误,还有" + cont + "次机会");
                    // The view is put in its error state, and 500 ms later the posted task clears
                    // the hit dots and restores normal status so the next attempt starts blank.
                    binding.patternLocker.updateStatus(true);
                    new Handler().postDelayed(() -> {
                        binding.patternLocker.clearHitState();//清除点点状态
                        binding.patternLocker.updateStatus(false);
                    }, 500L);
                }
            }

            /**
             * 密码清除
             * @param patternLockerView
             */
            @Override
            public void onClear(PatternLockerView patternLockerView) {

            }
        });
    }

    /**
     * Restores the tip text and the full allowance of five tries.
     */
    private void initC() {
        binding.tvTip.setText("");
        cont = 5;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initViewModel() {
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The back key sends the app to the background before finishing instead of returning to an
        // earlier activity.
        moveTaskToBack(true);
        finish();
    }


    /**
     * Order matters: the pattern and the isOpenAppLock flag are cleared under the current uid
     * before the logout calls, while UserCache still gives that uid. Only then is the login screen
     * started and this one finished.
     */
    final void logout() {
        SPUtils.put(mContext, UserCache.getInstance().getUid() + "AppLock", "");
        SPUtils.put(mContext, UserCache.getInstance().getUid() + "isOpenAppLock", false);
        sendLogoutNotify();
        // The view model is created in onCreate, so this check only matters if logout runs before
        // initViewModel.
        if (userInfoViewModel != null) {
            userInfoViewModel.logout();
        }
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
