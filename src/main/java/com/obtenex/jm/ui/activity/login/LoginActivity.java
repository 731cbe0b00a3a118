/*
 * Wires four click targets to one onClick, which reads the trimmed phone first and then branches
 * on the view id. Sending a code needs only a phone. Logging in needs phone, code and the
 * agreement checkbox, and passes the stored oaid, IMEI and Android id with them. The code
 * countdown LiveData drives the send button, and the login result observer calls toNext on
 * success. toNext reads the cached user, reports the sign-in, connects IM with the user's token,
 * and picks the one next screen before finishing.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.obtenex.jm.databinding.ActivityLoginBinding;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.UserCacheInfo;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.SetAppLockActivity;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.LoginViewModel;

import io.rong.callkit.util.SPUtils;

/**
 * 手机号 + 验证码登录; the same request registers a new number. The task caches the user on
 * success; a new user then registers from SelectSexActivity, a registered one goes on to
 * MainActivity, through the first-run gesture lock set-up while no pattern is stored for the uid.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    ActivityLoginBinding binding;
    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSendCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvUser.setOnClickListener(this);
        binding.tvYisi.setOnClickListener(this);
        initViewModel();
    }

    private void initViewModel() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.getSendCodeState().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("验证码已发送");
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
        // The send button stays disabled while the 60 s countdown runs; 0 ends it.
        loginViewModel.getCodeCountDown().observe(this, seconds -> {
            // Example: at 42 the button is disabled and reads "42s后重新获取"; at 0 it is enabled again
            // and reads "获取验证码".
            binding.tvSendCode.setEnabled(seconds == 0);
            binding.tvSendCode.setText(seconds == 0 ? "获取验证码" : seconds + "s后重新获取");
        });
        loginViewModel.getLoginResult().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                // The dialog stays until SUCCESS or ERROR; both dismiss it before moving on or
                // showing the message.
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                toNext();
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }
        });
    }

    private void toNext() {
        UserCacheInfo user = UserCache.getInstance().getUserInfo();
        // Ties the analytics session to the uid just cached by the login.
        MobclickAgent.onProfileSignIn(user.getUid());
        // IM is connected before every branch, including unfinished registration.
        IMManager.getInstance().connectIM(user.getRcToken());
        // MainActivity is the default; the checks below may only replace it.
        Class<?> next = MainActivity.class;
        // Unfinished registration wins over the lock set-up check, so a new user never sees
        // SetAppLockActivity from here.
        if (user.status == 0 || TextUtils.isEmpty(user.getGender())) {
            next = SelectSexActivity.class;
        } else if (TextUtils.isEmpty((String) SPUtils.get(this, user.getUid() + "AppLock", ""))) {
            // First-run mode (no type): set a pattern or skip, both end on MainActivity.
            next = SetAppLockActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing keeps the back button from returning to the login form.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Read once for every click, though the two agreement links do not use it.
        String phone = binding.cetLoginPhone.getText().toString().trim();
        if (v.getId() == binding.tvSendCode.getId()) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            // An empty phone returns before this, so no code request goes out without a number.
            loginViewModel.sendCode(phone, "86", 0);
        } else if (v.getId() == binding.btnLogin.getId()) {
            String code = binding.cetCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入验证码");
            } else if (!binding.cbCheck.isChecked()) {
                ToastUtils.showToast("请先阅读并同意《用户协议》和《隐私协议》");
            } else {
                // Device ids as registration sends them: oaid from prefs, then IMEI and Android id.
                loginViewModel.login(phone, code, (String) SPUtils.get(this, "oaid", ""),
                        Tools.getPhoneIMEI(this), Tools.getAndroidId(getContentResolver()));
            }
        } else if (v.getId() == binding.tvUser.getId()) {
            Tools.toWeb(this, "用户协议", "https://app.example/home/about/agreement");
        } else if (v.getId() == binding.tvYisi.getId()) {
            Tools.toWeb(this, "隐私协议", "https://app.example/home/about/privacy");
        }
    }
}
