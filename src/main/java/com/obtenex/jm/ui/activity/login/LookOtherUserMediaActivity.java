/*
 * Shows media items from a JSON list in the "data" extra full screen in a ViewPager2, with a
 * 1-based page label. Long-pressing or paying on an item asks the view model for its HD or paid
 * media, and the observers write each result into curData, the item the last request was for, then
 * redraw the adapter. When an image finishes loading, its fbdunlock flag is set and posted on
 * EventBus and a countdown of time seconds runs, after which the view is recorded; a finished
 * video is marked, posted and recorded at once.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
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

public class LookOtherUserMediaActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLookOtherUserMediaBinding b;
    private LookOtherUserMediaActivityViewModel viewModel;

    LookOtherUserMediaPagerAdapter adapter;

    private List<StrangerInfoResult.Data> albumData;
    /**
     * Timer of the image countdown now running, or null; set in imgLoadingOk and cleared when the
     * page scrolls.
     */
    CountDownTimer countDownTimer;
    private StrangerInfoResult.Data curData;
    /**
     * Length in seconds of the countdown started when an image finishes loading.
     */
    private int time = 6;
    /**
     * Total number of items, used as the denominator of the page label.
     */
    private int count = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.center_in, R.anim.center_out);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        b = ActivityLookOtherUserMediaBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        Gson gson = new Gson();
        String data = getIntent().getStringExtra("data");
        albumData = gson.fromJson(data, new TypeToken<List<StrangerInfoResult.Data>>() {
        }.getType());
        count = albumData.size();
    }

    private void initView() {
        int position = getIntent().getIntExtra("position", 0);
        // The page label is 1-based, e.g. start position 2 with 5 items shows "3/5".
        b.tvPageNum.setText(position + 1 + "/" + count);
        adapter = new LookOtherUserMediaPagerAdapter(this);
        adapter.addAll(albumData);
        b.vpBurnPhoto.setAdapter(adapter);
        b.vpBurnPhoto.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        b.vpBurnPhoto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                b.tvPageNum.setText(position + 1 +"/" + count);
                // Scrolling during a countdown ends it early: onFinish is called directly, which
                // marks curData, hides the counter, records the view and cancels the timer; the
                // field is then cleared so later scroll steps skip this.
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer = null;
                }
                JzvdStd.releaseAllVideos();
            }
        });
        adapter.setEventListen(new LookOtherUserMediaPagerAdapter.EventListen() {

            @Override
            public void click(int position, StrangerInfoResult.Data data) {
                // A tap on any item closes the viewer.
                finish();
            }

            @Override
            public void longClick(int position, StrangerInfoResult.Data data) {
                curData = data;
                Log.e("LookOtherUserMedia",position+data.getMid());
                Log.e("LookOtherUserMedia",position+data.getMid());
                // A long press on an item with access 1 goes through payment; any other item asks
                // for its HD media. curData records which item the result belongs to.
                if (data.getAccess() == 1) {
                    viewModel.payRedPackageMedia(data.getMid());
                } else {
                    viewModel.getMediaHD(data.getMid());

                }
            }

            @Override
            public void clickPay(int position, StrangerInfoResult.Data data) {
                curData = data;
                viewModel.payRedPackageMedia(data.getMid());
            }

            @Override
            public void videoFinish(int position, StrangerInfoResult.Data data) {
                Jzvd.releaseAllVideos();
                // A finished video gets fbdunlock 1, is posted on EventBus, is redrawn and is
                // reported as viewed.
                data.fbdunlock = 1;
                EventBus.getDefault().post(data);
                adapter.notifyDataSetChanged();
                viewModel.recordViewedBurndownMedia(data.getMid());
            }

            @Override
            public void imgStartLoading(int position, StrangerInfoResult.Data data) {

            }

            @Override
            public void imgLoadingOk(int position, StrangerInfoResult.Data data) {
                // Shows the counter starting at time, marks the item with fbdunlock 1 and posts
                // it, then starts a timer of time seconds that ticks every 500 ms.
                b.tvProgress.setVisibility(View.VISIBLE);
                b.tvProgress.setText("" + time);
                data.fbdunlock = 1;
                EventBus.getDefault().post(data);
                countDownTimer = new CountDownTimer((time * 1000), 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds the remaining time up to whole seconds, e.g. 4200 ms shows 5 and
                        // 5000 ms also shows 5.
                        b.tvProgress.setText("" + (int) Math.ceil(millisUntilFinished / 1000.0));
                    }

                    @Override
                    public void onFinish() {
                        curData.fbdunlock = 1;
                        adapter.notifyDataSetChanged();
                        b.tvProgress.setVisibility(View.GONE);
                        viewModel.recordViewedBurndownMedia(data.getMid());
                        cancel();
                    }
                }.start();
            }

            @Override
            public void imgLoadingErr(int position, StrangerInfoResult.Data data) {

            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LookOtherUserMediaActivityViewModel.class);
        viewModel.getMediaHDResult().observe(this, new Observer<Resource<StrangerInfoResult.Data>>() {
            @Override
            public void onChanged(Resource<StrangerInfoResult.Data> result) {
                if (result.status == Status.SUCCESS) {
                    // An HD result stores the returned media as hdUrl and sets fbdunlock to 2
                    // before redrawing.
                    curData.hdUrl = result.data.getMedia();
                    curData.fbdunlock = 2;
                    adapter.notifyDataSetChanged();
                } else if (result.status == Status.LOADING) {
                } else if (result.status == Status.ERROR) {
                    showToast(result.message);
                }
            }
        });
        viewModel.getPayRedPackageMediaResult().observe(this, new Observer<Resource<StrangerInfoResult.Data>>() {
            @Override
            public void onChanged(Resource<StrangerInfoResult.Data> result) {
                if (result.status == Status.SUCCESS) {
                    // A payment success on an item with frdunlock 0 only sets it to 1, posts it
                    // and redraws; otherwise the returned media becomes hdUrl and fbdunlock is set
                    // to 2, as in the HD branch.
                    if (curData.frdunlock == 0) {
                        curData.frdunlock = 1;
                        EventBus.getDefault().post(curData);
                        adapter.notifyDataSetChanged();
                    } else {
                        curData.hdUrl = result.data.getMedia();
                        curData.fbdunlock = 2;
                        adapter.notifyDataSetChanged();
                    }
                } else if (result.status == Status.LOADING) {
                } else if (result.status == Status.ERROR) {
                    showToast(result.message);
                }
            }
        });
        // The view-record result is observed, but no status triggers any action.
        viewModel.getRecordViewedBurndownMediaResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> result) {
                if (result.status == Status.SUCCESS) {
                } else if (result.status == Status.LOADING) {
                } else if (result.status == Status.ERROR) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Player playback pauses and resumes with the activity, and all players are released when it
     * is destroyed.
     */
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
        JzvdStd.releaseAllVideos();
    }

}
