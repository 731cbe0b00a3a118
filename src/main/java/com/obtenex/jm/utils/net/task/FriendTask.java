package com.obtenex.jm.utils.net.task;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.db.model.BoardInfo;
import com.obtenex.jm.model.Base2ListResult;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.utils.net.HttpClientManager;
import com.obtenex.jm.utils.net.ResultToResource;
import com.obtenex.jm.utils.net.RetrofitUtil;
import com.obtenex.jm.utils.net.service.FriendService;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 其他用户相关的请求：列表、喜欢、资料、媒体、好玩图/点歌工单、举报。列表按页取，JSON 体为 {"page": "1"}。
 */
public class FriendTask {
    private final FriendService friendService;

    public FriendTask(Application application) {
        friendService = HttpClientManager.getInstance().getClient(FriendService.class);
    }

    private static RequestBody json(String... keyValues) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return RetrofitUtil.createJsonRequest(params);
    }

    /**
     * 首页推荐列表：type 为列表类型，city 为城市筛选
     */
    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getStrangeData(String edu, String type, String page, String city) {
        return ResultToResource.data(friendService.getUserList(json("edu", edu, "type", type, "page", page, "city", city)));
    }

    /**
     * 喜欢 uid，JSON 体为 {"uid": uid}
     */
    public LiveData<Resource<BaseResult>> addCollect(String uid) {
        return ResultToResource.of(friendService.addCollect(json("uid", uid)));
    }

    public LiveData<Resource<BaseResult>> delCollect(String uid) {
        return ResultToResource.of(friendService.delCollect(json("uid", uid)));
    }

    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getCollectData(String page) {
        return ResultToResource.data(friendService.getCollectList(json("page", page)));
    }

    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getLikeMeData(String page) {
        return ResultToResource.data(friendService.getLikeMe(json("page", page)));
    }

    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getUnlockList(String page) {
        return ResultToResource.data(friendService.getUnlockList(json("page", page)));
    }

    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getBUnlockList(String page) {
        return ResultToResource.data(friendService.getBUnlockList(json("page", page)));
    }

    public LiveData<Resource<StrangerInfoResult>> getStrangeInfo(String xuid) {
        return ResultToResource.data(friendService.getStrangeInfo(xuid));
    }

    public LiveData<Resource<StrangerInfoResult.Data>> getMediaHD(String mid) {
        return ResultToResource.data(friendService.getMediaHD(mid));
    }

    public LiveData<Resource<BaseResult>> recordViewedBurndownMedia(String mid) {
        return ResultToResource.of(friendService.recordViewedBurndownMedia(mid));
    }

    public LiveData<Resource<BaseResult>> report(String xuid, String reason, String ext) {
        return ResultToResource.of(friendService.report(xuid, reason, ext));
    }

    public LiveData<Resource<List<BoardInfo>>> getBoardList() {
        return ResultToResource.data(friendService.getBoardList());
    }

    public LiveData<Resource<List<RedPacketInfoResult>>> getAllJobs() {
        return ResultToResource.data(friendService.getAllJobs());
    }

    public LiveData<Resource<RedPacketInfoResult>> getRedPacketInfo(String rpid) {
        return ResultToResource.data(friendService.getRedPacketInfo(rpid));
    }

    public LiveData<Resource<String>> rejectRedPackte(String rpid) {
        return ResultToResource.data(friendService.rejectRedPacket(rpid));
    }

    public LiveData<Resource<String>> getStarDetail(String rpid) {
        return ResultToResource.data(friendService.getStarDetail(rpid));
    }
}
