package com.obtenex.jm.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.obtenex.jm.SealApp;

/**
 * Toasts shown on the application context, so they outlive the screen that asked for them.
 */
public class ToastUtils {

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text, int duration) {
        // An empty message (for example a result without msg) shows nothing.
        if (TextUtils.isEmpty(text)) return;
        Toast.makeText(SealApp.getApplication(), text, duration).show();
    }

    public static void showToast(int resId, int duration) {
        showToast(SealApp.getApplication().getString(resId), duration);
    }
}
