/*
 * Shows one red-packet video task, identified by the "rid" intent extra, and rebuilds the screen
 * each time the view model delivers a successful load. The status text and visible controls are
 * chosen by whether the viewer created the packet (its uid matches the cached uid) and by the
 * numeric status. A recipient at status 0 can reject, which reloads the packet, or open the
 * recording screen. The play button opens PlayRedVideoActivity, preferring a local file. The
 * activity registers on the Rong event bus in onCreate and unregisters in onDestroy, and matching
 * update events trigger a reload.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityRedPacketInfoBinding;
import com.obtenex.jm.event.UpdateRedPaketEvent;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.activity.login.RecordRedVideoActivity;
import com.obtenex.jm.viewmodel.RedPacketInfoViewModel;

import io.rong.imkit.RongContext;

import java.io.File;

public class RedpacketInfoActivity extends BaseActivity implements View.OnClickListener {

    ActivityRedPacketInfoBinding binding;
    String rid;
    RedPacketInfoViewModel viewModel;
    /**
     * Null until the first successful load; initView, onClick and toPlayActivity all dereference
     * it, so they may only run after that.
     */
    RedPacketInfoResult result;
    /**
     * Read from the intent and only forwarded to the player screen.
     */
    boolean isPlay = false;
    /**
     * Used as the video source only when it is non-empty and the file exists on disk.
     */
    String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedPacketInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration must precede any post of UpdateRedPaketEvent, and it is paired with the
        // unregister in onDestroy.
        RongContext.getInstance().getEventBus().register(this);
        rid = getIntent().getStringExtra("rid");
        localPath = getIntent().getStringExtra("localPath");
        isPlay = getIntent().getBooleanExtra("isPlay", false);
        Log.e("yxdong", "RedpacketInfoActivity  oncreate");
        // No views are populated here; initView runs only from the info observer once data
        // arrives.
        initViewModel();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAction.setText(result.behavior);
        binding.tvNum.setText(result.num);
        if (!UserCache.getInstance().isBoy()) {
            // Both numbers are truncated by the int casts, for example rate 0.5 and price 99 give
            // 50% and (int) 49.5 = 49.
            binding.tvExplain.setText("完成任务,您将获得红包的" + (int) (result.rate * 100) + "%,即" + (int) (result.price * result.rate) + "魅力值");
            binding.llExplain.setVisibility(View.VISIBLE);

        }
        binding.tvBi.setText(result.price + "");
        // Both controls start hidden on every rebuild, so a reload after a status change cannot
        // leave stale buttons visible.
        binding.btnPlay.setVisibility(View.GONE);
        binding.llBtns.setVisibility(View.GONE);
        // Compares the string form of the packet's uid with the cached user id to pick the creator
        // branch, otherwise the recipient branch.
        if (result.uid.toString().equals(UserCache.getInstance().getUid())) {
            binding.tv2.setText("对方未按要求拍摄视频,可申诉退回揭面红包");
            // Playback is offered once a video exists, that is for statuses 2 through 7.
            if (result.status == 2 || result.status == 3 || result.status == 4 || result.status == 5 || result.status == 6 || result.status == 7) {
                binding.btnPlay.setVisibility(View.VISIBLE);
                binding.btnPlay.setOnClickListener(this);
            }
            if (result.status == 0) {
                binding.tvStatus.setText("素颜验证待对方完成");
            } else if (result.status == 1) {
                binding.tvStatus.setText("对方已拒绝该素颜验证");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 2) {
                binding.tvStatus.setText("视频拍摄完成,等待查看");
                // For the creator, every successful load with status 2 opens the player straight
                // away, including reloads caused by events.
                toPlayActivity();
            } else if (result.status == 3) {
                binding.tvStatus.setText("视频有异议，待仲裁，24小时内仲裁出结果");
                binding.llBad.setVisibility(View.GONE);
                binding.tvBad.setText("");
            } else if (result.status == 4) {
                binding.tvStatus.setText("仲裁完毕，符合任务要求");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 5) {
                binding.tvStatus.setText("仲裁完毕，确不符合任务要求");
                binding.ivTuGuan.setVisibility(View.GONE);
                binding.llBad.setVisibility(View.INVISIBLE);
                binding.tvBad.setText("");
            } else if (result.status == 6) {
                binding.tvStatus.setText("素颜验证已完成并支付");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 7) {
                binding.tvStatus.setText("24小时未查看，揭面红包已自动送达");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 8) {
                binding.tvStatus.setText("素颜验证超时未完成，已自动退回");
                binding.ivTuGuan.setVisibility(View.GONE);
            }
        } else {
            binding.tv2.setText("若未按要求拍摄视频,对方可申诉退回揭面红包");
            binding.llTips.setVisibility(View.GONE);
            // Same playback range as the creator branch, statuses 2 through 7.
            if (result.status == 2 || result.status == 3 || result.status == 4  || result.status == 5  || result.status == 6 || result.status == 7) {
                binding.btnPlay.setVisibility(View.VISIBLE);
                binding.btnPlay.setOnClickListener(this);
            }
            if (result.status == 0) {
                binding.tvStatus.setText("视频任务待完成");
                binding.llTips.setVisibility(View.VISIBLE);
                binding.llBtns.setVisibility(View.VISIBLE);
                // The two task buttons get listeners only at status 0, so at other statuses they
                // are neither shown nor wired.
                binding.btn2.setOnClickListener(this);
                binding.btn1.setOnClickListener(this);
            } else if (result.status == 1) {
                binding.llExplain.setVisibility(View.GONE);
                binding.tvStatus.setText("您已拒绝该视频任务");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 2) {
                binding.llTips.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("视频拍摄完成,等待对方查看");
            } else if (result.status == 3) {
                binding.tvStatus.setText("视频有异议，待仲裁，24小时内仲裁出结果");
                binding.llBad.setVisibility(View.INVISIBLE);
                binding.tvBad.setText("");
            } else if (result.status == 4) {
                // Statuses 4, 6 and 7 replace the forecast wording set earlier with the completed
                // wording, using the same truncated percentage and amount.
                binding.tvExplain.setText("任务已完成,您已获得红包的" + (int) (result.rate * 100) + "%,即" + (int) (result.price * result.rate) + "魅力值");
                binding.tvStatus.setText("仲裁完毕，符合任务要求");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 5) {
                binding.llExplain.setVisibility(View.GONE);
                binding.tvStatus.setText("仲裁完毕，确不符合任务要求");
                binding.llBad.setVisibility(View.INVISIBLE);
                binding.ivTuGuan.setVisibility(View.GONE);
                binding.tvBad.setText("");
            } else if (result.status == 6) {
                binding.tvExplain.setText("任务已完成,您已获得红包的" + (int) (result.rate * 100) + "%,即" + (int) (result.price * result.rate) + "魅力值");
                binding.tvStatus.setText("揭面红包已到账");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 7) {
                binding.tvExplain.setText("任务已完成,您已获得红包的" + (int) (result.rate * 100) + "%,即" + (int) (result.price * result.rate) + "魅力值");
                binding.tvStatus.setText("24小时未查看，揭面红包已自动送达");
                binding.ivTuGuan.setVisibility(View.GONE);
            } else if (result.status == 8) {
                binding.llExplain.setVisibility(View.GONE);
                binding.tvStatus.setText("视频任务超时未完成，已自动退回");
                binding.ivTuGuan.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RedPacketInfoViewModel.class);
        viewModel.getRejectRedPacketResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> baseResultResource) {
                // Loading shows a dialog, and any non-success result just dismisses it without
                // feedback.
                if (baseResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (baseResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // After a rejection the packet is reloaded by result.id, so the info observer
                    // redraws it with its new status.
                    viewModel.getRedPacketInfo(result.id + "");
                } else {
                    dismissLoadingDialog();
                }
            }
        });

        viewModel.redPacketInfoResult.observe(this, new Observer<Resource<RedPacketInfoResult>>() {
            @Override
            public void onChanged(Resource<RedPacketInfoResult> baseResultResource) {
                if (baseResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (baseResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // The result is stored before initView, because initView and the click
                    // handlers read this field.
                    result = baseResultResource.data;
                    initView();
                } else {
                    dismissLoadingDialog();
                }
            }
        });
        // The first load is keyed by the intent's rid, and the + "" turns a missing extra into the
        // text "null".
        viewModel.getRedPacketInfo(rid + "");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnPlay.getId()) {
            toPlayActivity();
        } else if (v.getId() == binding.btn1.getId()) {
            // Only wired at status 0 in the recipient branch, and the outcome arrives through the
            // reject observer.
            viewModel.rejectRedPacket(result.id.toString());
        } else if (v.getId() == binding.btn2.getId()) {
            Intent intent = new Intent(this, RecordRedVideoActivity.class);
            // The whole result is passed as an extra, so RedPacketInfoResult must be Serializable
            // or Parcelable.
            intent.putExtra("redPacketInfoResult", result);
            startActivity(intent);
        }else if(v.getId() == binding.ivBack.getId()){
            finish();
        }
    }


    /**
     * Event-bus handler for UpdateRedPaketEvent on the bus registered in onCreate, and it only
     * reloads when the message uid matches this packet's msguid.
     */
    public void onEventMainThread(UpdateRedPaketEvent updateRedPaketEvent) {
        Log.e("redpakinfo", "收到红包消息" + updateRedPaketEvent.msgUid);
        // Events that arrive before the first successful load are ignored, because there is no
        // msguid to compare yet.
        if (result != null) {
            if (updateRedPaketEvent.msgUid.equals(result.msguid)) {
                viewModel.getRedPacketInfo(rid);
            }
        }
    }

    private void toPlayActivity() {
        Intent intent = new Intent(this, PlayRedVideoActivity.class);
        intent.putExtra("orderId", result.id + "");
        // The direction is "" only when the viewer is the creator and the status is 2, otherwise
        // it is "receive", for example a recipient at status 2 gets "receive".
        intent.putExtra("direction", result.uid.toString().equals(UserCache.getInstance().getUid()) && result.status == 2 ? "" : "receive");
        intent.putExtra("isPlay", isPlay);
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            intent.putExtra("url", localPath);
        } else {
            intent.putExtra("url", result.url);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, before the event bus unregisters.
        IMManager.getInstance().checkUnReadRedPck();
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

}
