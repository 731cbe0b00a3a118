/*
 * Hosts a full-screen recording screen with no title bar: onCreate inflates the layout through
 * view binding, shows its root, and attaches a listener to the bound capture button whose
 * callbacks (cancel, capture, record, record end and progress, retry, zoom, quit and result
 * handling) take no action; onResume and onPause only pass through to the base activity.
 */
package com.obtenex.jm.im.plugin.sight.record;

import android.os.Bundle;
import android.view.Window;

import com.obtenex.jm.databinding.RcActivitySightRecordBinding;

import io.rong.imkit.RongBaseNoActionbarActivity;

public class SightRecordActivity extends RongBaseNoActionbarActivity {
    public static final String TAG = "Sight-SightRecordActivity";

    private CameraView mCameraView;
    CaptureButton mCaptureButton;

    /**
     * View binding for the layout; it is set in onCreate, so it is null until that runs.
     */
    RcActivitySightRecordBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Window features must be requested before setContentView, or Android throws, so this
            // call comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            binding = RcActivitySightRecordBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());


            binding.btnCapture.setCaptureListener(new CaptureButton.CaptureListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void capture() {

                }

                @Override
                public void deleteRecordResult() {

                }

                @Override
                public void determine() {

                }

                @Override
                public void getRecordResult() {

                }

                @Override
                public void quit() {

                }

                @Override
                public void record() {

                }

                @Override
                public void recordEnd(long time) {

                }

                @Override
                public void recordProgress(int progress) {

                }

                @Override
                public void retryRecord() {

                }

                @Override
                public void scale(float zoom) {

                }
            });


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
