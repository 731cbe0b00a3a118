package com.obtenex.jm.utils.net.task;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.net.HttpClientManager;
import com.obtenex.jm.utils.net.ResultToResource;
import com.obtenex.jm.utils.net.RetrofitUtil;
import com.obtenex.jm.utils.net.service.PrivacyService;

import java.util.HashMap;

/**
 * 隐私相关的请求。
 */
public class PrivacyTask {
    private final PrivacyService privacyService;

    public PrivacyTask(Application application) {
        privacyService = HttpClientManager.getInstance().getClient(PrivacyService.class);
    }

    /**
     * 通知服务器本人在会话 targetId 中截了屏
     */
    public LiveData<Resource<Void>> sendScreenShotMessage(int conversationType, String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("conversationType", conversationType);
        params.put("targetId", targetId);
        return ResultToResource.map(privacyService.sendScreenShotMsg(RetrofitUtil.createJsonRequest(params)), result -> result.data);
    }
}
