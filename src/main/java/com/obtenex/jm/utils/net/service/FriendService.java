/*
 * Retrofit declarations for friendship management, remote user profiles, favourites, unlock lists
 * and the red-packet job flow. Each method issues one HTTP request, and every method returns the
 * decoded reply wrapped in LiveData. The friendship/ paths decode into the Result envelope, while
 * the api/ paths decode into BaseResult or Base2Result, so callers check success through whichever
 * envelope their method declares. Bodies arrive as prebuilt RequestBody objects that Retrofit
 * sends as given, which leaves the content type and encoding to the caller.
 */
package com.obtenex.jm.utils.net.service;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.db.model.BoardInfo;
import com.obtenex.jm.db.model.FriendDescription;
import com.obtenex.jm.db.model.FriendShipInfo;
import com.obtenex.jm.model.AddFriendResult;
import com.obtenex.jm.model.Base2ListResult;
import com.obtenex.jm.model.Base2Result;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Result;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.model.StrangerInfoResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FriendService {

    @POST("friendship/invite")
    LiveData<Result<AddFriendResult>> inviteFriend(@Body RequestBody jsonBody);

    @POST("friendship/agree")
    LiveData<Result<Boolean>> agreeFriend(@Body RequestBody jsonBody);

    @POST("friendship/ignore")
    LiveData<Result<Void>> ingoreFriend(@Body RequestBody jsonBody);

    /**
     * Raw Result gives the payload no static type, so callers that need it must cast.
     */
    @POST("friendship/delete")
    LiveData<Result> deleteFriend(@Body RequestBody jsonBody);

    @POST("friendship/batch_delete")
    LiveData<Result> deleteMultiFriend(@Body RequestBody jsonBody);


    @POST("friendship/set_display_name")
    LiveData<Result> setFriendAlias(@Body RequestBody jsonBody);

    @POST("friendship/set_friend_description")
    LiveData<Result<Void>> setFriendDescription(@Body RequestBody jsonBody);

    @POST("friendship/get_friend_description")
    LiveData<Result<FriendDescription>> getFriendDescription(@Body RequestBody jsonBody);

    @GET("friendship/all")
    LiveData<Result<List<FriendShipInfo>>> getAllFriendList();

    @GET("api/Uniquery/ax")
    LiveData<BaseResult> test();

    /**
     * Uses the same RedPacketInfoResult model as getRedPacketInfo, here as a list rather than a
     * single job.
     */
    @GET("api/chat/getAllJobs") //获取全部好玩图/点歌工单
    LiveData<Base2Result<List<RedPacketInfoResult>>> getAllJobs();

    /**
     * rpid is the job key passed to each of these api/chat job calls; Retrofit drops the parameter
     * entirely when it is null.
     */
    @GET("api/chat/rejectRedpackJob") //拒绝好玩图/点歌
    LiveData<Base2Result<String>> rejectRedPacket(@Query("rpid") String rpid);

    @GET("api/chat/getRedpackStatus") //获取好玩图/点歌状态
    LiveData<Base2Result<RedPacketInfoResult>> getRedPacketInfo(@Query("rpid") String rpid);

    @GET("api/chat/getStarDetail") //明星详情
    LiveData<Base2Result<String>> getStarDetail(@Query("rpid") String rpid);

    @POST("api/user/detail") //获取对方个人中心资料：带参数 xuid
    LiveData<Base2Result<StrangerInfoResult>> getStrangeInfo(@Query("xuid") String xuid);

    @POST("api/media/show") //获取对方的照片的超清图片地址
    LiveData<Base2Result<StrangerInfoResult.Data>> getMediaHD(@Query("mid") String mid);

    @POST("api/media/recordBurndownMedia") //阅后即焚数据
    LiveData<BaseResult> recordViewedBurndownMedia(@Query("mid") String mid);

    /**
     * getLikeMe, getCollectList, getUnlockList, getBUnlockList and getUserList all take a
     * caller-built body and share one page shape: Base2Result wrapping Base2ListResult of
     * StrangerInfoModel.
     */
    @POST("api/home/beliked") //查看喜欢我的人的列表
    LiveData<Base2Result<Base2ListResult<StrangerInfoModel>>> getLikeMe(@Body RequestBody jsonBody);

    @POST("api/home/likes") //我的收藏列表
    LiveData<Base2Result<Base2ListResult<StrangerInfoModel>>> getCollectList(@Body RequestBody jsonBody);

    /**
     * delCollect and addCollect return only BaseResult, so success or failure is all the caller
     * learns.
     */
    @POST("api/home/dounlike") //取消收藏
    LiveData<BaseResult> delCollect(@Body RequestBody jsonBody);

    @POST("api/home/dolike") //加入收藏
    LiveData<BaseResult> addCollect(@Body RequestBody jsonBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries; a null reason or ext is left out of the query.
     */
    @POST("/api/user/jubao") //举报
    LiveData<BaseResult> report(@Query("xuid") String xuid,
                                @Query("reason") String reason,
                                @Query("ext") String ext);

    @GET("api/board/getlist") // 获取看板
    LiveData<Base2Result<List<BoardInfo>>> getBoardList();

    @POST("api/unlock/lists") //查看解锁我的人的列表
    LiveData<Base2Result<Base2ListResult<StrangerInfoModel>>> getUnlockList(@Body RequestBody jsonBody);

    @POST("api/unlock/blists") //我解锁过的人列表
    LiveData<Base2Result<Base2ListResult<StrangerInfoModel>>> getBUnlockList(@Body RequestBody jsonBody);

    @POST("api/home/userlist") //首页推荐列表
    LiveData<Base2Result<Base2ListResult<StrangerInfoModel>>> getUserList(@Body RequestBody jsonBody);
}
