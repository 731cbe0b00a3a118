package com.obtenex.jm.utils.net.task;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.AccountInfo;
import com.obtenex.jm.model.AvatarStatusResult;
import com.obtenex.jm.model.Base2ListResult;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.BlackUserInfoResult;
import com.obtenex.jm.model.CanUnlockResult;
import com.obtenex.jm.model.CheckSexResult;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.GoodsResult;
import com.obtenex.jm.model.InviteResult;
import com.obtenex.jm.model.LoginResult;
import com.obtenex.jm.model.MoneyMingXiResult;
import com.obtenex.jm.model.MyInviteResult;
import com.obtenex.jm.model.RegisterResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StarsInfoResult;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.model.TixianStatusResult;
import com.obtenex.jm.model.TixinListInfoResult;
import com.obtenex.jm.model.UploadTokenResult;
import com.obtenex.jm.model.UserCacheInfo;
import com.obtenex.jm.model.VersionInfo;
import com.obtenex.jm.model.VipGoodsResult;
import com.obtenex.jm.model.VipInfoResult;
import com.obtenex.jm.model.WalletResult;
import com.obtenex.jm.model.WechatPayResult;
import com.obtenex.jm.model.model.result.AlbumResult;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.utils.file.FileManager;
import com.obtenex.jm.utils.net.HttpClientManager;
import com.obtenex.jm.utils.net.ResultToResource;
import com.obtenex.jm.utils.net.RetrofitUtil;
import com.obtenex.jm.utils.net.service.AppService;
import com.obtenex.jm.utils.net.service.UserService;

import java.util.HashMap;
import java.util.List;

import io.rong.callkit.util.SPUtils;

/**
 * 用户相关的请求，每个方法返回 LiveData<Resource<X>>：先 LOADING，再 SUCCESS 或带服务器 msg 的 ERROR。
 */
public class UserTask {
    // 登录、注册时上报的系统
    private static final String OS = "an";

    private final Context context;
    private final UserService userService;
    private final AppService appService;

    public UserTask(Application application) {
        context = application;
        userService = HttpClientManager.getInstance().getClient(UserService.class);
        appService = HttpClientManager.getInstance().getClient(AppService.class);
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<BaseResult>> sendCode(String phone, String region, int type) {
        return ResultToResource.of(userService.sendCode(region, phone, type));
    }

    /**
     * 验证码登录（未注册的号码同时创建账号），成功后缓存登录信息，结果为 uid
     */
    public LiveData<Resource<String>> login(String phone, String vcode, String oaid, String imei, String androidid) {
        return ResultToResource.map(userService.loginLiveData(phone, vcode, oaid, imei, androidid, OS), this::saveLogin);
    }

    /**
     * 一键登录，结果同 login
     */
    public LiveData<Resource<String>> easyLogin(String actoken, String oaid, String imei, String androidid) {
        return ResultToResource.map(userService.easyLogin(actoken, oaid, imei, androidid, OS), this::saveLogin);
    }

    private String saveLogin(LoginResult result) {
        UserCacheInfo info = UserCache.getInstance().getUserInfo();
        info.setUid(result.data.uid);
        info.setLoginToken(result.data.token);
        info.setRcToken(result.data.rctoken);
        info.setGender(result.data.gender);
        info.status = result.data.status;
        UserCache.getInstance().saveUserCache();
        return result.data.uid;
    }

    /**
     * 注册，成功后更新缓存的性别和状态，结果为 uid
     */
    public LiveData<Resource<String>> register(HashMap<String, Object> params) {
        return ResultToResource.map(userService.register(RetrofitUtil.createJsonRequest(params)), (RegisterResult result) -> {
            UserCacheInfo info = UserCache.getInstance().getUserInfo();
            info.setGender(result.data.gender);
            info.status = result.data.status;
            UserCache.getInstance().saveUserCache();
            return result.data.uid;
        });
    }

    public LiveData<Resource<Boolean>> checkPhoneAvailable(String phone, String region) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("region", region);
        return ResultToResource.map(userService.checkPhoneAvailable(RetrofitUtil.createJsonRequest(params)), result -> result.data);
    }

    public LiveData<Resource<BaseResult>> setAppChannel(HashMap<String, Object> params) {
        return ResultToResource.of(userService.setAppChannel(RetrofitUtil.createJsonRequest(params)));
    }

    public LiveData<Resource<BaseResult>> setUserChannel(HashMap<String, Object> params) {
        return ResultToResource.of(userService.setUserChannel(RetrofitUtil.createJsonRequest(params)));
    }

    public LiveData<Resource<BaseResult>> setChannel(String channel) {
        return ResultToResource.of(userService.setChannel(channel));
    }

    public LiveData<Resource<CheckSexResult>> kefuReviewResult() {
        return ResultToResource.data(userService.kefuReviewResult());
    }

    public LiveData<Resource<CheckSexResult>> getSexCheckResult() {
        return ResultToResource.data(userService.getSexCheckResult());
    }

    public LiveData<Resource<BaseResult>> commitCheckSex(int reason) {
        return ResultToResource.of(userService.commitCheckSex(reason));
    }

