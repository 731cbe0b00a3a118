/*
 * Sets up a full-screen recording view capped at 15, uploads the recorded file through
 * UserInfoViewModel, and reacts to the upload state. The path of the recording is held in
 * videoPath from recordSuccess until the success observer reads it, and is reused there as the
 * media, the poster and the local URL of the model it builds. A still capture, a recording error
 * or the left button close the screen without uploading. An upload error only dismisses the dialog
 * and shows a toast, so the screen stays open.
 */
package com.obtenex.jm.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.obtenex.jm.databinding.ActivityRecordVideoBinding;
import com.obtenex.jm.event.MediaUpdateEvent;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.model.result.MediaModel;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.UserInfoViewModel;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 真人视频: records a 素颜 (no-makeup) video and uploads it as a media of kind 1. The new video is
 * handed to the Me tab as an "updataSy" MediaUpdateEvent and the screen closes.
 */
public class RecordVideoActivity extends BaseActivity {
    ActivityRecordVideoBinding binding;
    UserInfoViewModel viewModel;
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityRecordVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the camera listener is registered, so viewModel is set by the time
        // recordSuccess calls uploadVideo.
        initViewModel();
        // ApproveActivity has asked for the camera and microphone before opening this screen.
        binding.flowCamera.setBindToLifecycle(this);
        binding.flowCamera.setCaptureMode(258);
        binding.flowCamera.setRecordVideoMaxTime(15);
        binding.flowCamera.setFlowCameraListener(new FlowCameraListener() {
            @Override
            public void captureSuccess(File file) {
                // A still picture is not what this screen takes, so it closes without uploading
                // anything.
                finish();
            }

            @Override
            public void recordSuccess(File file) {
                videoPath = "file://" + file.getAbsolutePath();
                Map<String, String> map = new HashMap<>();
                // Upload parameters: the cached uid and kind 1 under "x:" keys, plus type "suyan";
                // uid is read from UserCache at the moment recording ends.
                map.put("x:uid", UserCache.getInstance().getUid());
                map.put("x:kind", 1 + "");
                map.put("type", "suyan");
                viewModel.uploadVideo(Uri.fromFile(file), map);
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                // The recording failed, so there is nothing to upload; the screen closes after the
                // toast.
                ToastUtils.showToast("视频录制失败");
                finish();
            }
        });
        binding.flowCamera.setLeftClickListener(() -> finish());
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.getUploadVideoResult().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                // Stays up through the whole upload; SUCCESS and ERROR both dismiss it.
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // Built locally with the server's mid, as the album upload does, so the Me tab
                // shows the video without another fetch.
                MediaModel model = new MediaModel();
                model.setMtype(1);
                model.setAccess(0);
                model.setStatus(1);
                // resource.data is the mid the server returned for the upload.
                model.setMid(resource.data);
                model.setMedia(videoPath);
                model.setPoster(videoPath);
                model.localVUrl = videoPath;
                // The list stays empty because the single new video travels in event.mediaModel
                // instead.
                MediaUpdateEvent event = new MediaUpdateEvent("updataSy", new ArrayList<>());
                event.mediaModel = model;
                EventBus.getDefault().post(event);
                ToastUtils.showToast("上传成功");
                finish();
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                // No finish here, unlike the success branch, so the user stays on the camera
                // screen.
                ToastUtils.showToast("视频上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the camera view's playback of the recording when the screen goes away.
        binding.flowCamera.stopVideoPlay();
    }
}
