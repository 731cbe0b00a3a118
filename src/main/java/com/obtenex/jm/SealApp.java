/*
 * Application entry point that sets itself as the static instance and then initialises logging,
 * analytics pre-init and the IM layer, in that order. Its public fields are process-wide state
 * that other code reads and writes.
 */
package com.obtenex.jm;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.utils.log.SLog;
import com.umeng.commonsdk.UMConfigure;

public class SealApp extends Application {
    private static SealApp appInstance;

    /**
     * 版本检查结果（AppViewModel.checkVersion 写入）：compare 小于 0 表示必须升级，downUrl 为新版下载地址
     */
    public int compare = 0;
    public String downUrl = "";
    /**
     * 审核模式：注册时不强制头像、不插入欢迎消息
     */
    public boolean isExamine = false;
    /**
     * 是否展示对方微信
     */
    public boolean isShowWx = true;

    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so getApplication() is non-null for everything that
        // runs after this line.
        appInstance = this;
        SLog.init(this);
        // 友盟预初始化：appkey 和渠道取自 manifest，未配置时不采集
        UMConfigure.preInit(this, null, null);
        IMManager.getInstance().init(this);
    }

    public static SealApp getApplication() {
        return appInstance;
    }

    /**
     * 视频边下边播的本地代理，整个进程共用一个
     */
    public static HttpProxyCacheServer getVideoCacheProxy(Context context) {
        // The cast only works when SealApp is the manifest's application class. Any Context
        // resolves to the same app object, so every caller shares the one proxy field.
        SealApp app = (SealApp) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
