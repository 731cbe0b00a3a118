/*
 * Wallet data for the screens, held as live data. Each public method asks UserTask for a new
 * request and hands it to the field of the same topic with setSource, so observers stay on the
 * field while the data behind it is fetched again.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.model.GoodsResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.VipInfoResult;
import com.obtenex.jm.model.WalletResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

/**
 * 钱包：余额、实名状态、会员等级、可充值的商品
 */
public class WalletViewModel extends AndroidViewModel {
    /**
     * Built from the Application in the constructor; every request method below goes through this
     * one instance.
     */
    private final UserTask userTask;

    /**
     * Screens observe these fields once. A later call replaces the source through setSource and
     * leaves the field itself in place.
     */
    public SingleSourceLiveData<Resource<WalletResult>> moneyResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Integer>> realInfoResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<VipInfoResult>> curLevelInfoResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<GoodsResult>>> canPayListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> createOrderResult = new SingleSourceLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    public void getmoney() {
        moneyResult.setSource(userTask.getmoney());
    }

    public void getRealInfo() {
        realInfoResult.setSource(userTask.getRealInfo());
    }

    public void getCurLevelInfo() {
        curLevelInfoResult.setSource(userTask.getCurLevelInfo());
    }

    /**
     * 安卓端可购买的商品
     */
    public void getCanPayListResult() {
        // The platform argument is a fixed literal, so every call asks for the same list.
        canPayListResult.setSource(userTask.getCanPayList("an"));
    }
}
