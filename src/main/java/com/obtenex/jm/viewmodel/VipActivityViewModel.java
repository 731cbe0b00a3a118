/*
 * Fetches the VIP goods list and sends VIP recharge requests through a UserTask, handing each
 * call's result to a SingleSourceLiveData that the UI observes through the matching getter.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.VipGoodsResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

public class VipActivityViewModel extends AppViewModel {
    private UserTask userTask;
    /**
     * Created with the view model, so the getters never return null and observers can attach
     * before any request starts.
     */
    private SingleSourceLiveData<Resource<BaseResult>> rechargeVipResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<VipGoodsResult>>> vipGoodsResult = new SingleSourceLiveData<>();

    public VipActivityViewModel(Application mApplication) {
        super(mApplication);
        userTask = new UserTask(mApplication);
    }

    public SingleSourceLiveData<Resource<BaseResult>> getRechargeVipResult() {
        return rechargeVipResult;
    }

    public void rechargeVip(String id) {
        // Each call starts a new request for this id and makes it the observed source, while
        // observers keep the same object.
        rechargeVipResult.setSource(userTask.rechargeVip(id));
    }

    public SingleSourceLiveData<Resource<List<VipGoodsResult>>> getVipGoodsResult() {
        return vipGoodsResult;
    }

    public void getVipGoods() {
        vipGoodsResult.setSource(userTask.getVipGoods());
    }
}
