// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform.model;

/**
 * A picture taken during a liveness run, base64 encoded.
 */
public class ImageInfo {
    private String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
