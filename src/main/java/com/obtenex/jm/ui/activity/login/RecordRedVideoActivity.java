/*
 * Records a reply video for the red packet passed in as the "redPacketInfoResult" extra, uploads
 * it, and reports completion over Rong IM. Once camera and microphone permission are both held,
 * initCamear sets up FlowCamera. A finished recording shows the LoadingDialog and starts
 * viewModel.upload. The upload LiveData reports progress on that dialog. On completion the code
 * looks up the original message by msguid and sends an MRedExtraMessage marked "wait" that carries
 * the uploaded URL. Only after that send succeeds does it cache the local path, call acceptMsgUid,
 * mark the original message's extra and post events before closing. loadingDialog and videoPath
 * are shared between the camera callback and the upload observers.
 */
package com.obtenex.jm.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.obtenex.jm.databinding.ActivityRecordRedVideoBinding;
import com.obtenex.jm.event.UpdateRedPaketEvent;
import com.obtenex.jm.im.message.MRedExtraMessage;
import com.obtenex.jm.im.message.MRedMessage;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.dialog.LoadingDialog;
import com.obtenex.jm.utils.CheckPermissionUtils;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.RecordRedActivityViewModel;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RecordRedVideoActivity extends AppCompatActivity {

    /**
     * Created in recordSuccess. The upload observers dismiss it or update its text.
     */
    LoadingDialog loadingDialog;
    RedPacketInfoResult redPacketInfoResult;
    /**
     * Holds this activity. SPUtils.put uses it inside the IM send callback.
     */
    Context mContext;
    ActivityRecordRedVideoBinding binding;
    RecordRedActivityViewModel viewModel;
    /**
     * Local file URI string of the last recording. It is stored in SPUtils and written into the
     * original message's extra.
     */
    String videoPath;
    /**
     * Snapshot of FlowCamera's play state taken in onPause. onRestart reads it to decide whether
     * to restart playback.
     */
    boolean isPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityRecordRedVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Read before initView, because initView displays this packet's num.
        redPacketInfoResult = getIntent().getParcelableExtra("redPacketInfoResult");
        initView();
        initViewModel();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //拍摄吧
            initCamear();
        } else {
            // Both permissions are requested together under code 1111. onRequestPermissionsResult
            // starts the camera or closes the screen.
            CheckPermissionUtils.requestPermissions(RecordRedVideoActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1111);
        }
    }

    private void initCamear() {

        // Binds FlowCamera to this activity's lifecycle, so the camera follows the activity's
        // start and stop.
        binding.flowCamera.setBindToLifecycle(this);
        binding.flowCamera.setCaptureMode(258);
        binding.flowCamera.setRecordVideoMaxTime(15);
        binding.flowCamera.getMVideoView().setCameraLensFacing(0);
        binding.flowCamera.setFlowCameraListener(new FlowCameraListener() {
            @Override
            public void captureSuccess(File file) {
                //拍摄成功
                ToastUtils.showToast(file.getAbsolutePath());
                finish();
            }

            @Override
            public void recordSuccess(File file) {
                //录制视频成功
                Log.e("yxdong", "视频拍摄完成");
                loadingDialog = new LoadingDialog();
                loadingDialog.show(getSupportFragmentManager(), "loading");
                // These form fields go with the upload: the current user's uid under "x:uid", the
                // packet id under "x:rpid", and the type "red".
                Map<String, String> parement = new HashMap<>();
                parement.put("x:uid", UserCache.getInstance().getUid());
                parement.put("x:rpid", redPacketInfoResult.id + "");
                parement.put("type", "red");
                videoPath = "file://" + file.getAbsolutePath();
                viewModel.upload(Uri.fromFile(file), parement);
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                //拍摄失败
                ToastUtils.showToast(message);
                // A capture error shows the library's message and closes the screen without
                // retrying.
                finish();
            }
        });
        // The camera view's left button simply closes the screen.
        binding.flowCamera.setLeftClickListener(() -> finish());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1111) {
            // both camera and microphone are needed for recording
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initCamear();
            } else {
                ToastUtils.showToast("获取权限失败，无法拍摄");
                finish();
            }
        }
    }

    private void initView() {
        // Shows the packet's num after the "口令：" label, so the user can see the phrase for this
        // packet while recording.
        binding.tvNum.setText("口令："+redPacketInfoResult.num);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("palingingijg",isPlay+"");
        // Restarts FlowCamera playback only if it was playing when the activity paused.
        if(isPlay){
            binding.flowCamera.startVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The play state is saved before pausing, because pausePlay would make a later isPlay()
        // read false.
        isPlay = binding.flowCamera.isPlay();
        if(binding.flowCamera.isPlay()){
            binding.flowCamera.pausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.flowCamera.stopVideoPlay();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RecordRedActivityViewModel.class);
        // LOADING carries the progress text in data, for example "42" becomes "42%" and empty data
        // becomes "0%". Any status other than ERROR or LOADING is treated as completion, with data
        // holding the uploaded file's URL.
        viewModel.getUploadResult().observe(this, resource -> {
            if (resource.status == Status.ERROR) {
                ToastUtils.showToast("视频上传失败");
                loadingDialog.dismiss();
            } else if (resource.status == Status.LOADING) {
                // The null check skips progress updates that arrive before recordSuccess has
                // created the dialog.
                if (loadingDialog != null) {
                    if (TextUtils.isEmpty(resource.data)) {
                        loadingDialog.setText("0%");
                    } else {
                        loadingDialog.setText(resource.data + "%");
                    }
                }
            } else {
                // The original red-packet message is fetched by msguid, so the reply goes to the
                // same conversation partner.
                RongIMClient.getInstance().getMessageByUid(redPacketInfoResult.msguid, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if(message != null){
                            // The reply is an MRedExtraMessage tied to the original msguid with
                            // state "wait", and its fileUrl is the uploaded URL.
                            MRedExtraMessage extraMessage = MRedExtraMessage.obtain(redPacketInfoResult.msguid,"wait");
                            extraMessage.fileUrl = resource.data;
                            RongIM.getInstance().sendMessage(Message.obtain(message.getTargetId(), Conversation.ConversationType.PRIVATE, extraMessage),
                                    "完成任务", "完成任务", new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message1) {

                                        }

                                        @Override
                                        public void onSuccess(Message message1) {
                                            // Maps "video" plus the uploaded URL to the local file
                                            // path, so the URL can later be matched back to the
                                            // recorded file.
                                            SPUtils.put(mContext,"video"+resource.data,videoPath);
                                            // The original message's content is expected to be an
                                            // MRedMessage; its orderId is what acceptMsgUid
                                            // receives.
                                            MRedMessage mRedMessage = (MRedMessage) message.getContent();
                                            viewModel.acceptMsgUid(mRedMessage.orderId);
                                            // The extra is set both on the in-memory message and
                                            // in storage. The same object posted to the event bus
                                            // below then carries "wait," plus the local path.
                                            message.setExtra("wait,"+videoPath);
                                            RongIM.getInstance().setMessageExtra(message.getMessageId(), "wait,"+videoPath, null);
                                            // Two events are posted: the packet update keyed by
                                            // msguid, and the modified message itself.
                                            RongContext.getInstance().getEventBus().post(new UpdateRedPaketEvent(redPacketInfoResult.msguid));
                                            RongContext.getInstance().getEventBus().post(message);
                                            finish();
                                        }

                                        @Override
                                        public void onError(Message message1, RongIMClient.ErrorCode errorCode) {
                                            // A failed send keeps the activity open. Nothing is
                                            // cached and acceptMsgUid is not called.
                                            loadingDialog.dismiss();
                                            ToastUtils.showToast("消息发送失败");
                                        }
                                    });
                        } else {
                            // Lookup returned no message, so no reply is sent.
                            loadingDialog.dismiss();
                            ToastUtils.showToast("消息发送失败");
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast("消息发送失败");
                    }
                });
            }
        });
       // acceptMsgUid results are observed, but no state is handled.
       viewModel.getAcceptMsgUidResult().observe(this, resource -> {

        });

        viewModel.getUpdateRedPacketResult().observe(this, resource -> {
            // Only an ERROR from the red-packet update dismisses the dialog; other states do
            // nothing here.
            if (resource.status == Status.ERROR) {
                loadingDialog.dismiss();
            }
        });
    }
}
