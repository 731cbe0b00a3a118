/*
 * Static reads of build and device data from Build, and of this app's version from the package
 * manager.
 */
package com.obtenex.jm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 设备与系统信息，随注册和渠道统计上报
 */
public class RomUtils {

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * App versionCode; 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // Looks up this app's own package by name with no extra flags and uses only its int
            // versionCode field.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