    /**
     * 上传头像（注册后用），结果为文件 key
     */
    public LiveData<Resource<String>> uploadImage(Uri uri) {
        return uploadImage(uri, "getUploadAvatarToken");
    }

    /**
     * 上传图片，结果为文件 key。tokenName 为取上传凭证的接口名："getUploadRegAvatarToken" 注册头像
     * （性别取自 SP 的 fsex），"uploadReal" 实人认证，其他为头像。
     */
    public LiveData<Resource<String>> uploadImage(Uri uri, String tokenName) {
        String fname = FileManager.fileName(uri);
        LiveData<UploadTokenResult> token;
        switch (tokenName) {
            case "getUploadRegAvatarToken":
                token = userService.getUploadRegAvatarToken(fname, String.valueOf(SPUtils.get(context, "fsex", "")));
                break;
            case "uploadReal":
                token = userService.getUploadRealToken(fname);
                break;
            default:
                token = userService.getImageUploadToken(fname, UserCache.getInstance().getUserInfo().getGender());
        }
        return new FileManager((Application) context).upload(uri, token, null, "key");
    }

    public LiveData<Resource<AccountInfo>> getAccountInfo() {
        return ResultToResource.data(userService.getAccountInfo());
    }

    public LiveData<Resource<BaseResult>> updateAccountInfo(HashMap<String, Object> params) {
        return ResultToResource.of(userService.updateAccountInfo(RetrofitUtil.createJsonRequest(params)));
    }

    public LiveData<Resource<AlbumResult>> getMedias() {
        return ResultToResource.data(userService.getMedias());
    }

    public LiveData<Resource<AvatarStatusResult>> getAvatarReviewInfo() {
        return ResultToResource.data(userService.getAvatarReviewInfo());
    }

    public LiveData<Resource<BaseResult>> setAvatarReviewFeedback(String fkey) {
        return ResultToResource.of(userService.setAvatarReviewFeedback(fkey));
    }

    public LiveData<Resource<GoldAndKeysResult>> getGoldAndKeys() {
        return ResultToResource.data(userService.getGoldAndKeys());
    }

    public LiveData<Resource<Integer>> getLevel() {
        return ResultToResource.data(userService.getLevel());
    }

    public LiveData<Resource<Integer>> getSuyanPrice() {
        return ResultToResource.data(userService.getSuyanPrice());
    }

    public LiveData<Resource<BaseResult>> setSuyanPrice(int price) {
        return ResultToResource.of(userService.setSuyanPrice(price));
    }

    public LiveData<Resource<BaseResult>> setLiveCity(String livecity) {
        return ResultToResource.of(userService.setLiveCity(livecity));
    }

    public LiveData<Resource<BaseResult>> changeMediaType(String mid, String access, String price) {
        return ResultToResource.of(userService.changeMediaType(mid, access, price));
    }

    /**
     * kind 0 相册，1 素颜
     */
    public LiveData<Resource<BaseResult>> delMedia(String mid, int kind) {
        return ResultToResource.of(userService.delMedia(mid, kind));
    }

    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getHistory() {
        return ResultToResource.data(userService.getHistory());
    }

    public LiveData<Resource<List<String>>> getfix() {
        return ResultToResource.data(userService.getfix());
    }

    public LiveData<Resource<BaseResult>> deleteUser() {
        return ResultToResource.of(userService.deleteUser());
    }

    public LiveData<Resource<BaseResult>> advise(String info) {
        return ResultToResource.of(userService.advise(info));
    }

    public LiveData<Resource<List<BlackUserInfoResult>>> getBlackList() {
        return ResultToResource.data(userService.getFriendBlackList());
    }

    public LiveData<Resource<BaseResult>> addToBlackList(String xuid) {
        return ResultToResource.of(userService.addToBlackList(xuid));
    }

    public LiveData<Resource<BaseResult>> removeFromBlackList(String xuid) {
        return ResultToResource.of(userService.removeFromBlackList(xuid));
    }

    public LiveData<Resource<BaseResult>> createGift(String giftid, String xuid) {
        return ResultToResource.of(userService.createGift(xuid, giftid));
    }

    /**
     * 男生检查是否可与 xuid 私聊
     */
    public LiveData<Resource<BaseResult>> b2gCheckCanChat(String xuid) {
        return ResultToResource.of(userService.b2gCheckCanChat(xuid));
    }

    public LiveData<Resource<BaseResult>> unlockBoy(String xuid) {
        return ResultToResource.of(userService.unlockBoy(xuid));
    }

    public LiveData<Resource<BaseResult>> girlUnlockBoy(String xuid) {
        return ResultToResource.of(userService.girlUnlockBoy(xuid));
    }

    public LiveData<Resource<CanUnlockResult>> girlCanUnlock(String xuid) {
        return ResultToResource.data(userService.girlCanUnlock(xuid));
    }

    public LiveData<Resource<StrangerInfoResult>> unlockUser(String xuid) {
        return ResultToResource.data(userService.unlockUser(xuid));
    }

