/*
 * Displays another user's media in a ViewPager2, starting from the intent's position, with a page
 * counter. The adapter's callbacks drive the behaviour. A long press asks for an HD copy of any
 * item whose access is not 1, and when an image finishes loading a countdown starts and the item
 * is recorded as viewed. When a video finishes, the item is marked the same way, and each marked
 * item is posted on EventBus. curData connects a long press to the HD result that arrives later.
 * The single countdown timer is stopped when the page scrolls and when the activity is destroyed.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityLookOtherUserMediaBinding;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.adapter.LookOtherUserMediaPagerAdapter;
import com.obtenex.jm.viewmodel.LookOtherUserMediaActivityViewModel;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * @description 查看他人相册
 */
public class LookOtherUserMediaActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLookOtherUserMediaBinding binding;
    private List<StrangerInfoResult.Data> albumData;
    LookOtherUserMediaPagerAdapter adapter;
    private LookOtherUserMediaActivityViewModel viewModel;
    /**
     * Item from the last long press or pay click; the HD observer writes the HD URL into this
     * object.
     */
    private StrangerInfoResult.Data curData;
    CountDownTimer countDownTimer;
    /**
     * Length of the countdown in seconds, which sets both the timer duration and the first number
     * shown.
     */
    private int time = 4;
    /**
     * Number of items, used only in the "n/count" page label.
     */
    private int count = 0;
    /**
     * Comes from the intent and is passed to the adapter.
     */
    private boolean isUnlock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.center_in, R.anim.center_out);
        binding = ActivityLookOtherUserMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isUnlock = getIntent().getBooleanExtra("isUnlock", false);
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        Gson gson = new Gson();
        albumData = gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<List<StrangerInfoResult.Data>>() {
        }.getType());
        count = albumData.size();
    }

    private void initView() {
        int position = getIntent().getIntExtra("position", 0);
        // Start position 0 with six items shows "1/6".
        binding.tvPageNum.setText((position + 1) + "/" + count);

        adapter = new LookOtherUserMediaPagerAdapter(this, isUnlock);
        adapter.addAll(albumData);
        binding.vpBurnPhoto.setAdapter(adapter);
        binding.vpBurnPhoto.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        binding.vpBurnPhoto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.tvPageNum.setText((position + 1) + "/" + count);
                if (countDownTimer != null) {
                    // Calling onFinish directly runs its cleanup (refresh, hide the counter),
                    // which also cancels the timer, before the reference is dropped.
                    countDownTimer.onFinish();
                    countDownTimer = null;
                }
                JzvdStd.releaseAllVideos();//释放所有视频
            }
        });
        adapter.setEventListen(new LookOtherUserMediaPagerAdapter.EventListen() {
            @Override
            public void longClick(int PPosition, StrangerInfoResult.Data data) {
                curData = data;
                Log.e("LookOtherUserMedia", PPosition + data.getMid());
                Log.e("LookOtherUserMedia", PPosition + data.getMid());
                //非红包类型可以获取高清图片
                if (data.getAccess() != 1) {
                    viewModel.getMediaHD(data.getMid());
                }
            }

            @Override
            public void click(int position, StrangerInfoResult.Data data) {
                finish();
            }

            @Override
            public void imgStartLoading(int position, StrangerInfoResult.Data data) {
            }

            @Override
            public void imgLoadingErr(int position,StrangerInfoResult.Data data) {
            }

            @Override
            public void imgLoadingOk(int position, StrangerInfoResult.Data data) {
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(time + "");
                // The item is marked, recorded and posted as soon as the image shows, without
                // waiting for the countdown to end.
                data.fbdunlock = 1;
                viewModel.recordViewedBurndownMedia(data.getMid());
                data.fburn = true;
                EventBus.getDefault().post(data);
                // Any earlier timer is cancelled so only one countdown updates tvProgress.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // It ticks every 500 ms and shows the seconds rounded up; 3400 ms left shows 4,
                // and 2600 ms shows 3.
                countDownTimer = new CountDownTimer(time * 1000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvProgress.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "");
                    }

                    @Override
                    public void onFinish() {
                        data.fbdunlock = 1;
                        // Refreshing the adapter lets the pages redraw with the item's updated
                        // fbdunlock value.
                        adapter.notifyDataSetChanged();
                        binding.tvProgress.setVisibility(View.GONE);
                        this.cancel();
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void clickPay(int PPosition, StrangerInfoResult.Data data) {
                curData = data;
            }

            @Override
            public void videoFinish(int position, StrangerInfoResult.Data data) {
                //视频播放完毕
                Jzvd.releaseAllVideos();
                // Same marking as the image path, but applied right away because the video has
                // already been watched.
                data.fbdunlock = 1;
                data.fburn = true;
                EventBus.getDefault().post(data);
                adapter.notifyDataSetChanged();
                viewModel.recordViewedBurndownMedia(data.getMid());
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LookOtherUserMediaActivityViewModel.class);
        viewModel.getMediaHDResult().observe(this, new Observer<Resource<StrangerInfoResult.Data>>() {
            @Override
            public void onChanged(Resource<StrangerInfoResult.Data> dataResource) {
                if (dataResource.status == Status.SUCCESS) {
                    // The HD URL goes onto the item that was long-pressed, and fbdunlock 2 marks
                    // that the HD copy is present.
                    curData.hdUrl = dataResource.data.getMedia();
                    curData.fbdunlock = 2;
                    adapter.notifyDataSetChanged();
                } else if (dataResource.status == Status.ERROR) {
                    showToast(dataResource.message);
                }
            }
        });
        // Results of the view record are observed but not acted on for any status.
        viewModel.getRecordViewedBurndownMediaResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {
                if (baseResultResource.status == Status.LOADING) {
                } else if (baseResultResource.status == Status.SUCCESS) {
                } else if (baseResultResource.status == Status.ERROR) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here means no further tick updates the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        JzvdStd.releaseAllVideos();
    }
}
