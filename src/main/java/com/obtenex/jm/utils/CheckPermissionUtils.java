package com.obtenex.jm.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class CheckPermissionUtils {

    /**
     * The answer comes back to the activity's onRequestPermissionsResult under requestCode;
     * permissions already granted come back granted.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
