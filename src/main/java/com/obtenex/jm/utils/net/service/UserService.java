/*
 * Retrofit declarations for the signed-in user: login and registration, profile and album edits,
 * upload tokens, payments, wallets and withdrawals, blocklists, chat unlocking and the red-packet
 * job flow. getToken alone returns a plain Call; all others return LiveData and need the LiveData
 * call adapter. Most api/ paths decode into BaseResult or Base2Result, or directly into
 * LoginResult, RegisterResult or UploadTokenResult, while the user/ paths use the Result envelope.
 * Parameters mostly travel as query strings; Retrofit leaves out any String whose value is null,
 * but int parameters are always sent.
 */
package com.obtenex.jm.utils.net.service;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.db.model.UserInfo;
import com.obtenex.jm.model.AccountInfo;
import com.obtenex.jm.model.AvatarStatusResult;
import com.obtenex.jm.model.Base2ListResult;
import com.obtenex.jm.model.Base2Result;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.BlackUserInfoResult;
import com.obtenex.jm.model.CanUnlockResult;
import com.obtenex.jm.model.CheckSexResult;
import com.obtenex.jm.model.GetPokeResult;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.GoodsResult;
import com.obtenex.jm.model.InviteResult;
import com.obtenex.jm.model.LoginResult;
import com.obtenex.jm.model.MoneyMingXiResult;
import com.obtenex.jm.model.MyInviteResult;
import com.obtenex.jm.model.RegionResult;
import com.obtenex.jm.model.RegisterResult;
import com.obtenex.jm.model.Result;
import com.obtenex.jm.model.StarsInfoResult;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.model.TixianStatusResult;
import com.obtenex.jm.model.TixinListInfoResult;
import com.obtenex.jm.model.UploadTokenResult;
import com.obtenex.jm.model.VipGoodsResult;
import com.obtenex.jm.model.VipInfoResult;
import com.obtenex.jm.model.WalletResult;
import com.obtenex.jm.model.WechatPayResult;
import com.obtenex.jm.model.model.result.AlbumResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    /**
     * This is a POST with neither a query nor a body, so Retrofit sends an empty request body and
     * no parameter here identifies the account.
     */
    @POST("api/user/info") //获取自身信息
    LiveData<Base2Result<AccountInfo>> getAccountInfo();

    @GET("api/chat/b2gCheckCanChat") //检查是否可付费聊天
    LiveData<BaseResult> b2gCheckCanChat(@Query("xuid") String xuid);

    @GET("api/blocklist/add") //加入黑名单
    LiveData<BaseResult> addToBlackList(@Query("xuid") String xuid);

    /**
     * xuid and giftid both go as query strings on a GET; a null giftid is dropped from the URL,
     * not sent empty.
     */
    @GET("api/gift/send") //送礼物
    LiveData<BaseResult> createGift(@Query("xuid") String xuid,@Query("giftid") String giftid);

    @POST("api/blocklist/remove") //将对方从黑名单移除
    LiveData<BaseResult> removeFromBlackList(@Query("xuid") String xuid);

    /**
     * access and price are Strings, so numeric values are sent exactly as the caller formats them.
     */
    @POST("api/media/setAccess") //更改加密状态
    LiveData<BaseResult> changeMediaType(@Query("mid") String mid,
                                         @Query("access") String access,
                                         @Query("price") String price);

    @GET("api/blocklist/all") //获取对方的黑名单
    LiveData<Base2Result<List<BlackUserInfoResult>>> getFriendBlackList();

    /**
     * The int shopid is sent under the query name id and is always present; the order comes back
     * as a String inside Base2Result.
     */
    @GET("api/payali/create") //服务器通过后台SDK创建订单
    LiveData<Base2Result<String>> createAlipay(@Query("id") int shopid);

    /**
     * This uses the same id query key as createAlipay, but the order details come back as a
     * structured result object instead of a String.
     */
    @GET("api/paywx/getPrePayForApp") //服务器通过后台SDK创建订单
    LiveData<Base2Result<WechatPayResult>> getPrePayForApp(@Query("id") int shopid);

    @GET("api/app/getkfwx") //获取客服微信
    LiveData<Base2Result<String>> getKFWX();

    @GET("api/user/getMyHistory") //我的主页内容
    LiveData<Base2Result<Base2ListResult<StrangerInfoModel>>> getHistory();

    @GET("api/shop/getgoods") //获取可以进行支付的项目
    LiveData<Base2Result<List<GoodsResult>>> getCanPayList(@Query("os") String os);

    /**
     * There are four String queries; any left null is omitted, so the server sees fewer parameters
     * rather than empty ones.
     */
    @GET("api/chat/publishRedpackJob") //发布好玩图/点歌
    LiveData<Base2Result<String>> createRedPacket(@Query("xuid") String xuid,
                                                  @Query("num") String num,
                                                  @Query("behavior") String behavior,
                                                  @Query("price") String price);

    /**
     * Shares its path with createRedPacket but sends only rpid, none of the four publish
     * parameters.
     */
    @GET("api/chat/publishRedpackJob") //修改好玩图/点歌
    LiveData<Base2Result<String>> updateRedPacket(@Query("rpid") String rpid);

    @GET("api/chat/finishRedpackJob") //完成好玩图/点歌
    LiveData<BaseResult> finishRedpackJob(@Query("rpid") String rpid,
                                          @Query("starid") String starid,
                                          @Query("extra") String extra);

    @GET("api/chat/canFinishRpJob") //是否其他用户抢走了好玩图/点歌
    LiveData<BaseResult> canFinishRpJob(@Query("rpid") String rpid);

    @GET("api/chat/acceptRedpackJob") //接收好玩图/点歌（抢工单）
    LiveData<Base2Result<String>> acceptMsgUid(@Query("rpid") String rpid);

    @GET("api/chat/setpublishmsguid") //绑定msguid和工单号
    LiveData<Base2Result<String>> bindMsgUid(@Query("msguid") String msguid,
                                             @Query("rpid") String rpid);

    /**
     * The path and query names match bindMsgUid exactly, so the two methods produce identical
     * requests.
     */
    @GET("api/chat/setpublishmsguid") //绑定msguid和工单号
    LiveData<Base2Result<String>> createPayOrder(@Query("msguid") String msguid,
                                                 @Query("rpid") String rpid);

    @GET("api/user/getRealInfo") //是否实名认证
    LiveData<Base2Result<Integer>> getRealInfo();

    @GET("api/user/getCurLevelInfo") //获取会员当前等级及权益
    LiveData<Base2Result<VipInfoResult>> getCurLevelInfo();

    @GET("api/user/getGoldAndKeys") //获取当前金币和钥匙数量
    LiveData<Base2Result<GoldAndKeysResult>> getGoldAndKeys();

    /**
     * The Java parameter type is sent under the query name kind; as an int it is always included,
     * even when it is zero.
     */
    @POST("api/user/delMedia") //删除相册
    LiveData<BaseResult> delMedia(@Query("mid") String mid,@Query("kind") int type);

    @GET("api/user/delete") //注销账户
    LiveData<BaseResult> deleteUser();

    /**
     * Returns a Call instead of LiveData, so the caller must execute or enqueue it, which also
     * allows a blocking call off the main thread; the reply uses the Result envelope.
     */
    @GET("api/user/get_token") //获取token
    Call<Result<LoginResult>> getToken();

    @GET("api/user/getGoldList") //获取钻石提现明细
    LiveData<Base2Result<List<TixinListInfoResult>>> getGoldList();

    @GET("api/user/getCoinList") //获取金币提现明细
    LiveData<Base2Result<List<TixinListInfoResult>>> getCoinList();

    @GET("api/user/getMoneyList") //获取佣金提现明细
    LiveData<Base2Result<List<TixinListInfoResult>>> getMoneyList();

    @GET("api/user/getWallet") //获取钱包（只限我自己）
    LiveData<Base2Result<WalletResult>> getmoney();

    @GET("api/spread/getlists") //获取邀请奖励列表
    LiveData<Base2Result<List<MyInviteResult>>> getSpreadLists();

    @GET("api/user/getspreadjobs") //获取我邀请的人的金额明细
    LiveData<Base2Result<MoneyMingXiResult>> getMoneyMingXi();

    @POST("api/user/setLiveCity") //设置所在城市
    LiveData<BaseResult> setLiveCity(@Query("livecity") String livecity);

    @GET("api/spread/detail") //邀请规则
    LiveData<Base2Result<InviteResult>> getInviteDetail();

    @GET("api/user/setAvatarReviewFeedback") //上报审核反馈
    LiveData<BaseResult> setAvatarReviewFeedback(@Query("fkey") String fkey);

    @POST("api/user/getAvatarReviewInfo") //获取人员审核信息
    LiveData<Base2Result<AvatarStatusResult>> getAvatarReviewInfo();

    /**
     * Upload-token methods return UploadTokenResult itself, with no Base2Result wrapper; this one
     * and getUploadRegAvatarToken also send sex.
     */
    @GET("api/upload/getUploadAvatarToken") //获取头像上传token
    LiveData<UploadTokenResult> getImageUploadToken(@Query("fname") String fname, @Query("sex") String sex);

    @POST("api/user/getgold") //获取剩余金币
    LiveData<Base2Result<String>> getScore();

    /**
     * The phone, the code and the device identifiers all go as query parameters on a POST with an
     * empty body, and any null identifier is omitted. The token comes back inside LoginResult, not
     * inside a Base2Result wrapper.
     */
    @POST("api/auth/loginReg") //登录/注册接口；返回密钥：token
    LiveData<LoginResult> loginLiveData(@Query("phone") String phone, @Query("vcode") String vcode,
                                        @Query("oaid") String oaid, @Query("imei") String imei,
                                        @Query("androidid") String androidid, @Query("os") String os);

    /**
     * Sends the same device parameters as loginLiveData, with actoken in place of phone and vcode,
     * and decodes the same LoginResult.
     */
    @POST("api/auth/easyMoblieLogin") //一键登录
    LiveData<LoginResult> easyLogin(@Query("actoken") String actoken,
                                    @Query("oaid") String oaid, @Query("imei") String imei,
                                    @Query("androidid") String androidid, @Query("os") String os);

    @GET("api/upload/getUploadToken") //获取视频上传token
    LiveData<UploadTokenResult> getUploadVideoToken(@Query("fname") String fname);

    @GET("api/upload/getRedPackVideoUpload") //获取点歌/好玩图 上传token
    LiveData<UploadTokenResult> getUploadRedVideoToken(@Query("fname") String fname);

    /**
     * reg_hw and register post caller-built bodies to different paths but decode the same
     * RegisterResult.
     */
    @POST("api/user/reg_hw") //注册
    LiveData<RegisterResult> reg_hw(@Body RequestBody jsonBody);

    /**
     * xtype is an int, so it is always sent; region and phone drop out when null.
     */
    @GET("api/auth/sendcode") //发送验证码
    LiveData<BaseResult> sendCode(@Query("region") String region, @Query("phone") String phone, @Query("xtype") int xtype);

    @POST("api/user/reg") //注册
    LiveData<RegisterResult> register(@Body RequestBody jsonBody);

    @GET("api/chat/g2bCheckCanChat") //检查是否可解锁聊天
    LiveData<BaseResult> unlockBoy(@Query("xuid") String xuid);

    @GET("api/chat/g2bUnlockChat") //解锁
    LiveData<BaseResult> girlUnlockBoy(@Query("xuid") String xuid);

    @GET("api/chat/g2bCanChat") //是否可解锁
    LiveData<Base2Result<CanUnlockResult>> girlCanUnlock(@Query("xuid") String xuid);

    @GET("api/chat/getStarsInfo") //获取明星列表
    LiveData<Base2Result<List<StarsInfoResult>>> getStarsInfo();

    @GET("api/Uniquery/resSexCheck") //性别检测结果
    LiveData<Base2Result<CheckSexResult>> getSexCheckResult();

    @POST("api/Uniquery/resRealCheck") //实名检测结果
    LiveData<BaseResult> resRealCheck();

    @GET("api/user/reqKefuReview") //申请检测资格
    LiveData<BaseResult> reqKefuReview();

    @POST("api/user/kefuReviewResult") //申请性别检测结果
    LiveData<Base2Result<CheckSexResult>> kefuReviewResult();

    /**
     * POSTs to the same path that reqKefuReview calls with GET, adding the int reason.
     */
    @POST("api/user/reqKefuReview") // 申请性别检测资格
    LiveData<BaseResult> commitCheckSex(@Query("reason") int reason);

    @GET("api/user/setRegFrom") // 记录渠道号
    LiveData<BaseResult> setChannel(@Query("ch") String ch);


    /**
     * setUserChannel and setAppChannel post a body, whereas setChannel sends ch as a query on a
     * GET to a different path.
     */
    @POST("api/user/setchannel") //设置渠道号
    LiveData<BaseResult> setUserChannel(@Body RequestBody body);

    @POST("api/app/setchannel") //设置渠道号
    LiveData<BaseResult> setAppChannel(@Body RequestBody body);

    @POST("api/test/becomeVip") //测试接口
    LiveData<BaseResult> rechargeVip(@Query("type") String type);

    @POST("api/user/getLevel") //获取等级
    LiveData<Base2Result<Integer>> getLevel();

    @GET("api/user/getSimpleInfo") //点击头像查看资料
    LiveData<Base2Result<UserInfo>> getUserInfo(@Query("xuid") String xuid);

    @POST("api/user/getmedias") //获取我的相册
    LiveData<Base2Result<AlbumResult>> getMedias();

    @POST("api/user/setMediaPhotoShow") // 更改相册费用
    LiveData<BaseResult> changeAlbumSetting(@Query("cost") int cost);

    /**
     * The feedback text travels URL-encoded in the query string, not in a body, so its whole
     * length lands in the URL.
     */
    @POST("api/user/feedback") // 反馈
    LiveData<BaseResult> advise(@Query("info") String info);

    @GET("api/user/txMoney") // 提现
    LiveData<Base2Result<String>> tixian();

    /**
     * Both account details go as query strings on a GET; a null value omits that key.
     */
    @GET("api/user/txCoin") // 提现
    LiveData<Base2Result<String>> txCoin(@Query("zhifubao") String zhifubao, @Query("username") String username);

    @GET("api/user/getTxCoinStatus") //获取佣金提现状态
    LiveData<Base2Result<TixianStatusResult>> getTxCoinStatus();

    @GET("api/user/getTxMoneyStatus") //获取钻石提现状态
    LiveData<Base2Result<TixianStatusResult>> getTxMoneyStatus();

    @GET("api/user/getTxCoinProgress") //获取金币提现状态
    LiveData<Base2Result<TixianStatusResult>> getTxCoinProgress();

    @GET("api/user/getTxMoneyProgress") //获取余额提现状态
    LiveData<Base2Result<TixianStatusResult>> getTxMoneyProgress();

    /**
     * Returns the same StrangerInfoResult model as getStrangeInfo in FriendService.
     */
    @GET("api/unlock/doaction") //解锁用户资料
    LiveData<Base2Result<StrangerInfoResult>> unlockUser(@Query("xuid") String xuid);

    @GET("api/unlock/suyan") //点击素颜
    LiveData<Base2Result<List<StrangerInfoResult.Data>>> unlockSy(@Query("xuid") String xuid);


    /**
     * The Java parameter key is sent under the query name ptype.
     */
    @GET("api/vip/getpriceinfo") //获取vip价格信息
    LiveData<Base2Result<List<VipGoodsResult>>> getVipGoods(@Query("ptype") String key);


    /**
     * The leading slash resolves from the host root and drops any path segment of the base URL;
     * getSuyanPrice and setSuyanPrice do the same.
     */
    @POST("/api/home/getfix") //获取个人资料是否待审核
    LiveData<Base2Result<List<String>>> getfix();

    /**
     * The user/ POST methods each take a caller-built body and decode the Result envelope; raw
     * Result leaves the payload untyped.
     */
    @POST("user/set_poke") //设置打招呼
    LiveData<Result> setReceivePokeMessageStatus(@Body RequestBody jsonBody);

    @POST("user/set_nickname") //设置昵称
    LiveData<Result> setMyNickName(@Body RequestBody jsonBody);

    @POST("user/set_gender") //设置性别
    LiveData<Result> setGender(@Body RequestBody jsonBody);

    @POST("user/set_st_account") //设置声播号
    LiveData<Result> setStAccount(@Body RequestBody jsonBody);

    @GET("/api/user/getSuyanPrice") //获取用户素颜解锁费用
    LiveData<Base2Result<Integer>> getSuyanPrice();

    /**
     * price is an int sent as a query on a GET, so zero is sent explicitly rather than omitted.
     */
    @GET("/api/user/setSuyanPrice") //设置用户素颜解锁费用
    LiveData<BaseResult> setSuyanPrice(@Query("price") int price);

    /**
     * Result<Boolean> carries the availability flag as its payload.
     */
    @POST("user/check_phone_available") //检查手机号是否已注册
    LiveData<Result<Boolean>> checkPhoneAvailable(@Body RequestBody jsonBody);

    @POST("user/change_password") //修改密码
    LiveData<Result> changePassword(@Body RequestBody jsonBody);

    @POST("user/reset_password") //找回密码
    LiveData<Result<String>> resetPassword(@Body RequestBody jsonBody);

    @POST("api/user/modify") //修改个人中心资料
    LiveData<BaseResult> updateAccountInfo(@Body RequestBody jsonBody);

    @GET("user/get_poke") //获取打招呼状态
    LiveData<Result<GetPokeResult>> getReceivePokeMessageStatus();

    @GET("/api/user/info") //获取地区列表
    LiveData<Result<List<RegionResult>>> getRegionList();

    /**
     * fileName is sent under the query name fname, matching the other upload-token methods.
     */
    @GET("api/upload/getUploadSuyanToken") //获取素颜照片Token
    LiveData<UploadTokenResult> getUploadSuyanToken(@Query("fname") String fileName);

    @GET("api/upload/getUploadRegAvatarToken") //获取注册头像上传token
    LiveData<UploadTokenResult> getUploadRegAvatarToken(@Query("fname") String fname, @Query("sex") String sex);

    @GET("api/upload/getUploadMatchRealToken") //获取实人认证头像上传token
    LiveData<UploadTokenResult> getUploadMatchRealToken(@Query("fname") String fname);

    @GET("api/upload/getUploadRealToken") //获取实人认证头像上传token
    LiveData<UploadTokenResult> getUploadRealToken(@Query("fname") String fname);
}
