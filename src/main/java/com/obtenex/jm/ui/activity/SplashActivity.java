package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivitySplashBinding;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.UserCacheInfo;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.activity.login.SelectSexActivity;
import com.obtenex.jm.viewmodel.AppViewModel;

import io.rong.callkit.util.SPUtils;

/**
 * 启动页. With no cached login the user goes to LoginActivity. A cached user is reconnected to IM
 * and goes on to MainActivity, or back to choosing a sex while registration is unfinished. While
 * the gesture lock is on for that uid, UnlockAppActivity opens over MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        // MainActivity reads SealApp.compare in onCreate, so the splash hands on only once the
        // version check has answered (checkVersion's own observer has then set it) or failed.
        new ViewModelProvider(this).get(AppViewModel.class).checkVersion().observe(this, resource -> {
            if (resource.status != Status.LOADING) {
                handOn();
            }
        });
    }

    private void handOn() {
        UserCacheInfo user = UserCache.getInstance().getUserInfo();
        if (TextUtils.isEmpty(user.getUid()) || TextUtils.isEmpty(user.getLoginToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            IMManager.getInstance().connectIM(user.getRcToken());
            if (user.status == 0 || TextUtils.isEmpty(user.getGender())) {
                startActivity(new Intent(this, SelectSexActivity.class));
            } else if ((boolean) SPUtils.get(this, user.getUid() + "isOpenAppLock", false)) {
                // UnlockAppActivity finishes on the right pattern and so uncovers MainActivity.
                startActivities(new Intent[]{new Intent(this, MainActivity.class), new Intent(this, UnlockAppActivity.class)});
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        finish();
    }
}
