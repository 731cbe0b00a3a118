package com.obtenex.jm.im.plugin.sight.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Surface the device camera draws its preview into while a sight is recorded.
 */
public class CameraView extends TextureView {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
