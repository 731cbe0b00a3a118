// Stand-in for the YImagePicker library class of this name (not served here): only the members this app calls.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/**
 * A picked item: the Uri the picker gave and a readable local file with its content.
 */
public class ImageItem {
    public String path;
    private final Uri uri;
    private final String mimeType;

    public ImageItem(Uri uri, String path, String mimeType) {
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
