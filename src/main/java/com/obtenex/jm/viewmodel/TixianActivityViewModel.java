/*
 * Holds result streams for a screen that submits txCoin and tixian requests, reads their status
 * and progress, fetches a MoneyMingXiResult and fetches a string through getWX. Each method
 * forwards its arguments, if any, to one UserTask call and passes the returned LiveData to a
 * matching public SingleSourceLiveData that observers read directly.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obtenex.jm.model.MoneyMingXiResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.TixianStatusResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class TixianActivityViewModel extends AppViewModel {
    public SingleSourceLiveData<Resource<String>> txCoinResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<TixianStatusResult>> txCoinStatusResult=new SingleSourceLiveData<>();
    /**
     * Status for the money path lands here and the coin path's status lands in txCoinStatusResult;
     * both use TixianStatusResult.
     */
    public SingleSourceLiveData<Resource<TixianStatusResult>> tixianStatusResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> tixianResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<MoneyMingXiResult>> moneyMingXiResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<TixianStatusResult>> txMoneyProgressResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<TixianStatusResult>> txCoinProgressResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> wxResult=new SingleSourceLiveData<>();
    private UserTask userTask;
    public TixianActivityViewModel(@NonNull Application application) {
        super(application);
        userTask=new UserTask(application);
    }
    public void txCoin(String account,String money){
        // account and money are strings that go to UserTask unchanged; no parsing or range check
        // happens in this class.
        txCoinResult.setSource(userTask.txCoin(account,money));
    }
    public void txCoinStatus(){
        txCoinStatusResult.setSource(userTask.getTxCoinStatus());
    }
    public void getTxMoneyStatus(){
        tixianStatusResult.setSource(userTask.getTxMoneyStatus());
    }
    public void tixian(){
        tixianResult.setSource(userTask.tixian());
    }
    public void getMoneyMingXi(){
        moneyMingXiResult.setSource(userTask.getMoneyMingXi());
    }
    public void getTxMoneyProgress(){
        txMoneyProgressResult.setSource(userTask.getTxMoneyProgress());
    }
    public void getWX(){
        // Calls UserTask.getWXKF, whose name differs from this method's name.
        wxResult.setSource(userTask.getWXKF());
    }
    public void getTxCoinProgress(){
        txCoinProgressResult.setSource(userTask.getTxCoinProgress());
    }
}
