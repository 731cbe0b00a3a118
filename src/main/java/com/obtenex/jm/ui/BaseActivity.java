package com.obtenex.jm.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obtenex.jm.ui.dialog.LoadingDialog;
import com.obtenex.jm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: context, toast, loading dialog and the logout notice.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Screens now open, oldest first; sendLogoutNotify closes them.
     */
    private static final List<BaseActivity> OPEN = new ArrayList<>();

    protected Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        OPEN.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OPEN.remove(this);
    }

    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    /**
     * Shows the loading dialog with the given text, or updates the text when it is already up.
     */
    public void showLoadingDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.setText(text);
            loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
        } else {
            loadingDialog.setText(text);
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * 退出登录通知：关闭其余已打开的页面，调用方随后自己打开登录页并结束自己
     */
    public void sendLogoutNotify() {
        for (BaseActivity activity : new ArrayList<>(OPEN)) {
            if (activity != this) activity.finish();
        }
    }
}
