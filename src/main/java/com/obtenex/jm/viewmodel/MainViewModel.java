package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obtenex.jm.db.model.FriendShipInfo;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.HashMap;
import java.util.List;

import io.rong.callkit.util.SPUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 主页面：未读数、位置上报、待处理的好玩图/点歌工单、发起单聊
 */
public class MainViewModel extends AndroidViewModel {
    private final UserTask userTask;
    private final FriendTask friendTask;

    private final MutableLiveData<Integer> unReadNum = new MutableLiveData<>();
    /**
     * IM 的消息或未读数一变就重新统计
     */
    private final Runnable unReadWatcher = this::refreshUnReadNum;
    private final MutableLiveData<Integer> newFriendNum = new MutableLiveData<>();
    private final MutableLiveData<FriendShipInfo> privateChatLiveData = new MutableLiveData<>();
    private final SingleSourceLiveData<Resource<BaseResult>> updateLocationResult = new SingleSourceLiveData<>();
    /**
     * 全部待处理工单
     */
    public SingleSourceLiveData<Resource<List<RedPacketInfoResult>>> listResult = new SingleSourceLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
        friendTask = new FriendTask(application);
        // 还没看过的“喜欢我”人数，进入收藏页时清零
        newFriendNum.setValue((int) SPUtils.get(application, UserCache.getInstance().getUid() + "likeUnread", 0));
        RongIMClient.getInstance().addOnChangeListener(unReadWatcher);
        refreshUnReadNum();
    }

    @Override
    protected void onCleared() {
        RongIMClient.getInstance().removeOnChangeListener(unReadWatcher);
    }

    /**
     * 全部会话的未读消息数
     */
    public LiveData<Integer> getUnReadNum() {
        return unReadNum;
    }

    public LiveData<Integer> getNewFriendNum() {
        return newFriendNum;
    }

    public LiveData<FriendShipInfo> getPrivateChatLiveData() {
        return privateChatLiveData;
    }

    public LiveData<Resource<BaseResult>> getUpdateLocationResult() {
        return updateLocationResult;
    }

    private void refreshUnReadNum() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unReadNum.postValue(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * 把所有会话标为已读
     */
    public void clearMessageUnreadStatus() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null) {
                    for (Conversation c : conversations) {
                        RongIMClient.getInstance().clearMessagesUnreadStatus(c.getConversationType(), c.getTargetId(), null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    public void getAllJobs() {
        listResult.setSource(friendTask.getAllJobs());
    }

    /**
     * 上报 MainActivity 存下的位置：lat、lng，floc 为 1 表示定位成功
     */
    public void updateLocation() {
        Application app = getApplication();
        HashMap<String, Object> map = new HashMap<>();
        map.put("lat", SPUtils.get(app, "lat", 0.0f));
        map.put("lng", SPUtils.get(app, "lng", 0.0f));
        map.put("floc", SPUtils.get(app, "floc", 0));
        updateLocationResult.setSource(userTask.setGeo(map));
    }

    /**
     * 和 uid 发起单聊
     */
    public void startPrivateChat(String uid) {
        FriendShipInfo info = new FriendShipInfo();
        info.getUser().setId(uid);
        privateChatLiveData.setValue(info);
    }
}
