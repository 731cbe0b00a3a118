/*
 * Fetches three lists of TixinListInfoResult, for coin, money and gold, through separate UserTask
 * calls, and delivers each into its own SingleSourceLiveData. Only the coin result is private
 * behind a getter; the other two are public fields read directly.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.TixinListInfoResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

public class TixianListInfoViewModel extends AppViewModel {
    private SingleSourceLiveData<Resource<List<TixinListInfoResult>>> coinListResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<TixinListInfoResult>>> moneyListResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<TixinListInfoResult>>> goldListResult=new SingleSourceLiveData<>();
    private UserTask userTask;
    public TixianListInfoViewModel(@NonNull Application application) {
        super(application);
        userTask=new UserTask(application);
    }

    public SingleSourceLiveData<Resource<List<TixinListInfoResult>>> getCoinListResult() {
        return coinListResult;
    }

    public void getCoinList(){
        // Each call starts a new UserTask request; nothing is merged or cached in this class.
        coinListResult.setSource(userTask.getCoinList());
    }
    public void getMoneyList(){
        moneyListResult.setSource(userTask.getMoneyList());
    }
    public void getGoldList(){
        goldListResult.setSource(userTask.getGoldList());
    }
}
