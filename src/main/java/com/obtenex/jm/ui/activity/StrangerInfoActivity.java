/*
 * Shows another user's profile, picked by the "uid" intent extra, and lets the viewer like,
 * unlock, gift, blacklist, report, chat with or video-call that user. onCreate binds the layout,
 * registers on the EventBus and wires the clicks. onInitView then attaches observers to the view
 * model's LiveData results and requests the profile. Each successful result updates
 * strangerInfoModel or strangerInfoResult and redraws through loadUI, loadAlbum and loadSY.
 * Unlocking takes two steps: showUnlockDialog only fetches gold and keys, and the biResult
 * observer builds the dialog that finally calls unlock. Album item updates posted on the EventBus
 * are applied to the same media list.
 */
package com.obtenex.jm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.databinding.ActivityStrangerInfoBinding;
import com.obtenex.jm.event.BlackEvent;
import com.obtenex.jm.event.CollectEvent;
import com.obtenex.jm.event.UnlockEvent;
import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.im.message.GiftMessage;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.dialog.AuthenticationDialog;
import com.obtenex.jm.ui.dialog.CommonDialog;
import com.obtenex.jm.ui.dialog.GiftDialog;
import com.obtenex.jm.ui.dialog.StrangerOperateBottomDialog;
import com.obtenex.jm.ui.dialog.UnlockDialog;
import com.obtenex.jm.ui.dialog.VideoTalkAlterDialog;
import com.obtenex.jm.ui.view.PhotoView;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.StrangerInfoActivityViewModel;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Implements View.OnClickListener so that most buttons share the one onClick dispatcher, which
 * branches on the view id.
 */
public class StrangerInfoActivity extends BaseActivity implements View.OnClickListener {

    public static final String ENTRY_STRANGER = "stranger";
    public static final String ENTRY_CONVERSATION = "conversation";
    public static final String ENTRY_COLLECT = "collect";

    ActivityStrangerInfoBinding binding;

    /**
     * Profile of the shown user, taken from the profile result's uinfo. It stays null until the
     * first load succeeds, which is why startVideo checks it before calling.
     */
    private StrangerInfoModel strangerInfoModel;
    /**
     * Full profile response, holding the album list (mlist), the 素颜 list (sylist) and uinfo. It is
     * null until the first load, so onClick returns early for every view but the gift button.
     */
    StrangerInfoResult strangerInfoResult;
    String uid;
    StrangerInfoActivityViewModel viewModel;

    /**
     * Index of the last gift picked in GiftDialog. It is kept so that the createGift observer can
     * build the GiftMessage after the server confirms, and it is -1 until a gift is chosen.
     */
    private int giftId = -1;

