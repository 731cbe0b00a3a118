// Stand-in for the FlowCamera library class of this name (not served here): only the members this app calls.
package com.hbzhou.open.flowcamera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera screen. The camera is the device's: the shutter hands the shot to the device camera app
 * (tap: photo, hold: video up to the max time), the result is copied into the cache directory and
 * reported to the listener; a recorded video then plays in the view.
 */
public class FlowCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    public static final int BUTTON_STATE_BOTH = 259;

    /**
     * Which camera to open: 0 front, 1 back.
     */
    public static class CameraLens {
        int facing = 1;

        public void setCameraLensFacing(int facing) {
            this.facing = facing;
        }
    }

    private final VideoView videoView;
    private final CaptureLayout captureLayout;
    private final CameraLens lens = new CameraLens();
    private FlowCameraListener listener;
    private ActivityResultLauncher<Intent> launcher;
    private int captureMode = BUTTON_STATE_BOTH;
    private int maxSeconds = 10;
    private boolean pendingVideo;

    public FlowCameraView(Context context) {
        this(context, null);
    }

    public FlowCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        captureLayout = new CaptureLayout(context);
        addView(captureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        captureLayout.setCaptureListener(v -> shoot(captureMode == BUTTON_STATE_ONLY_RECORDER),
                v -> shoot(captureMode != BUTTON_STATE_ONLY_CAPTURE));
    }

    /**
     * owner must be the activity; its result registry brings the shot back.
     */
    public void setBindToLifecycle(LifecycleOwner owner) {
        launcher = ((ComponentActivity) owner).getActivityResultRegistry().register("flow_camera_" + hashCode(),
                new ActivityResultContracts.StartActivityForResult(), this::onShot);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister();
        });
    }

    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    public void setRecordVideoMaxTime(int seconds) {
        this.maxSeconds = seconds;
    }

    public CameraLens getMVideoView() {
        return lens;
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        this.listener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        captureLayout.setLeftClickListener(listener);
    }

    public boolean isPlay() {
        return videoView.isPlaying();
    }

    public void startVideo() {
        videoView.start();
    }

    public void pausePlay() {
        videoView.pause();
    }

    public void stopVideoPlay() {
        videoView.stopPlayback();
    }

    private boolean shoot(boolean video) {
        pendingVideo = video;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_DURATION_LIMIT is only a request to the device camera app, which may ignore it, so
        // recordings can run past maxSeconds; the real library stops recording at the max time
        // itself.
        if (video) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxSeconds);
        // The front lens is asked for with an unofficial extra that many camera apps ignore, so a
        // facing of 0 may still open the back camera.
        if (lens.facing == 0) intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        try {
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(0, "没有可用的相机", e);
        }
        return true;
    }

    private void onShot(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || listener == null) return;
        File file = new File(getContext().getCacheDir(), "flow_" + System.currentTimeMillis() + (pendingVideo ? ".mp4" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            // A standard image capture without EXTRA_OUTPUT usually returns only a small thumbnail
            // Bitmap in the "data" extra and no Uri. Photos saved through the else branch can
            // therefore be far smaller than the full-resolution shot the real library writes. A
            // returned Uri, which video capture gives, is copied byte by byte instead.
            Uri uri = data.getData();
            if (uri != null) {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            listener.onError(0, "保存拍摄结果失败", e);
            return;
        }
        if (pendingVideo) {
            videoView.setVideoURI(Uri.fromFile(file));
            videoView.start();
            listener.recordSuccess(file);
        } else {
            listener.captureSuccess(file);
        }
    }
}
