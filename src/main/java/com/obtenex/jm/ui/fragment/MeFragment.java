/*
 * Drives the current user's profile screen: it inflates a view binding, wires click handlers, and
 * in onInitViewModel attaches observers to a fragment-scoped UserInfoViewModel before firing the
 * first requests. The observers write results into the views and into the shared UserCache
 * singleton, which is saved after each user-info update. Album uploads run as a chain:
 * uploadMorePhoto resets a cursor, uploadPhoto advances it and starts one upload, and the
 * upload-result observer calls uploadPhoto again until the list runs out. Handlers on the Rong
 * event bus, registered in onInitView and unregistered in onDestroyView, trigger refreshes or edit
 * the cached AlbumResult in place. A one-time channel report, guarded by a preference flag, is
 * sent once READ_PHONE_STATE is granted.
 */
package com.obtenex.jm.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.FragmentMeBinding;
import com.obtenex.jm.event.MediaUpdateEvent;
import com.obtenex.jm.event.TiXianEvent;
import com.obtenex.jm.event.UpdateRealEvent;
import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.event.UpdateScoreUiEvent;
import com.obtenex.jm.event.UpdateVipEvent;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.model.AccountInfo;
import com.obtenex.jm.model.AvatarStatusResult;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.model.result.AlbumResult;
import com.obtenex.jm.model.model.result.MediaModel;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.AboutActivity;
import com.obtenex.jm.ui.activity.AccountInfoActivity;
import com.obtenex.jm.ui.activity.AdviseActivity;
import com.obtenex.jm.ui.activity.ApproveActivity;
import com.obtenex.jm.ui.activity.AvatarStatusActivity;
import com.obtenex.jm.ui.activity.CustomerServiceActivity;
import com.obtenex.jm.ui.activity.HistoryActivity;
import com.obtenex.jm.ui.activity.InviteActivity;
import com.obtenex.jm.ui.activity.LookOrSetMediaActivity;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.SettingActivity;
import com.obtenex.jm.ui.activity.WalletActivity;
import com.obtenex.jm.ui.activity.login.OneselfApproveActivity;
import com.obtenex.jm.ui.activity.login.UploadBoyAvatarActivity;
import com.obtenex.jm.ui.dialog.AuthenticationDialog;
import com.obtenex.jm.ui.dialog.Common2BottomListDialog;
import com.obtenex.jm.ui.dialog.CommonBottomListDialog;
import com.obtenex.jm.ui.dialog.VipRuleDialog;
import com.obtenex.jm.ui.view.PhotoView;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.utils.ImagePickerUtil;
import com.obtenex.jm.utils.RomUtils;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.UserInfoViewModel;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.rong.callkit.util.SPUtils;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Fields are declared next to the methods that use them. binding is assigned in onCreateView, and
 * every handler that touches a view relies on it being set.
 */
public class MeFragment extends BaseFragment {


