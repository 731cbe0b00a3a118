package com.obtenex.jm.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.model.AccountInfo;
import com.obtenex.jm.model.AvatarStatusResult;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.model.result.AlbumResult;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.file.FileManager;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 自己的资料：账户信息、相册、头像审核、金币与钥匙、会员等级、素颜价格、上传，以及退出登录
 */
public class UserInfoViewModel extends AndroidViewModel {
    private final UserTask userTask;
    private final FileManager fileManager;

    private final SingleSourceLiveData<Resource<AccountInfo>> userInfo = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<AlbumResult>> album = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<BaseResult>> updateUserInfoResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> uploadPortraitResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> uploadVideoResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<BaseResult>> changeSySettingResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<BaseResult>> setUserChannelResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<AvatarStatusResult>> avatarReviewInfoResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<GoldAndKeysResult>> biResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Integer>> vipLevelResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Integer>> syPriceResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> setSyPriceResult = new SingleSourceLiveData<>();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
        fileManager = new FileManager(application);
    }

    public LiveData<Resource<AccountInfo>> getUserInfo() {
        return userInfo;
    }

    public void requestUserInfo() {
        userInfo.setSource(userTask.getAccountInfo());
    }

    public LiveData<Resource<AlbumResult>> getAlbum() {
        return album;
    }

    public void getMedias() {
        album.setSource(userTask.getMedias());
    }

    public void getAvatarReviewInfo() {
        avatarReviewInfoResult.setSource(userTask.getAvatarReviewInfo());
    }

    public void getGoldAndKeys() {
        biResult.setSource(userTask.getGoldAndKeys());
    }

    /**
     * 刷新金币余额，结果和 getGoldAndKeys 一样走 biResult
     */
    public void requestScore() {
        getGoldAndKeys();
    }

    public void getVipLevel() {
        vipLevelResult.setSource(userTask.getLevel());
    }

    public void getSyPrice() {
        syPriceResult.setSource(userTask.getSuyanPrice());
    }

    public void setSyPrice(int price) {
        setSyPriceResult.setSource(userTask.setSuyanPrice(price));
    }

    public LiveData<Resource<BaseResult>> getChangeSySettingResult() {
        return changeSySettingResult;
    }

    public LiveData<Resource<BaseResult>> getSetUserChannelResult() {
        return setUserChannelResult;
    }

    /**
     * 上报渠道和设备信息
     */
    public void setUserChannel(HashMap map) {
        setUserChannelResult.setSource(userTask.setUserChannel(map));
    }

    public LiveData<Resource<BaseResult>> getUpdateUserInfoResult() {
        return updateUserInfoResult;
    }

    public void updateUserInfo(HashMap<String, Object> map) {
        updateUserInfoResult.setSource(userTask.updateAccountInfo(map));
    }

    public LiveData<Resource<String>> getUploadPortraitResult() {
        return uploadPortraitResult;
    }

    /**
     * 上传新头像，成功后进入审核
     */
    public void uploadPortrait(Uri uri) {
        uploadPortraitResult.setSource(userTask.uploadImage(uri));
    }

    public LiveData<Resource<String>> getUploadVideoResult() {
        return uploadVideoResult;
    }

    /**
     * 上传相册的照片或视频；params 为上传时附带的 x: 参数，成功时数据为新媒体的 mid
     */
    public void uploadVideo(Uri uri, Map<String, String> params) {
        uploadVideoResult.setSource(fileManager.uploadVideo(uri, params));
    }

    /**
     * 退出登录：断开 IM 并清除本地登录信息
     */
    public void logout() {
        IMManager.getInstance().logout();
        UserCache.getInstance().logoutClear();
    }
}