    public LiveData<Resource<List<StrangerInfoResult.Data>>> unlockSy(String xuid) {
        return ResultToResource.data(userService.unlockSy(xuid));
    }

    /**
     * 发布好玩图/点歌，结果为工单号
     */
    public LiveData<Resource<String>> createRedPackte(String xuid, String num, String behavior, String price) {
        return ResultToResource.data(userService.createRedPacket(xuid, num, behavior, price));
    }

    public LiveData<Resource<String>> updateRedPacket(String rpid) {
        return ResultToResource.data(userService.updateRedPacket(rpid));
    }

    public LiveData<Resource<String>> bindMsgUid(String msguid, String rpid) {
        return ResultToResource.data(userService.bindMsgUid(msguid, rpid));
    }

    public LiveData<Resource<String>> acceptMsgUid(String rpid) {
        return ResultToResource.data(userService.acceptMsgUid(rpid));
    }

    public LiveData<Resource<BaseResult>> finishRedpackJob(String rpid, String starid, String extra) {
        return ResultToResource.of(userService.finishRedpackJob(rpid, starid, extra));
    }

    public LiveData<Resource<BaseResult>> canFinishRpJob(String rpid) {
        return ResultToResource.of(userService.canFinishRpJob(rpid));
    }

    public LiveData<Resource<List<StarsInfoResult>>> getStarsInfo() {
        return ResultToResource.data(userService.getStarsInfo());
    }

    public LiveData<Resource<WalletResult>> getmoney() {
        return ResultToResource.data(userService.getmoney());
    }

    public LiveData<Resource<Integer>> getRealInfo() {
        return ResultToResource.data(userService.getRealInfo());
    }

    public LiveData<Resource<VipInfoResult>> getCurLevelInfo() {
        return ResultToResource.data(userService.getCurLevelInfo());
    }

    public LiveData<Resource<List<GoodsResult>>> getCanPayList(String os) {
        return ResultToResource.data(userService.getCanPayList(os));
    }

    /**
     * 支付宝订单，结果为交给支付宝 SDK 的订单串
     */
    public LiveData<Resource<String>> createAlipay(int goodsId) {
        return ResultToResource.data(userService.createAlipay(goodsId));
    }

    public LiveData<Resource<WechatPayResult>> getPrePayForApp(int goodsId) {
        return ResultToResource.data(userService.getPrePayForApp(goodsId));
    }

    public LiveData<Resource<List<VipGoodsResult>>> getVipGoods() {
        return ResultToResource.data(userService.getVipGoods(null));
    }

    public LiveData<Resource<BaseResult>> rechargeVip(String type) {
        return ResultToResource.of(userService.rechargeVip(type));
    }

    public LiveData<Resource<List<TixinListInfoResult>>> getGoldList() {
        return ResultToResource.data(userService.getGoldList());
    }

    public LiveData<Resource<List<TixinListInfoResult>>> getCoinList() {
        return ResultToResource.data(userService.getCoinList());
    }

    public LiveData<Resource<List<TixinListInfoResult>>> getMoneyList() {
        return ResultToResource.data(userService.getMoneyList());
    }

    public LiveData<Resource<TixianStatusResult>> getTxMoneyStatus() {
        return ResultToResource.data(userService.getTxMoneyStatus());
    }

    public LiveData<Resource<TixianStatusResult>> getTxMoneyProgress() {
        return ResultToResource.data(userService.getTxMoneyProgress());
    }

    public LiveData<Resource<TixianStatusResult>> getTxCoinStatus() {
        return ResultToResource.data(userService.getTxCoinStatus());
    }

    public LiveData<Resource<TixianStatusResult>> getTxCoinProgress() {
        return ResultToResource.data(userService.getTxCoinProgress());
    }

    public LiveData<Resource<String>> tixian() {
        return ResultToResource.data(userService.tixian());
    }

    /**
     * 推广币提现到支付宝账号 zhifubao（实名 username）
     */
    public LiveData<Resource<String>> txCoin(String zhifubao, String username) {
        return ResultToResource.data(userService.txCoin(zhifubao, username));
    }

    public LiveData<Resource<MoneyMingXiResult>> getMoneyMingXi() {
        return ResultToResource.data(userService.getMoneyMingXi());
    }

    /**
     * 客服微信号
     */
    public LiveData<Resource<String>> getWXKF() {
        return ResultToResource.data(userService.getKFWX());
    }

    public LiveData<Resource<List<MyInviteResult>>> getSpreadLists() {
        return ResultToResource.data(userService.getSpreadLists());
    }

    public LiveData<Resource<InviteResult>> getInviteDetail() {
        return ResultToResource.data(userService.getInviteDetail());
    }

    public LiveData<Resource<VersionInfo>> getNewVersion(String brand, String version) {
        return ResultToResource.data(appService.getNewVersion(brand, version));
    }

    /**
     * 上报位置
     */
    public LiveData<Resource<BaseResult>> setGeo(HashMap<String, Object> params) {
        return ResultToResource.of(appService.setGeo(RetrofitUtil.createJsonRequest(params)));
    }
}