    /**
     * Tile index of the last locked 素颜 tile that was clicked. The mask and unlock button reopen
     * the viewer at this position, which is 0 by default.
     */
    public int lookPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and its root set as the content view before initView reads any
        // binding field.
        setContentView((binding = ActivityStrangerInfoBinding.inflate(LayoutInflater.from(mContext))).getRoot());
        // Pairs with the unregister in onDestroy; while registered, onEventMainThread receives
        // album item updates.
        EventBus.getDefault().register(this);
        // This uid is used for every request, call, conversation, gift message and report on this
        // page.
        uid = getIntent().getStringExtra("uid");
        // Click wiring and role-based visibility come first, and onInitView then registers
        // observers and starts the profile request.
        initView();
        onInitView();
    }

    private void onInitView() {
        viewModel = new ViewModelProvider(this).get(StrangerInfoActivityViewModel.class);
        // Like result: on SUCCESS marks the local model as liked, posts a CollectEvent with the
        // uid and true, and switches the like button. LOADING shows nothing, and ERROR shows the
        // server message.
        viewModel.getAddCollectResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                strangerInfoModel.isliked = true;
                EventBus.getDefault().post(new CollectEvent(strangerInfoModel.getUid(), true));
                setLikeState(true);
            } else if (listResource.status == Status.LOADING) {

            } else if (listResource.status == Status.ERROR) {
                showToast(listResource.message);
            }
        });
        // Unlike result, the mirror of the like observer: clears isliked, posts a CollectEvent
        // with false and restores the "add" state.
        viewModel.getDelCollectResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                strangerInfoModel.isliked = false;
                EventBus.getDefault().post(new CollectEvent(strangerInfoModel.getUid(), false));
                setLikeState(false);
            } else if (listResource.status == Status.LOADING) {

            } else if (listResource.status == Status.ERROR) {
                showToast(listResource.message);
            }
        });
        // Profile load: stores the uinfo and the whole result, then draws the header, the album
        // and the 素颜 row in that order. loadUI sets funlocked on the uinfo for viewers who are not
        // boys, and this happens before loadAlbum picks each tile's access level.
        viewModel.getStrangerInfoResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                strangerInfoModel = listResource.data.getUinfo();
                strangerInfoResult = listResource.data;
                loadUI();
                loadAlbum();
                loadSY();
            } else if (listResource.status == Status.LOADING) {

            } else if (listResource.status == Status.ERROR) {
                showToast(listResource.message);
            }
        });
        // Unlock result, reached from the biResult dialog's confirm button. The loading dialog
        // shows while the request runs.
        viewModel.getUnlockResult().observe(this, new Observer<Resource<StrangerInfoResult>>() {
            @Override
            public void onChanged(Resource<StrangerInfoResult> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    showToast("解锁成功");
                    StrangerInfoResult data = listResource.data;
                    // The response carries only the now visible media list and the WeChat id.
                    // These are merged into the existing result instead of replacing it, so the
                    // rest of the profile is kept.
                    strangerInfoResult.getUinfo().funlocked = true;
                    strangerInfoResult.setMlist(data.getMlist());
                    strangerInfoResult.getUinfo().setWx(data.wx);
                    loadUI();
                    loadAlbum();
                    // Both events go through RongContext's event bus, not EventBus.getDefault().
                    RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                    RongContext.getInstance().getEventBus().post(new UnlockEvent());
                } else if (listResource.status == Status.LOADING) {
                    showLoadingDialog("解锁中");
                } else if (listResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(listResource.message);
                }
            }
        });
        // Blacklist result. On success it posts BlackEvent("add", uid) on the default EventBus and
        // closes this page.
        viewModel.getAddBlackResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {
                if (baseResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    showToast("加入黑名单成功");
                    EventBus.getDefault().post(new BlackEvent("add", uid));
                    finish();
                } else if (baseResultResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(baseResultResource.message);
                } else if (baseResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                }
            }
        });
        // 素颜 unlock result, started from showUnlockSyDialog after the score check passes.
        viewModel.unlockSyResult.observe(this, new Observer<Resource<List<StrangerInfoResult.Data>>>() {
            @Override
            public void onChanged(Resource<List<StrangerInfoResult.Data>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // The new list and funlockedsuyan are set before loadSY redraws, so the tile
                    // click handlers now open lookSy instead of the unlock prompt.
                    strangerInfoResult.setSylist(listResource.data);
                    strangerInfoResult.getUinfo().funlockedsuyan = true;
                    RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                    loadSY();
                    showToast("素颜视频解锁成功");
                } else if (listResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                } else if (listResource.status == Status.LOADING) {
                    showLoadingDialog("");
                }
            }
        });
        // A createGift success only records the gift with the server. The GiftMessage built from
        // giftId is then sent as a private IM message to uid, with "收到礼物" as the push content.
        viewModel.getCreateGiftResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                GiftMessage giftMessage = GiftMessage.obtain(giftId, "");
                io.rong.imlib.model.Message chatMessage = io.rong.imlib.model.Message.obtain(uid, Conversation.ConversationType.PRIVATE, giftMessage);
                // The loading dialog from the LOADING state is dismissed only in these send
                // callbacks, so it stays up until the IM send succeeds or fails.
                RongIM.getInstance().sendMessage(chatMessage, "收到礼物", "", new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ToastUtils.showToast("赠送成功");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        ToastUtils.showToast("赠送失败");
                        dismissLoadingDialog();
                    }
                });
            } else if (listResource.status == Status.ERROR) {
                dismissLoadingDialog();
            } else if (listResource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
        // Gold and keys result, which completes showUnlockDialog. With keys above 0, the dialog
        // states the free unlocks left and the cost of one, and confirming unlocks at once. With
        // no keys, confirming checks the gold balance first.
        viewModel.biResult.observe(this, new Observer<Resource<GoldAndKeysResult>>() {
            @Override
            public void onChanged(Resource<GoldAndKeysResult> goldAndKeysResultResource) {
                if (goldAndKeysResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    GoldAndKeysResult data = goldAndKeysResultResource.data;
                    UnlockDialog unlockDialog = data.keys > 0 ? new UnlockDialog("您有<font color='#fc0013'>" + data.keys + "</font>次免费解锁机会\n" +
                            "本次将消耗<font color='#fc0013'>1</font>次解锁机会", new UnlockDialog.OnDialogClickListener() {

                        @Override
                        public void onBtn1Click() {

                        }

                        @Override
                        public void onBtn2Click() {
                            viewModel.unlock(uid);
                        }
                    }) : new UnlockDialog("", new UnlockDialog.OnDialogClickListener() {
                        @Override
                        public void onBtn1Click() {

                        }

                        @Override
                        public void onBtn2Click() {
                            // gold is a string parsed here, with a threshold of 20. For example,
                            // keys 0 and gold "15" give the toast and open WalletActivity, while
                            // gold "20" calls unlock. A gold value that is not an integer makes
                            // Integer.parseInt throw.
                            if (Integer.parseInt(data.gold) >= 20) {
                                viewModel.unlock(uid);
                            } else {
                                showToast("揭面币不足");
                                Intent intent = new Intent(mContext, WalletActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    unlockDialog.show(getSupportFragmentManager(), "unlockAlbumDialog");
                } else if (goldAndKeysResultResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                } else if (goldAndKeysResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                }
            }
        });
        // Starts the profile load that the getStrangerInfoResult observer draws.
        viewModel.getStrangerInfo(uid);
    }

    /**
     * Bottom sheet from the top-right button. Remark opens RemarksActivity, blacklist asks for
     * confirmation first, and report opens ReportActivity with the uid.
     */
    private void showMoreDialog() {
        StrangerOperateBottomDialog dialog = new StrangerOperateBottomDialog();
        dialog.setOnDialogButtonClickListener(new StrangerOperateBottomDialog.OnDialogButtonClickListener() {
            @Override
            public void onClickDesc() {
                Intent intent = new Intent(mContext, RemarksActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClickLook() {
            }

            @Override
            public void onClickBlack() {
                showBlackDialog();
            }

            @Override
            public void onClickReport() {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
        dialog.show(getSupportFragmentManager(), "operate");
    }

    /**
     * Confirmation before blacklisting. The positive button calls addBlack, whose observer shows
     * the result and closes the page.
     */
    private void showBlackDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage("加入黑名单您将不再收到对方消息");
        builder.build().show(getSupportFragmentManager(), "black");
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle args) {
                viewModel.addBlack(uid);
            }

            @Override
            public void onNegativeClick(View v, Bundle args) {
            }
        });
    }

    /**
     * Sets the like label and icon. It is called from loadUI with the server state and from both
     * collect observers after a change.
     */
    private void setLikeState(boolean isLike) {
        if (isLike) {
            binding.tvLike.setText("取消喜欢");
            binding.ivLike.setImageResource(R.mipmap.ic_stranger_collect);
        } else {
            binding.tvLike.setText("添加喜欢");
            binding.ivLike.setImageResource(R.mipmap.ic_stranger_uncollect);
        }
    }

    /**
     * Role-based visibility: boy viewers see the 素颜 section, the WeChat row and button, and a
     * different talk icon. Other viewers have the WeChat row and the 素颜 mask hidden.
     */
    private void initView() {
        binding.btnRight.setImageDrawable(getResources().getDrawable(R.mipmap.contact_more, null));
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });
        binding.llWechatAccount.setOnClickListener(this);
        binding.btnGift.setOnClickListener(this);
        binding.btnWechat.setOnClickListener(this);
        binding.btnTalk.setOnClickListener(this);
        binding.llAddLike.setOnClickListener(this);
        binding.tvGoTalk.setOnClickListener(this);
        binding.vAlbumMask.setOnClickListener(this);
        binding.vSyMask.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(v -> {
            finish();
        });
        binding.btnUnlockSy.setOnClickListener(this);
        if (UserCache.getInstance().isBoy()) {
            binding.llSyAll.setVisibility(View.VISIBLE);
            binding.llWechatAccount.setVisibility(View.VISIBLE);
            binding.btnWechat.setVisibility(View.VISIBLE);
            binding.btnTalk.setImageResource(R.mipmap.ic_btn_talk);
        } else {
            binding.llWechatAccount.setVisibility(View.GONE);
            binding.vSyMask.setVisibility(View.GONE);
        }
        // The app-wide isShowWx flag runs after the role check, so it hides the WeChat controls
        // for either role.
        if (!SealApp.getApplication().isShowWx) {
            binding.btnWechat.setVisibility(View.GONE);
            binding.llWechatAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the header from strangerInfoModel. tag2 joins age and zodiac with a middle dot, so age
     * 24 gives "24·" followed by the zodiac text.
     */
    private void loadUI() {
        binding.tvTitle.setText(strangerInfoModel.getNickname());
        ImageLoaderUtils.displayUserPortraitImage(strangerInfoModel.getAvatar(), binding.ivHeader, 15);
        binding.tag1.setText(strangerInfoModel.getJob());
        binding.tag2.setText(strangerInfoModel.getAge() + "·" + strangerInfoModel.getZodiac());
        binding.tag4.setText(strangerInfoModel.getCity());
        binding.tag4.setVisibility(TextUtils.isEmpty(strangerInfoModel.getCity()) ? View.GONE : View.VISIBLE);
        binding.tag5.setVisibility(strangerInfoModel.isOnline() ? View.VISIBLE : View.GONE);
        binding.tvHeight.setText(strangerInfoModel.getHeight() + "cm");
        binding.tvWeight.setText(strangerInfoModel.getWeight() + "kg");

        binding.ivReal1.setVisibility(strangerInfoModel.getFreal() == 1 ? View.VISIBLE : View.GONE);
        binding.ivReal2.setVisibility(strangerInfoModel.fbeauty == 1 ? View.VISIBLE : View.GONE);
        binding.ivReal3.setVisibility(strangerInfoModel.fsuyan ? View.VISIBLE : View.GONE);
        // njmyz counts verifications. 0 or less hides the row, 1 to 5 shows the count (3 gives
        // "素颜验证X3"), and above 5 shows a fixed text.
        if (strangerInfoModel.njmyz > 0) {
            binding.llJmReal.setVisibility(View.VISIBLE);
            binding.tvJmReal.setText((strangerInfoModel.njmyz > 5) ? "素颜验证大于5次" : "素颜验证X" + strangerInfoModel.njmyz);
        } else {
            binding.llJmReal.setVisibility(View.GONE);
        }

        // An empty bio leaves the text already in tvBio untouched.
        if (!TextUtils.isEmpty(strangerInfoModel.bio)) {
            binding.tvBio.setText(strangerInfoModel.bio);
        }

        setLikeState(strangerInfoModel.isliked);

        binding.ivSex.setImageResource(UserCache.getInstance().getUserInfo().getGender().equals("0") ?
                R.mipmap.ic_boy : R.mipmap.ic_girl);
        // The WeChat id is written only when unlocked and not empty, so locked viewers never see
        // it in the row.
        if (strangerInfoResult.getUinfo().funlocked && !TextUtils.isEmpty(strangerInfoModel.getWx())) {
            binding.tvWechatAccount.setText(strangerInfoModel.getWx());
        }
        // Level 0 uses INVISIBLE, so the badge keeps its space. Other levels get their image from
        // Tools.getVipImg.
        if (strangerInfoModel.level == 0) {
            binding.ivTagVip.setVisibility(View.INVISIBLE);
        } else {
            binding.ivTagVip.setImageResource(Tools.getVipImg(strangerInfoModel.level));
            binding.ivTagVip.setVisibility(View.VISIBLE);
        }
        binding.ivHeader.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("url", strangerInfoModel.getAvatar());
            startActivity(intent);
        });
        // Viewers who are not boys are treated as unlocked. This is set after drawing, so it
        // affects loadAlbum, which runs next, and later clicks.
        if (!UserCache.getInstance().isBoy()) {
            strangerInfoResult.getUinfo().funlocked = true;
        }
    }

    /**
     * Lays out album items in two rows of five PhotoViews: indexes 0 to 4 go to llPv1 and 5 to 9
     * go to llPv2 at index minus 5. For example, 7 items fill the first row and the first two
     * slots of the second. Access is 0 when unlocked and 2 otherwise, along with each item's burn
     * flag.
     */
    private void loadAlbum() {
        List<StrangerInfoResult.Data> mList = strangerInfoResult.getMlist();
        if (!UserCache.getInstance().isBoy()) {
            binding.vAlbumMask.setVisibility(View.GONE);
        }
        // An empty album hides the mask and returns, leaving tvAlbumTip visible.
        if (mList.size() == 0) {
            binding.vAlbumMask.setVisibility(View.GONE);
            return;
        }
        binding.tvAlbumTip.setVisibility(View.GONE);
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getAccess() == 1) {

            }
        }
        binding.llPv1.setVisibility(View.VISIBLE);
        if (mList.size() > 5) {
            binding.llPv2.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < mList.size(); i++) {
            PhotoView photoView;
            if (i < 5) {
                photoView = (PhotoView) binding.llPv1.getChildAt(i);
            } else {
                photoView = (PhotoView) binding.llPv2.getChildAt(i - 5);
            }
            StrangerInfoResult.Data data = mList.get(i);
            photoView.setVisibility(View.VISIBLE);
            photoView.setType(data.getMtype());
            photoView.setAccess(strangerInfoModel.funlocked ? 0 : 2, data.fburn);
            photoView.setImage(data.getPoster());
            // The tenth slot is the last one shown. With more than ten items it gets a "more"
            // badge of size - 10 and the loop stops. For example, 14 items fill ten slots and the
            // badge shows 4.
            if (i == 9) {
                if (mList.size() - 10 > 0) {
                    photoView.setMore(mList.size() - 10);
                    int finalI = i;
                    // The badge tile opens the viewer like the others, and break skips the generic
                    // listener and any items past the tenth.
                    photoView.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, LookOtherUserMediaActivity.class);
                        intent.putExtra("position", finalI);
                        intent.putExtra("data", new Gson().toJson(mList));
                        intent.putExtra("isUnlock", strangerInfoModel.funlocked);
                        startActivity(intent);
                        overridePendingTransition(R.anim.center_in, 0);
                    });
                    break;
                }
            }
            int finalI = i;
            // Each tile opens LookOtherUserMediaActivity with its index, the whole list as JSON
            // and the current unlock flag.
            photoView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, LookOtherUserMediaActivity.class);
                intent.putExtra("position", finalI);
                intent.putExtra("data", new Gson().toJson(mList));
                intent.putExtra("isUnlock", strangerInfoModel.funlocked);
                startActivity(intent);
                overridePendingTransition(R.anim.center_in, 0);
            });
        }
    }

    /**
     * Lays out 素颜 items in the single llPv3 row of five slots, and returns early on an empty list
     * so tvSuyanTip stays visible. The fifth tile gets a "more" badge of size minus 5 and ends the
     * loop, so 8 items show five tiles with a badge of 3.
     */
    private void loadSY() {
        List<StrangerInfoResult.Data> mList = strangerInfoResult.getSylist();
        if (mList.size() == 0) {
            return;
        }
        binding.tvSuyanTip.setVisibility(View.GONE);
        binding.llPv3.setVisibility(View.VISIBLE);
        for (int i = 0; i < mList.size(); i++) {
            PhotoView photoView = (PhotoView) binding.llPv3.getChildAt(i);
            photoView.setVisibility(View.VISIBLE);
            photoView.setType(mList.get(i).getMtype());
            photoView.setImage(mList.get(i).getPoster());
            if (i == 4) {
                if (mList.size() > 5) {
                    photoView.setMore(mList.size() - 5);
                    int finalI = i;
                    photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unlock state is read at click time. Unlocked opens the viewer, and
                            // locked remembers the tile in lookPosition before prompting.
                            if (strangerInfoResult.getUinfo().funlockedsuyan) {
                                lookSy(finalI);
                            } else {
                                lookPosition = finalI;
                                showUnlockSyDialog();
                            }
                        }
                    });
                    break;
                }
            }
            int finalI = i;
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (strangerInfoResult.getUinfo().funlockedsuyan) {
                        lookSy(finalI);
                    } else {
                        lookPosition = finalI;
                        showUnlockSyDialog();
                    }
                }
            });
        }
    }

    /**
     * Opens the media viewer at the given 素颜 position with the current sylist as JSON and the 素颜
     * unlock flag. Unlike album tiles, it sets no custom transition.
     */
    private void lookSy(int position) {
        Intent intent = new Intent(mContext, LookOtherUserMediaActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("data", new Gson().toJson(strangerInfoResult.getSylist()));
        intent.putExtra("isUnlock", strangerInfoResult.getUinfo().funlockedsuyan);
        startActivity(intent);
    }

    /**
     * The price shown comes from the profile's suyancost.
     */
    private void showUnlockSyDialog() {
        UnlockDialog unlockAlbumDialog = new UnlockDialog(
                "对方设置了素颜视频解锁收费",
                "解锁后您可以访问她的素颜相册",
                "解锁将消耗" + strangerInfoModel.suyancost + "揭面币", "");
        unlockAlbumDialog.setOnDialogClickListener(new UnlockDialog.OnDialogClickListener() {
            @Override
            public void onBtn1Click() {
                unlockAlbumDialog.dismiss();
            }

            @Override
            public void onBtn2Click() {
                unlockAlbumDialog.dismiss();
                // The check uses the cached score of the current user. For example, a score of 30
                // against a cost of 50 gives the toast and opens the wallet, while an equal score
                // passes and calls unlockSy.
                if (UserCache.getInstance().getUserInfo().score >= strangerInfoModel.suyancost) {
                    viewModel.unlockSy(uid);
                } else {
                    showToast("揭面币不足");
                    Intent intent = new Intent(mContext, WalletActivity.class);
                    startActivity(intent);
                }
            }
        });
        unlockAlbumDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Video call entry. It does nothing before the profile loads.
     */
    public void startVideo() {
        if (strangerInfoModel == null) {
            return;
        }
        RongCallSession profile = RongCallClient.getInstance().getCallSession();
        // A session with a start time above 0 counts as a call in progress, and the toast text
        // follows its media type, audio or video.
        if (profile != null && profile.getStartTime() > 0) {
            if (profile.getMediaType() == RongCallCommon.CallMediaType.AUDIO) {
                ToastUtils.showToast(getString(R.string.rc_voip_call_audio_start_fail), Toast.LENGTH_SHORT);
            } else {
                ToastUtils.showToast(getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_SHORT);
            }
        } else {

            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Any connected and available active network passes this check, whatever its type.
            boolean isMobileNetConnect = (info != null && info.isConnected() && info.isAvailable());
            if (!isMobileNetConnect) {
                ToastUtils.showToast(getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT);
            } else {
                // Starts a one-to-one video call to uid through RongCallKit.
                RongCallKit.startSingleCall(this, uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
            }
        }
    }

    /**
     * Dispatcher for the views wired in initView, compared by id. Only the gift button works
     * before the profile loads.
     */
    @Override
    public void onClick(View v) {
        if (strangerInfoResult == null && v.getId() != binding.btnGift.getId()) {
            return;
        }
        if (v.getId() == binding.btnTalk.getId() || v.getId() == binding.tvGoTalk.getId()) {
            // Boy viewers need the profile unlocked to chat, or they go through the unlock flow.
            // Other viewers always open the conversation.
            if (UserCache.getInstance().isBoy()) {
                if (strangerInfoResult.getUinfo().funlocked) {
                    startConversation();
                } else {
                    showUnlockDialog();
                }
            } else {
                startConversation();
            }
        } else if (v.getId() == binding.llAddLike.getId()) {
            // Toggles the like through the view model, and the collect observers update isliked
            // and the button.
            if (strangerInfoModel.isliked) {
                viewModel.delCollect(strangerInfoModel.getUid());
            } else {
                viewModel.addCollect(strangerInfoModel.getUid());
            }
        } else if (v.getId() == binding.llWechatAccount.getId() || v.getId() == binding.btnWechat.getId()) {
            // Once unlocked, the WeChat id is copied to the clipboard. Otherwise the unlock flow
            // starts.
            if (strangerInfoResult.getUinfo().funlocked) {
                showToast("微信号已复制到粘贴板");
                Tools.setClipboard(this, strangerInfoModel.getWx());
            } else {
                showUnlockDialog();
            }
        } else if (v.getId() == binding.btnGift.getId()) {
            // The dialog reports the gift's list index, which is also the gift id sent and shown.
            GiftDialog giftDialog = new GiftDialog();
            giftDialog.setOnDialogButtonClickListener(index -> {
                giftDialog.dismiss();
                // giftId is saved before the request so that the createGift observer sends the
                // matching GiftMessage.
                giftId = index;
                viewModel.createGift(index + "", uid);
            });
            giftDialog.show(getSupportFragmentManager(), "gift");
        } else if (v.getId() == binding.vAlbumMask.getId()) {
            // Only boy viewers get the unlock flow from the album mask.
            if (UserCache.getInstance().isBoy()) {
                showUnlockDialog();
            }
        } else if (v.getId() == binding.vSyMask.getId() || v.getId() == binding.btnUnlockSy.getId()) {
            // The same path as the 素颜 tiles: the videos once unlocked, else the unlock prompt.
            if (strangerInfoResult.getUinfo().funlockedsuyan) {
                lookSy(lookPosition);
            } else {
                showUnlockSyDialog();
            }
        }
    }

    /**
     * Caches the nickname and avatar under uid in IMManager, then opens the private conversation
     * with request code 888, which onActivityResult checks.
     */
    private void startConversation() {
        IMManager.getInstance().updateUserInfoCache(
                uid,
                strangerInfoModel.getNickname(),
                Uri.parse(strangerInfoModel.getAvatar())
        );
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                uid, strangerInfoModel.getNickname(), 888);
    }

    /**
     * Only requests gold and keys. The dialog appears in the biResult observer once they arrive.
     */
    private void showUnlockDialog() {
        viewModel.getGoldAndKeys();
    }

    /**
     * A balance under 5 shows the "去充值" label and opens the wallet on confirm. Otherwise
     * confirming starts the video call.
     */
    private void showVideoTalkDialog() {
        VideoTalkAlterDialog videoTalkAlterDialog = new VideoTalkAlterDialog(
                new VideoTalkAlterDialog.OnDialogClickListener() {
                    @Override
                    public void onBtn1Click() {

                    }

                    @Override
                    public void onBtn2Click() {
                        if (UserCache.getInstance().getUserInfo().jmBi < 5) {
                            Intent intent = new Intent(mContext, WalletActivity.class);
                            startActivity(intent);
                        } else {
                            startVideo();
                        }
                    }
                }, UserCache.getInstance().getUserInfo().jmBi < 5 ? "去充值" : "发起聊天", "");
        videoTalkAlterDialog.show(getSupportFragmentManager(), "VideoTalkAlterDialog");
    }


    /**
     * Shows the authentication dialog, whose first button opens ApproveActivity.
     */
    private void showAuthenticationDialog() {
        AuthenticationDialog dialog = new AuthenticationDialog();
        dialog.show(getSupportFragmentManager(), "authen");
        dialog.setOnDialogClickListener(new AuthenticationDialog.OnDialogClickListener() {
            @Override
            public void onBtn1Click() {
                Intent intent = new Intent(mContext, ApproveActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used when opening the conversation
        if (resultCode == RESULT_OK) {
            if (requestCode == 888) {
                // A RESULT_OK return from the conversation is handled like blacklisting:
                // BlackEvent("add") is posted and this page closes.
                EventBus.getDefault().post(new BlackEvent("add", uid));
                finish();
            }
        }
    }

    /**
     * EventBus delivers StrangerInfoResult.Data posts here on the main thread. The album item with
     * the same mid gets the new fbdunlock and fburn values, and its tile's access is redrawn with
     * the same slot mapping as loadAlbum.
     */
    public void onEventMainThread(StrangerInfoResult.Data data) {
        List<StrangerInfoResult.Data> mList = strangerInfoResult.getMlist();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getMid().equals(data.getMid())) {
                mList.get(i).fbdunlock = data.fbdunlock;
                mList.get(i).fburn = data.fburn;
                PhotoView photoView;
                if (i < 5) {
                    photoView = (PhotoView) binding.llPv1.getChildAt(i);
                } else {
                    photoView = (PhotoView) binding.llPv2.getChildAt(i - 5);
                }
                // items beyond the displayed slots have no view
                if (photoView != null) {
                    photoView.setAccess(strangerInfoModel.funlocked ? 0 : 2, mList.get(i).fburn);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
