/*
 * Displays the user's own media as pages in a ViewPager2 and lets them delete the current item or
 * change its access type. The list arrives as JSON in the "alibum" intent extra, along with a
 * start page and a "model" flag; in "sy" mode every item gets mtype 1 and the type controls stay
 * hidden. Deletes and type changes go to the view model, and its observers update the adapter,
 * title and label, then post a MediaUpdateEvent carrying the current list. The page callback keeps
 * curPosition current, and each request uses it to choose its item.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.adapter.SetBurnPhotoPagerAdapter;
import com.obtenex.jm.ui.dialog.CommonBottomDialog;
import com.obtenex.jm.ui.dialog.SetAlbumPriceDialog;
import com.obtenex.jm.viewmodel.LookOrSetMediaActivityViewModel;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;

import java.util.ArrayList;
import java.util.List;

public class LookOrSetMediaActivity extends TitleBaseActivity implements View.OnClickListener {
    private ActivityLookOrSetMediaBinding binding;
    private List<MediaModel> albumData;
    SetBurnPhotoPagerAdapter adapter;
    private LookOrSetMediaActivityViewModel viewModel;
    private int position;
    /**
     * Index into adapter.getList() of the page being viewed; the delete button, the type dialog
     * and both result observers all read it.
     */
    public int curPosition;
    /**
     * Pending type chosen in the dialog, kept until the change-type observer sees SUCCESS and
     * applies it to the local item.
     */
    private String type = "普通";
    /**
     * Price entered for a red-packet type, parsed into the item's price once the change succeeds.
     */
    private String priceStr = "0";
    private String model="";//album,sy

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLookOrSetMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run before initView, because initView reads albumData and model.
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        Gson gson = new Gson();
        albumData = gson.fromJson(getIntent().getStringExtra("alibum"), new TypeToken<List<MediaModel>>() {
        }.getType());
        position = getIntent().getIntExtra("position", 0);
        model=getIntent().getStringExtra("model");
        // A missing extra falls back to "album" mode, so later equals calls on model always have a
        // value to work with.
        if(model==null){
            model="album";
        }
        if(model.equals("sy")){
            for (int i = 0; i < albumData.size(); i++) {
                albumData.get(i).setMtype(1);
            }
        }
    }

    private void initView() {
        TextView rightTV = getTitleBar().getTvRight();
        rightTV.setText("删除");
        // The type control appears only outside "sy" mode and when isBoy is false; only then does
        // it get a click listener.
        if(model.equals("sy")){
            binding.llBurnPhoto.setVisibility(View.GONE);
        }else{
            if (UserCache.getInstance().isBoy()) {
                binding.llBurnPhoto.setVisibility(View.GONE);
            } else {
                binding.llBurnPhoto.setVisibility(View.VISIBLE);
                binding.llBurnPhoto.setOnClickListener(this);
            }
        }

        adapter = new SetBurnPhotoPagerAdapter(this);
        adapter.addAll(albumData);
        binding.vpBurnPhoto.setAdapter(adapter);
        binding.vpBurnPhoto.setCurrentItem(position, false);
        // The item is looked up at click time from curPosition; the second argument is 1 in "sy"
        // mode and 0 otherwise.
        rightTV.setOnClickListener(v -> viewModel.delMedia(adapter.getList().get(curPosition).getMid(),model.equals("sy")?1:0));
        binding.vpBurnPhoto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled also fires during a drag, so curPosition and the title follow the
                // page under the finger.
                curPosition = position;
                setTitle();
                MediaModel model = adapter.getList().get(position);
                if(!LookOrSetMediaActivity.this.model.equals("sy")) {
                    // Access 1 gives the red-packet text with its price, 0 gives normal, and any
                    // other value gives burn-after-reading; for example access 1 with price 20
                    // shows "当前：红包￥20".
                    binding.tvType.setText("当前：" + (model.getAccess() == 1 ? "红包￥" + model.price : (model.getAccess() == 0 ? "普通" : "阅后即焚")));
                }
                JzvdStd.releaseAllVideos();//释放所有视频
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
        JzvdStd.releaseAllVideos();
    }

    void deletePhoto() {
        JzvdStd.releaseAllVideos();
        // If this is the last item, an empty list is posted and the screen closes instead of
        // leaving an empty pager; otherwise only the current item is removed and the shorter list
        // is posted.
        if (adapter.getItemCount() == 1) {
            RongContext.getInstance().getEventBus().post(new MediaUpdateEvent(model, new ArrayList<MediaModel>()));
            finish();
        } else if (adapter.getItemCount() > 1) {
            adapter.remove(curPosition);
            setTitle();
            RongContext.getInstance().getEventBus().post(new MediaUpdateEvent(model, adapter.getList()));
        }
        showToast("删除成功");
    }

    void setTitle() {
        // With curPosition 2 and five items, the title reads "3/5".
        getTitleBar().setTitle((curPosition + 1) + "/" + adapter.getItemCount());
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LookOrSetMediaActivityViewModel.class);
        viewModel.getDelMediaResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {
                // The delete request moves through LOADING, then SUCCESS or ERROR; on SUCCESS the
                // local list is updated by deletePhoto.
                if (baseResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (baseResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    deletePhoto();
                } else if (baseResultResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(baseResultResource.message);
                }
            }
        });
        viewModel.getChangeMediaTypeResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {
                if (baseResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (baseResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // The server has accepted the change, so the pending type is copied onto the
                    // local item: 红包 gives access 1, 普通 gives 0, and anything else gives 2.
                    MediaModel model = adapter.getList().get(curPosition);
                    binding.tvType.setText("当前：" + (type.equals("红包") ? (type + "￥" + priceStr) : type));
                    model.setAccess(type.equals("红包") ? 1 : type.equals("普通") ? 0 : 2);
                    if (type.equals("红包")) {
                        model.price = Integer.parseInt(priceStr);
                    }
                    EventBus.getDefault().post(new MediaUpdateEvent(LookOrSetMediaActivity.this.model, adapter.getList()));
                } else if (baseResultResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(baseResultResource.message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_burn_photo) {
            // Buttons are numbered 1 to 3, with the middle one standing for the red-packet type.
            CommonBottomDialog dialog = new CommonBottomDialog("设置类型", "普通", "", "阅后即焚");
            dialog.setOnDialogButtonClickListener(new CommonBottomDialog.OnDialogButtonClickListener() {
                @Override
                public void click(int position) {
                    if (position == 2) {
                        type = "红包";
                        setPhotoPrice();
                    } else {
                        if (position == 1) {
                            type = "普通";
                        } else if (position == 3) {
                            type = "阅后即焚";
                        }
                        // The access code sent is position - 1, so normal sends "0" and
                        // burn-after-reading sends "2", both with price "0".
                        viewModel.changeMediaType(adapter.getList().get(curPosition).getMid(), (position - 1) + "", "0");
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "setBurnDialog");
        }
    }

    private void setPhotoPrice() {
        SetAlbumPriceDialog dialog = new SetAlbumPriceDialog();
        // The listener is attached after show; on OK it stores priceStr and requests access "1"
        // with the entered amount.
        dialog.show(getSupportFragmentManager(), "setAlbumPriceDialog");
        dialog.setOnDialogButtonClickListener(new SetAlbumPriceDialog.OnDialogButtonClickListener() {
            @Override
            public void onOkClick(int money) {
                priceStr = money + "";
                viewModel.changeMediaType(adapter.getList().get(curPosition).getMid(), "1", money + "");
            }
        });
    }
}