    /**
     * Holds the inflated layout. It is written only in onCreateView and read by the click,
     * observer and event code below.
     */
    FragmentMeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResId() {
        // No layout id is given here; the view comes from the binding inflated in onCreateView.
        return 0;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState, Intent arg) {
        // Registers this fragment for the onEventMainThread overloads below. The matching
        // unregister is in onDestroyView.
        RongContext.getInstance().getEventBus().register(this);
        // The fragment itself is the listener for each of these views; their ids are matched in
        // the onClick switch below.
        binding.iv1.setOnClickListener(this);
        binding.tvUploadPhoto.setOnClickListener(this);
        binding.cellUploadVideo.setOnClickListener(this);
        binding.cellSetting.setOnClickListener(this);
        binding.cellAbout.setOnClickListener(this);
        binding.llAccountInfo.setOnClickListener(this);
        binding.llWallet.setOnClickListener(this);
        binding.cellInvite.setOnClickListener(this);
        binding.llHistory.setOnClickListener(this);
        binding.ivHeader.setOnClickListener(this);
        binding.cellAccount.setOnClickListener(this);
        binding.cellService.setOnClickListener(this);
        binding.cellAdvise.setOnClickListener(this);
        binding.cellSySetting.setOnClickListener(this);
        // The VIP flag is handled inline rather than through the id switch and opens the rule
        // dialog.
        binding.ivFlagVip.setOnClickListener(v -> {
            new VipRuleDialog().show(getParentFragmentManager(),"vip");
        });
        // The banner image and the visible sections depend on isBoy(). The iv_1 case in onClick
        // branches the same way, so the banner image and its click target stay matched.
        if (UserCache.getInstance().isBoy()) {
            binding.iv1.setImageResource(R.mipmap.bg_me_recharge);
        } else {
            binding.llBi.setVisibility(View.GONE);
            binding.ivTagSex.setImageResource(R.mipmap.ic_girl);
            binding.llSyAll.setVisibility(View.VISIBLE);
            binding.iv1.setImageResource(R.mipmap.bg_me_approve);
        }
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            // When isBoy() is true the header opens the avatar upload screen. Otherwise it opens
            // OneselfApproveActivity with type "change", where the banner opens the same screen
            // with type "authen".
            case R.id.iv_header:
                if(UserCache.getInstance().isBoy()){
                    startActivity(new Intent(getContext(),UploadBoyAvatarActivity.class));
                }else{
                    Intent intent1 = new Intent(getContext(), OneselfApproveActivity.class);
                    intent1.putExtra("type", "change");
                    startActivity(intent1);
                }
                break;
            case R.id.cell_sy_setting:
                // The price list is stored in a field because the anonymous click callback indexes
                // into it after the dialog returns.
                syPrices = CommonBottomListDialog.createSyPriceList();
                Common2BottomListDialog commonBottomListDialog = new Common2BottomListDialog(syPrices);
                commonBottomListDialog.setOnDialogButtonClickListener(new Common2BottomListDialog.OnDialogButtonClickListener() {
                    @Override
                    public void click(int index) {
                        commonBottomListDialog.dismiss();
                        // The chosen string is parsed to an int and kept in syPrice, because the
                        // setSyPriceResult observer shows that field on success. If the picked
                        // entry is "30", syPrice becomes 30. A non-numeric entry would make
                        // parseInt throw NumberFormatException.
                        syPrice = Integer.parseInt(syPrices.get(index));
                        userInfoViewModel.setSyPrice(syPrice);
                    }
                });
                commonBottomListDialog.show(getParentFragmentManager(), "");
                break;
            case R.id.cell_advise:
                startActivity(new Intent(getActivity(), AdviseActivity.class));
                break;
            case R.id.cell_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.cell_account:
                // Copies the user id to the clipboard and confirms with a toast.
                Tools.setClipboard(getContext(), "" + UserCache.getInstance().getUid());
                ToastUtils.showToast("已复制到剪切板");
                break;
            case R.id.ll_history:
                startActivity(new Intent(getContext(), HistoryActivity.class));
                break;
            case R.id.cell_invite:
                startActivity(new Intent(getContext(), InviteActivity.class));
                break;
            case R.id.ll_wallet:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.ll_account_info:
                startActivity(new Intent(getActivity(), AccountInfoActivity.class));
                break;
            case R.id.cell_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.cell_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.cell_upload_video:
                startActivity(new Intent(getActivity(), ApproveActivity.class));
                break;
            case R.id.tv_upload_photo:
                // The picker callback hands the whole selection to uploadMorePhoto, which uploads
                // the items one at a time.
                ImagePickerUtil.selectMedia(getActivity(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        uploadMorePhoto(items);
                    }
                });
                break;
            case R.id.iv_1:
                // The banner branches on isBoy() in the same way as the header. One branch opens
                // the wallet; the other opens the approval screen with type "authen".
                if (UserCache.getInstance().isBoy()) {
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), OneselfApproveActivity.class);
                    intent.putExtra("type", "authen");
                    startActivity(intent);
                }
                break;
        }
    }

    public void onEventMainThread(AccountInfo str) {

    }
    /**
     * Triggers a gold-and-keys refresh. The result is delivered to the biResult observer.
     */
    public void onEventMainThread(UpdateScoreEvent str) {
        userInfoViewModel.getGoldAndKeys();
    }
    /**
     * Triggers a VIP level refresh. The result is delivered to the vipLevelResult observer.
     */
    public void onEventMainThread(UpdateVipEvent str) {
        userInfoViewModel.getVipLevel();
    }
    /**
     * A fresh random name is chosen for each avatar pick. uploadHeader and the upload-portrait
     * observer both rebuild cacheDir/<avaterName>.jgp from it, so those two paths must stay in
     * step with the name passed to the picker.
     */
    String avaterName;
    private void showSelectPictureDialog() {
        avaterName = UUID.randomUUID().toString();
       ImagePickerUtil.selectAvatar(getActivity(),avaterName, 20);

    }

    /**
     * This list and index form the upload cursor. index points at the item currently uploading,
     * and the upload-video observer reads both fields.
     */
    List<ImageItem> waitUploadImgList;
    /**
     * Starts at -1 so that the first pre-increment in uploadPhoto yields 0.
     */
    int index = -1;

    /**
     * Resets the cursor and starts the chain. A call made while a chain is running replaces the
     * list and restarts from the first item.
     */
    public void uploadMorePhoto(List<ImageItem> waitUploadImgList) {
        this.index = -1;
        this.waitUploadImgList = waitUploadImgList;
        uploadPhoto();
    }

    private void uploadPhoto() {
        // The pre-increment moves to the next item. With three items, calls upload indexes 0, 1
        // and 2, and the fourth call sees 3 >= 3 and closes the loading dialog. With an empty
        // list, the first call ends at once.
        if (++index >= waitUploadImgList.size()) {
            dismissLoadingDialog();
        } else {
            // These form fields go with the file: the uid, kind 0 and open "true". uploadPortrait
            // sends the same set.
            Map<String, String> map = new HashMap<>();
            map.put("x:uid",  UserCache.getInstance().getUid());
            map.put("x:kind", 0 + "");
            map.put("x:open", "true");
            // The result comes back through getUploadVideoResult, whose observer appends the item
            // and calls uploadPhoto again.
            userInfoViewModel.uploadVideo(Uri.fromFile(new File(waitUploadImgList.get(index).getPath())), map);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops event handlers from writing into the binding of a layout that
        // is being torn down.
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is null until onInitViewModel
     * runs, which uploadPortrait and uploadPortrait2 check for.
     */
    private UserInfoViewModel userInfoViewModel;
    /**
     * Ensures the authentication dialog shows at most once per fragment instance, even though user
     * info is requested again on every onResume.
     */
    boolean isShow = true;

    @Override
    protected void onInitViewModel() {
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // Each observer uses the fragment as lifecycle owner, so delivery stops once the fragment
        // is destroyed.
        userInfoViewModel.getUserInfo().observe(this, new Observer<Resource<AccountInfo>>() {
            @Override
            public void onChanged(Resource<AccountInfo> accountInfoResource) {
                // Emissions without data are skipped entirely, so a failed request leaves the
                // screen and the cache as they were.
                if (accountInfoResource.data != null) {
                    AccountInfo res = accountInfoResource.data;
                    // Pushes the fresh nickname and avatar into the IM user cache, so
                    // conversations pick up the latest profile.
                    IMManager.getInstance().updateUserInfoCache(res.getUid(), res.getNickname(), Uri.parse(res.getAvatar()));
                    binding.tvAccountName.setText(res.getNickname());
                    // gold arrives as a string and is parsed into the cached score. A null or
                    // non-numeric value would throw here, before any later field is updated.
                    UserCache.getInstance().getUserInfo().score = Integer.parseInt(res.gold);
                    UserCache.getInstance().getUserInfo().freal = res.freal;
                    UserCache.getInstance().getUserInfo().level = res.level;
                    ImageLoaderUtils.displayMyPortraitImage(res.getAvatar(), binding.ivHeader, 15);
                    binding.tag1.setText(res.getJob());
                    binding.tag2.setText(res.getAge() + "·" + res.getZodiac());
                    StringBuilder sb2 = new StringBuilder();
                    // Formats the height and weight tag. Height 170 with weight 60 gives
                    // "170cm/60kg". Height 0 with weight 60 gives "60kg". When both are 0 the
                    // string is empty and tag3 is hidden.
                    if (res.getHeight() != 0) {
                        sb2.append(res.getHeight() + "cm");
                        if (res.getWeight() != 0) {
                            sb2.append("/" + res.getWeight() + "kg");
                        }
                    } else {
                        if (res.getWeight() != 0) {
                            sb2.append(res.getWeight() + "kg");
                        }
                    }
                    //身高体重
                    binding.tag3.setVisibility(TextUtils.isEmpty(sb2.toString()) ? View.GONE : View.VISIBLE);
                    binding.tag3.setText(sb2.toString());
                    // The VIP flag is shown only when isBoy() is true and level is non-zero.
                    // Nothing here hides it again.
                    if (res.level != 0 && UserCache.getInstance().isBoy()) {
                        binding.ivFlagVip.setVisibility(View.VISIBLE);
                        binding.ivFlagVip.setImageResource(Tools.getVipImg(res.level));
                    }
                    binding.cellAccount.setValue(res.getUid());
                    UserCache.getInstance().getUserInfo().keys = res.keys;

                    // When isBoy() is false, iv1 is hidden once freal is 1. The three badges
                    // follow freal, fbeauty and fsuyan independently.
                    if (!UserCache.getInstance().isBoy()) {
                        if (res.freal == 1) {
                            binding.iv1.setVisibility(View.GONE);
                        }
                        binding.ivReal1.setVisibility(res.freal == 1 ? View.VISIBLE : View.GONE);
                        binding.ivReal2.setVisibility(res.fbeauty == 1 ? View.VISIBLE : View.GONE);
                        binding.ivReal3.setVisibility(res.fsuyan ? View.VISIBLE : View.GONE);
                        // The default text is set first and replaced when coin is positive.
                        // tvInviteTip is only made visible here, never hidden.
                        binding.tvInviteNum.setText("邀请好友可获得推广币");
                        if (res.coin > 0) {
                            binding.tvInviteNum.setText("累积获得" + res.coin + "推广币");
                            binding.tvInviteTip.setVisibility(View.VISIBLE);
                            binding.tvInviteTip.setText("邀请好友可获得推广币");
                        }
                        // With njmyz 3 the label shows the count 3. With 7, anything above 5 gives
                        // the capped text. With 0 the row becomes INVISIBLE, so it keeps its
                        // layout space.
                        if (res.njmyz > 0) {
                            binding.llJmReal.setVisibility(View.VISIBLE);
                            binding.tvJmReal.setText(res.njmyz > 5 ? "素颜验证大于5次" : "素颜验证X" + res.njmyz);
                        } else
                            binding.llJmReal.setVisibility(View.INVISIBLE);
                    } else {
                        // When isBoy() is true, the balance shows the score cached a few lines
                        // above. The invite line switches to a remaining-unlock count when keys is
                        // positive.
                        binding.tvBi.setText("" + UserCache.getInstance().getUserInfo().score);
                        binding.tvInviteNum.setText("邀请好友可获得推广币");
                        if (res.keys > 0) {
                            binding.tvInviteNum.setText("剩余" + res.keys + "次解锁机会");
                            binding.tvInviteTip.setVisibility(View.VISIBLE);
                            binding.tvInviteTip.setText("邀请好友可获得推广币");
                        }
                    }
                    // The dialog appears only when freal is 0, isBoy() is false and isShow is
                    // still set. isShow is cleared first, so later updates skip it.
                    if (isShow && res.freal == 0 && !UserCache.getInstance().isBoy()) {
                        isShow = false;
                        AuthenticationDialog dialog = new AuthenticationDialog();
                        dialog.show(getParentFragmentManager(), "authen");
                        dialog.setOnDialogClickListener(new AuthenticationDialog.OnDialogClickListener() {
                            @Override
                            public void click() {
                                Intent intent = new Intent(getActivity(), OneselfApproveActivity.class);
                                intent.putExtra("type", "authen");
                                startActivity(intent);
                            }
                        });
                    }
                    // Persists score, freal, level and keys together after all of them have been
                    // written.
                    UserCache.getInstance().saveUserCache();
                }
            }
        });

        // Keeps the whole AlbumResult in mediaInfo. The upload observer and the MediaUpdateEvent
        // handler later edit it in place, then redraw the album and sy rows.
        userInfoViewModel.getAlbum().observe(this, new Observer<Resource<AlbumResult>>() {
            @Override
            public void onChanged(Resource<AlbumResult> albumResourse) {
                if (albumResourse.data != null) {
                    mediaInfo = albumResourse.data;
                    uploadAlbumUi(mediaInfo.getAlbumData());
                    uploadSyUi(mediaInfo.getZhenYanData());

                }
            }
        });
        userInfoViewModel.avatarReviewInfoResult.observe(this, new Observer<Resource<AvatarStatusResult>>() {
            @Override
            public void onChanged(Resource<AvatarStatusResult> resource) {
                if (resource.status == Status.SUCCESS) {

                    // The previous listener is cleared first, so a click handler from an earlier
                    // rejected state does not survive into the pending or hidden states.
                    binding.tvAvatarStatus.setOnClickListener(null);
                    // A status of 0 shows the pending message, -1 shows the rejection message with
                    // a click-through to the detail screen, and any other status hides the label.
                    if (resource.data.status == 0) {//待审核
                        binding.tvAvatarStatus.setVisibility(View.VISIBLE);
                        binding.tvAvatarStatus.setText("您的新头像正在审核中");


                    } else if (resource.data.status == -1) {//未通过
                        binding.tvAvatarStatus.setVisibility(View.VISIBLE);
                        binding.tvAvatarStatus.setText("您的新头像审核未通过！点击查看");
                        binding.tvAvatarStatus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), AvatarStatusActivity.class);
                                // The review result is passed whole to AvatarStatusActivity under
                                // the key "result".
                                intent.putExtra("result", resource.data);
                                startActivity(intent);
                            }
                        });
                    } else
                        binding.tvAvatarStatus.setVisibility(View.GONE);
                }
            }
        });
        // Shows the flag only for a positive level on success. A level of 0 leaves the flag as it
        // was.
        userInfoViewModel.vipLevelResult.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                if (integerResource.status == Status.SUCCESS) {
                    if (integerResource.data > 0) {
                        binding.ivFlagVip.setVisibility(View.VISIBLE);
                        binding.ivFlagVip.setImageResource(Tools.getVipImg(integerResource.data));
                    }

                }
            }
        });
        userInfoViewModel.vipLevelResult.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                if (integerResource.status == Status.SUCCESS) {
                    if (integerResource.data > 0) {
                        binding.ivFlagVip.setVisibility(View.VISIBLE);
                        binding.ivFlagVip.setImageResource(Tools.getVipImg(integerResource.data));
                    }
                }
            }
        });
        // Handles the gold-and-keys result. It closes the loading dialog, caches and shows the
        // parsed gold, and resets the invite line. With keys 2 the line shows the count and the
        // tip becomes visible; with keys 0 the tip stays hidden.
        userInfoViewModel.biResult.observe(this, new Observer<Resource<GoldAndKeysResult>>() {
            @Override
            public void onChanged(Resource<GoldAndKeysResult> goldAndKeysResult) {
                if (goldAndKeysResult.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    GoldAndKeysResult res = goldAndKeysResult.data;
                    UserCache.getInstance().getUserInfo().score = Integer.parseInt(res.gold);
                    binding.tvBi.setText("" + UserCache.getInstance().getUserInfo().score);
                    binding.tvInviteNum.setText("邀请好友可获得解锁机会");
                    binding.tvInviteTip.setVisibility(View.GONE);
                    if (res.keys > 0) {
                        binding.tvInviteNum.setText("剩余" + res.keys + "次解锁机会");
                        binding.tvInviteTip.setVisibility(View.VISIBLE);
                        binding.tvInviteTip.setText("邀请好友可获得解锁机会");
                    }
                    // Posts UpdateScoreUiEvent so other listeners can redraw their score after the
                    // cache is updated.
                    EventBus.getDefault().post(new UpdateScoreUiEvent());

                } else if (goldAndKeysResult.status == Status.ERROR) {

                } else if (goldAndKeysResult.status == Status.LOADING) {
                }
            }
        });
        // On success the header is reloaded from the local cropped file rather than a server URL,
        // so the new avatar appears without waiting for a user-info refresh. Nothing is shown if
        // the file is gone.
        userInfoViewModel.getUploadPortraitResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    File apkFile = new File(getContext().getCacheDir() + "/" + avaterName + ".jgp");
                    if (apkFile.exists()) {
                        Uri uri = Uri.fromFile(apkFile);
                        ImageLoaderUtils.displayMyPortraitImage(uri.toString(), binding.ivHeader, 15);
                    }

                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                } else if (resource.status == Status.LOADING) {
                    showLoadingDialog("");
                }
            }
        });
        // Drives the upload chain. LOADING shows progress as position/total, so the second of
        // three items reads "2/3". SUCCESS builds a local MediaModel for the finished item,
        // appends it to the album, redraws, and moves on. ERROR moves on without adding the item.
        userInfoViewModel.getUploadVideoResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.LOADING) {
                    showLoadingDialog((index + 1) + "/" + waitUploadImgList.size());
                } else if (resource.status == Status.SUCCESS) {
                    ImageItem t = waitUploadImgList.get(index);
                    MediaModel mediaModel = new MediaModel();
                    // mtype is 1 for a video and 0 for an image. For a video the media and
                    // localVUrl point at the local file path; for an image the item's content Uri
                    // is used. mid is the id string returned by the upload.
                    mediaModel.setMtype(t.isVideo() ? 1 : 0);
                    mediaModel.setAccess(0);
                    mediaModel.setPoster(t.getUri().toString());
                    if(t.isVideo())
                        mediaModel.localVUrl = "file://"+t.path;
                    mediaModel.setMedia(t.isVideo() ? "file://"+t.path : t.getUri().toString());
                    mediaModel.setStatus(1);
                    mediaModel.setMid(resource.data);
                    // Appends to the cached album, so mediaInfo must already hold the album loaded
                    // by the getAlbum observer.
                    mediaInfo.media.add(mediaModel);
                    uploadAlbumUi(mediaInfo.media);
                    uploadPhoto();
                } else if (resource.status == Status.ERROR) {
                    uploadPhoto();
                }
            }
        });
        // The loading, success toast and error toast follow the same pattern as setSyPriceResult.
        // On error the server message is shown.
        userInfoViewModel.getChangeSySettingResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> resource) {
                if (resource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    showToast("设置成功");
                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(resource.message);
                }
            }
        });
        userInfoViewModel.getSetUserChannelResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {


            }
        });
        userInfoViewModel.getSetUserChannelResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {


            }
        });
        // Shows the current price followed by the currency suffix; a value of 20 shows "20" and
        // the suffix.
        userInfoViewModel.syPriceResult.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                if (integerResource.status == Status.SUCCESS) {
                    binding.cellSySetting.setValue(String.valueOf(integerResource.data) + "揭面币");
                }
            }
        });
        // On success the cell shows the syPrice field picked in the dialog, not a value read from
        // the response.
        userInfoViewModel.setSyPriceResult.observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> integerResource) {
                if (integerResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (integerResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    showToast("设置成功");
                    binding.cellSySetting.setValue(syPrice + "揭面币");
                } else if (integerResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(integerResource.message);
                }
            }
        });
        // The first requests go out only after every observer above is attached. The score request
        // is sent only when isBoy() is true.
        userInfoViewModel.getSyPrice();
        userInfoViewModel.getMedias();
        userInfoViewModel.requestUserInfo();
        if (UserCache.getInstance().isBoy())
            userInfoViewModel.requestScore();
        // If READ_PHONE_STATE is missing, this requests it with code 22 and returns. The channel
        // report then runs from onRequestPermissionsResult. If permission is denied, no report is
        // sent.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 22);
            return;
        }
        // The flag is stored before the request is sent, so the report goes out at most once
        // whether or not the request succeeds.
        if (!(boolean) SPUtils.get(getContext(), "isUserChannel", false)) {
            SPUtils.put(getContext(), "isUserChannel", true);
            // The map is a raw HashMap because it mixes string values with whatever the RomUtils
            // getters and SPUtils.get return.
            HashMap map = new HashMap<>();
            map.put("channel", "nor");
            map.put("imei", Tools.getPhoneIMEI(getContext()));
            map.put("androidid", Tools.getAndroidId(getContext().getContentResolver()));
            map.put("oaid", SPUtils.get(getContext(), "oaid", ""));
            Log.e("oaidccc", map.get("oaid") + "   " + map.get("androidid"));
            map.put("sysVersion", RomUtils.getSystemVersion());
            map.put("sdkint", RomUtils.getSDKInt());
            map.put("brand", RomUtils.getDeviceBrand());
            map.put("appVersion", RomUtils.getVersionCode(getContext()));
            map.put("os", "an");
            userInfoViewModel.setUserChannel(map);
        }

    }

    /**
     * Holds the price strings shown in the last sy price dialog; the dialog callback indexes into
     * them.
     */
    List<String> syPrices;
    /**
     * The last chosen price, shown by the setSyPriceResult observer on success.
     */
    int syPrice = 0;
    /**
     * Null until the album observer first delivers data. The upload observer and the
     * MediaUpdateEvent handler assume it is set.
     */
    private AlbumResult mediaInfo;

    /**
     * Fills two rows of five PhotoViews with at most ten items. Index i goes to llPv1 when below 5
     * and to llPv2 at i - 5 otherwise. Both rows need at least five children. With 7 items, row
     * one is full and row two shows two slots.
     */
    private void uploadAlbumUi(List<MediaModel> res) {
        binding.llPv1.setVisibility(View.GONE);
        binding.llPv2.setVisibility(View.GONE);
        if (res.size() == 0) {
            binding.tvAlbumEmpty.setVisibility(View.VISIBLE);

            binding.tvAlbumEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llPv1.setVisibility(View.VISIBLE);
            binding.llPv2.setVisibility(res.size() > 5 ? View.VISIBLE : View.GONE);
            binding.tvAlbumEmpty.setVisibility(View.GONE);
            // All ten slots are made INVISIBLE first, so items from a longer previous list
            // disappear while the rows keep their size.
            for (int i = 0; i < 5; i++) {
                binding.llPv2.getChildAt(i).setVisibility(View.INVISIBLE);
                binding.llPv1.getChildAt(i).setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < res.size(); i++) {
                MediaModel alb = res.get(i);
                PhotoView photoView = null;
                if (i >= 5)
                    photoView = (PhotoView) binding.llPv2.getChildAt(i - 5);
                else
                    photoView = (PhotoView) binding.llPv1.getChildAt(i);
                // init() resets the recycled view before it is given new content.
                photoView.init();
                photoView.setVisibility(View.VISIBLE);
                photoView.setImage(alb.getPoster());
                photoView.setAccess(0, false);
                photoView.setStatus(alb.getStatus());
                photoView.setType(alb.getMtype());

                // A copy of i is taken so the click listener captures this slot's position.
                int finalI = i;
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LookOrSetMediaActivity.class);
                        // The full list is serialized, not just the visible ten, so the viewer can
                        // page through every item starting at the tapped position.
                        intent.putExtra("alibum", new Gson().toJson(res));
                        intent.putExtra("position", finalI);
                        startActivity(intent);

                    }
                });
                // With 12 items, the tenth slot (i = 9) gets setMore(2) and the loop stops. With
                // exactly 10 items, no count is shown.
                if (res.size() > 10 && i == 9) {
                    photoView.setMore(res.size() - 10);
                    break;
                }
            }
        }
    }

    /**
     * Renders up to five sy items in one row. An empty list hides the row, shows the empty label
     * and asks the host to show its sy dialog. The host must be a MainActivity, or the cast throws
     * ClassCastException.
     */
    private void uploadSyUi(List<MediaModel> res) {
        if (res.size() == 0) {
            binding.llSy.setVisibility(View.INVISIBLE);
            binding.tvSyEmpty.setVisibility(View.VISIBLE);
            ((MainActivity)getActivity()).showSYDialog();
        } else {
            binding.tvSyEmpty.setVisibility(View.GONE);
            binding.llSy.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                binding.llSy.getChildAt(i).setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < res.size(); i++) {
                PhotoView photoView = null;
                photoView = (PhotoView) binding.llSy.getChildAt(i);
                photoView.init();
                photoView.setVisibility(View.VISIBLE);
                // Items with a local video path, set by the upload observer or an event, get a
                // frame from that file. The others load their poster.
                if (TextUtils.isEmpty(res.get(i).localVUrl))
                    photoView.setImage(res.get(i).getPoster());
                else
                    photoView.loadVideoImg(res.get(i).localVUrl);
                photoView.setStatus(res.get(i).getStatus());
                // Every slot in this row is marked as type 1, whatever each item's mtype is.
                photoView.setType(1);
                int finalI = i;
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LookOrSetMediaActivity.class);
                        intent.putExtra("alibum", new Gson().toJson(res));
                        intent.putExtra("position", finalI);
                        // The extra "model" value "sy" is what separates this viewer launch from
                        // the album's.
                        intent.putExtra("model", "sy");
                        startActivity(intent);

                    }
                });
                // With 8 items, the fifth slot gets setMore(3) and the loop stops.
                if (res.size() > 5 && i == 4) {
                    photoView.setMore(res.size() - 5);
                    break;
                }
            }
        }
    }

    /**
     * Sends the file to the portrait upload. The result is delivered to the
     * getUploadPortraitResult observer. Nothing happens before onInitViewModel has created the
     * view model.
     */
    private void uploadPortrait2(Uri uri) {
        if (userInfoViewModel != null)
            userInfoViewModel.uploadPortrait(uri);
    }

    /**
     * Sends the file through uploadVideo with the same form fields as uploadPhoto, so its result
     * arrives at the getUploadVideoResult observer.
     */
    private void uploadPortrait(Uri uri) {
        if (userInfoViewModel != null) {
            Map<String, String> map = new HashMap<>();
            map.put("x:uid", UserCache.getInstance().getUid());
            map.put("x:kind", 0 + "");
            map.put("x:open", "true");
            userInfoViewModel.uploadVideo(uri, map);
        }
    }

    /**
     * Uploads the cropped avatar named by avaterName if it exists in the cache directory. If the
     * file is missing it returns silently.
     */
    public void uploadHeader() {
        File apkFile = new File(getContext().getCacheDir() + "/" + avaterName + ".jgp");
        if (apkFile.exists()) {
            uploadPortrait2(Uri.fromFile(apkFile));
        }
    }

    /**
     * Refreshes user info, avatar review status and media on every resume. userInfoViewModel must
     * already be created by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        userInfoViewModel.requestUserInfo();
        userInfoViewModel.getAvatarReviewInfo();
        userInfoViewModel.getMedias();
    }


    /**
     * Only the CONNECTED status triggers a refresh. The score is refetched only when isBoy() is
     * true.
     */
    public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        switch (status) {
            case CONNECTED:
                userInfoViewModel.getMedias();
                userInfoViewModel.requestUserInfo();
                if (UserCache.getInstance().isBoy())
                    userInfoViewModel.requestScore();
                break;
        }
    }

    /**
     * A type of "sy" replaces the sy list. "updataSy" inserts one new model at the front. Any
     * other type replaces the album list. Each case then redraws its row from mediaInfo, and a
     * null type would throw at equals.
     */
    public void onEventMainThread(MediaUpdateEvent mediaUpdateEvent) {
        if (mediaUpdateEvent.type.equals("sy")) {
            mediaInfo.suyan = mediaUpdateEvent.list;
            uploadSyUi(mediaInfo.suyan);
        } else if(mediaUpdateEvent.type.equals("updataSy")){

            mediaInfo.suyan.add(0,mediaUpdateEvent.mediaModel);
            uploadSyUi(mediaInfo.suyan);
        }  else {
            mediaInfo.media = mediaUpdateEvent.list;
            uploadAlbumUi(mediaInfo.media);
        }
    }

    /**
     * Only type 1 resets the invite line to its default and hides the tip; other types are
     * ignored.
     */
    public void onEventMainThread(TiXianEvent event) {
        if (event.type == 1) {
            binding.tvInviteNum.setText("邀请好友可获得推广币");
            binding.tvInviteTip.setVisibility(View.GONE);
        }
    }

    /**
     * Reads freal from the cached user info, not from the event. The cache is filled by the
     * user-info observer.
     */
    public void onEventMainThread(UpdateRealEvent event) {
        if (UserCache.getInstance().getUserInfo().freal == 1) {
            binding.llFlag.setVisibility(View.VISIBLE);
            binding.iv1.setVisibility(View.GONE);
        } else {
            binding.llFlag.setVisibility(View.GONE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 22 matches the request made in onInitViewModel. An empty grantResults array, as for
        // a cancelled request, or a denial sends nothing. The shared isUserChannel flag keeps this
        // path and the one in onInitViewModel from both sending.
        if (requestCode == 22) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!(boolean) SPUtils.get(getContext(), "isUserChannel", false)) {
                    SPUtils.put(getContext(), "isUserChannel", true);
                    HashMap map = new HashMap<>();
                    map.put("channel", "nor");
                    map.put("imei", Tools.getPhoneIMEI(getContext()));
                    map.put("androidid", Tools.getAndroidId(getContext().getContentResolver()));
                    map.put("oaid", SPUtils.get(getContext(), "oaid", ""));
                    Log.e("oaidddddd", map.get("oaid") + "   " + map.get("androidid"));
                    map.put("sysVersion", RomUtils.getSystemVersion());
                    map.put("sdkint", RomUtils.getSDKInt());
                    map.put("brand", RomUtils.getDeviceBrand());
                    map.put("appVersion", RomUtils.getVersionCode(getContext()));
                    map.put("os", "an");
                    userInfoViewModel.setUserChannel(map);
                }
            }
        }
    }
}
