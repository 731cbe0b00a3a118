/*
 * Receives the WeChat SDK's callbacks through the API shared by WXManager, both when first created
 * and when reused with a new intent. Only a successful payment response posts the
 * UpdateScoreEvent; every response, paid or not, then closes the screen.
 */
package com.obtenex.jm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.wx.WXManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.rong.imkit.RongContext;

/**
 * 微信支付结果：支付结束后微信把结果交给这里。支付成功时发出 type 为 "wechatpay" 的
 * UpdateScoreEvent，钱包据此刷新余额和 VIP 等级；收到结果后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXManager.getInstance().getWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so a later getIntent returns this result and not the first one.
        setIntent(intent);
        WXManager.getInstance().getWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or failed payment, or any other response type, skips the event but still
        // reaches finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            UpdateScoreEvent event = new UpdateScoreEvent();
            event.type = "wechatpay";
            RongContext.getInstance().getEventBus().post(event);
        }
        finish();
    }
}
