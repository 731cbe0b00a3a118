/*
 * Pages through media items passed in as a JSON list and lets the user delete the shown item or
 * change its access type to normal, red packet with a price, or burn-after-reading, each through a
 * view-model request. A change is applied locally only when its result observer sees success, and
 * then the updated list is posted as a MediaUpdateEvent. onCreate parses the intent first, builds
 * the pager and its listeners next, and creates viewModel last; the listeners use viewModel only
 * on later user action. curPosition, updated as pages scroll, selects the item that every request
 * and the title act on.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityLookOrSetMediaBinding;
import com.obtenex.jm.event.MediaUpdateEvent;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.model.result.MediaModel;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.adapter.SetBurnPhotoPagerAdapter;
import com.obtenex.jm.ui.dialog.CommonBottomDialog;
import com.obtenex.jm.ui.dialog.SetAlbumPriceDialog;
import com.obtenex.jm.viewmodel.LookOrSetMediaActivityViewModel;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;

import java.util.ArrayList;
import java.util.List;

public class LookOrSetMediaActivity extends TitleBaseActivity implements View.OnClickListener {
    private LookOrSetMediaActivityViewModel viewModel;
    private ActivityLookOrSetMediaBinding b;

    SetBurnPhotoPagerAdapter adapter;

    /**
     * Index of the page being shown; delete, type changes and the title all act on this index.
     */
    public int curPosition;
    private List<MediaModel> albumData;
    private int position;
    /**
     * type and priceStr hold the choice made in the dialogs until the server confirms it; the
     * change-type success observer reads them to update the label and the item.
     */
    private String type = "普通";
    private String priceStr = "0";

    /**
     * Taken from the "model" extra and defaulting to "album"; "sy" hides the type control, sets
     * mtype 1 on every item, and sends 1 instead of 0 when deleting. It is also passed in every
     * MediaUpdateEvent.
     */
    private String model = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityLookOrSetMediaBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        Gson gson = new Gson();
        String data = getIntent().getStringExtra("alibum");
        // Items arrive as a JSON array in the "alibum" extra and are parsed by Gson into
        // MediaModel objects.
        albumData = gson.fromJson(data, new TypeToken<List<MediaModel>>() {
        }.getType());
        position = getIntent().getIntExtra("position", 0);
        model = getIntent().getStringExtra("model");
        if (model == null) {
            model = "album";
        }
        if (model.equals("sy")) {
            for (int i = 0; i < albumData.size(); i++) {
                albumData.get(i).setMtype(1);
            }
        }
    }

    private void initView() {
        TextView tvRight = getTitleBar().getTvRight();
        tvRight.setText("删除");
        if (model.equals("sy")) {
            b.llBurnPhoto.setVisibility(View.GONE);
        } else {
            b.llBurnPhoto.setOnClickListener(this);
        }
        adapter = new SetBurnPhotoPagerAdapter(this);
        adapter.addAll(albumData);
        b.vpBurnPhoto.setAdapter(adapter);
        b.vpBurnPhoto.setCurrentItem(position, false);
        tvRight.setOnClickListener(v -> {
            viewModel.delMedia(adapter.getList().get(curPosition).getMid(), model.equals("sy") ? 1 : 0);
        });
        b.vpBurnPhoto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the leftmost visible page here on each scroll step, so
                // curPosition, the title and the type label follow the page being shown, and
                // playing videos are stopped on every step.
                curPosition = position;
                setTitle();
                MediaModel data = adapter.getList().get(position);
                if (!model.equals("sy")) {
                    // Access 1 shows the red-packet label with the price, 0 shows normal, and any
                    // other value shows burn-after-reading.
                    b.tvType.setText("当前：" + (data.getAccess() == 1 ? "红包￥" + data.price : (data.getAccess() == 0 ? "普通" : "阅后即焚")));
                }
                JzvdStd.releaseAllVideos();
            }
        });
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

    /**
     * Runs after the server confirms a delete. With one item left it posts an empty list and
     * closes; with more it removes the current page, refreshes the title and posts the remaining
     * list.
     */
    void deletePhoto() {
        JzvdStd.releaseAllVideos();
        if (adapter.getItemCount() == 1) {
            RongContext.getInstance().getEventBus().post(new MediaUpdateEvent(model, new ArrayList<>()));
            finish();
        } else if (adapter.getItemCount() > 1) {
            adapter.remove(curPosition);
            setTitle();
            RongContext.getInstance().getEventBus().post(new MediaUpdateEvent(model, adapter.getList()));
        }
        showToast("删除成功");
    }

    void setTitle() {
        // curPosition + 1 is summed as integers before the string join, so index 1 of 4 items
        // shows "2/4".
        getTitleBar().setTitle(curPosition + 1 + "/" + adapter.getItemCount());
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LookOrSetMediaActivityViewModel.class);
        viewModel.getDelMediaResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> result) {
                if (result.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (result.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    deletePhoto();
                } else if (result.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(result.message);
                }
            }
        });
        viewModel.getChangeMediaTypeResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> result) {
                if (result.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (result.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // Applies the confirmed choice to the current item: red packet sets access 1
                    // and the price parsed from priceStr, normal sets 0, and burn-after-reading
                    // sets 2.
                    MediaModel data = adapter.getList().get(curPosition);
                    b.tvType.setText("当前：" + (type.equals("红包") ? type + "￥" + priceStr : type));
                    data.setAccess(type.equals("红包") ? 1 : (type.equals("普通") ? 0 : 2));
                    if (type.equals("红包")) {
                        data.price = Integer.parseInt(priceStr);
                    }
                    EventBus.getDefault().post(new MediaUpdateEvent(model, adapter.getList()));
                } else if (result.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(result.message);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_burn_photo) {
            // The three buttons reach click as 1, 2 and 3; button 2 opens the price dialog instead
            // of sending a request.
            CommonBottomDialog commonBottomDialog = new CommonBottomDialog("设置类型", "普通", "", "阅后即焚");
            commonBottomDialog.setOnDialogButtonClickListener(new CommonBottomDialog.OnDialogButtonClickListener() {
                @Override
                public void click(int v) {
                    if (v == 2) {
                        type = "红包";
                        setPhotoPrice();
                        return;
                    } else if (v == 1) {
                        type = "普通";
                    } else if (v == 3) {
                        type = "阅后即焚";
                    }
                    // v-1 is computed before the string join, so 1 sends "0" and 3 sends "2", the
                    // same access codes the success observer stores; the price is sent as "0".
                    viewModel.changeMediaType(adapter.getList().get(curPosition).getMid(),v-1 + "", "0");
                }
            });
            commonBottomDialog.show(getSupportFragmentManager(), "setBurnDialog");
        }
    }

    /**
     * 设置红包金额
     */
    private void setPhotoPrice() {
        SetAlbumPriceDialog setAlbumPriceDialog = new SetAlbumPriceDialog();
        setAlbumPriceDialog.show(getSupportFragmentManager(), "setAlbumPriceDialog");
        setAlbumPriceDialog.setOnDialogButtonClickListener(new SetAlbumPriceDialog.OnDialogButtonClickListener() {
            @Override
            public void onOkClick(int price) {
                // priceStr is saved before the request so the success observer can show and store
                // the same price.
                priceStr = price + "";
                viewModel.changeMediaType(adapter.getList().get(curPosition).getMid(), "1", price + "");
            }
        });
    }
}
