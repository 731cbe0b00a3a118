/*
 * Holds one WeChat API object for the whole process. The first getInstance call reads the app id
 * from the manifest meta-data, then creates and registers the IWXAPI with it. Sharing and payment
 * use that object. WXPayEntryActivity takes it through getWXAPI to receive the results. Both
 * actions first check that WeChat is installed; if it is not, they show a toast and send nothing.
 */
package com.obtenex.jm.wx;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.obtenex.jm.SealApp;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 微信开放平台：邀请分享、支付、打开微信。AppID 取自 manifest 的 meta-data WX_APP_ID。
 */
public class WXManager {
    /**
     * The current user's uid is appended to this prefix on each share, so each link carries the
     * sender.
     */
    private static final String INVITE_URL = "http://app.example/home/t?uid=";
    private static WXManager instance;

    private final String appId;
    private final IWXAPI api;

    private WXManager() {
        Context context = SealApp.getApplication();
        // Stays empty if the package lookup fails or the key is absent; the API is then still
        // created and registered with the empty id.
        String id = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) id = info.metaData.getString("WX_APP_ID", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appId = id;
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /**
     * Synchronized so two threads calling first at the same moment build only one instance;
     * SealApp's application must already be set, since the constructor reads it.
     */
    public static synchronized WXManager getInstance() {
        if (instance == null) instance = new WXManager();
        return instance;
    }

    public IWXAPI getWXAPI() {
        return api;
    }

    private boolean checkInstalled() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /**
     * 把带自己 uid 的邀请链接分享给微信好友
     */
    public void inviteToSealTalk() {
        if (!checkInstalled()) return;
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = INVITE_URL + UserCache.getInstance().getUid();
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = "邀请你加入揭面";
        msg.description = "真实社交，素颜验证，来揭面认识新朋友";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time makes each share's transaction tag different from the one before.
        req.transaction = "invite" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a single chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 用服务器下的预支付单拉起微信支付；结果由微信回调给 App
     */
    public void pay(String prepayId) {
        if (!checkInstalled()) return;
        PayReq req = new PayReq();
        req.appId = appId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // A random UUID with its four hyphens removed leaves 32 hex characters.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // WeChat takes the timestamp in whole seconds, so milliseconds are divided by 1000:
        // 12345678 ms becomes "12345".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        api.sendReq(req);
    }
}
