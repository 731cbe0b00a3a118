// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Holds the face config and does the licence set-up. No licence can be verified here, so
 * initialize always refuses through the callback and the SDK is never ready.
 */
public class FaceSDKManager {
    public static final int ERROR_LICENSE = -1;
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(ERROR_LICENSE, "授权验证失败：" + licenseId + " 未获授权");
    }
}
