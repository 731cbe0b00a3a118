// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform.ui.utils;

/**
 * Hands the chosen picture (base64) from the liveness screen to the screen that started it.
 */
public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getBitmap() {
        return bitmap;
    }
}
