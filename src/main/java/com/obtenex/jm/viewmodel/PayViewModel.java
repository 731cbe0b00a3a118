/*
 * Starts payment orders for an amount through the user task and exposes each result for the screen
 * to observe: Alipay as a string, WeChat as a pay-result model.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.WechatPayResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class PayViewModel extends AppViewModel {
    private UserTask userTask;
    private SingleSourceLiveData<Resource<String>> createAlipayResult =  new SingleSourceLiveData<>();

    public PayViewModel(Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    public SingleSourceLiveData<Resource<String>> getCreateAlipayResult() {
        return createAlipayResult;
    }

    public void creatPay(int money){
        createAlipayResult.setSource(userTask.createAlipay(money));
    }

    /**
     * Public, without a getter; field initializers run before the constructor, so it is set before
     * creatWachtPay can be called.
     */
    public SingleSourceLiveData<Resource<WechatPayResult>> createWechatPayResult = new SingleSourceLiveData<>();
    public void creatWachtPay(int money){
        createWechatPayResult.setSource(userTask.getPrePayForApp(money));
    }
}
