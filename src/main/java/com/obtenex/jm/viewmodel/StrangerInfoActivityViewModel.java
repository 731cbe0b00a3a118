/*
 * Backs a screen that shows one user's profile and the actions taken on it. These actions are
 * fetching the profile, adding or removing a collect, adding to the black list, several unlock
 * calls, creating a gift and reading gold and key counts. Each action method passes its argument
 * to FriendTask or UserTask and gives the returned LiveData to its own SingleSourceLiveData, so
 * the actions share no state. Some result fields are public and read directly; the others are
 * private behind getters.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

public class StrangerInfoActivityViewModel extends AppViewModel {
    private SingleSourceLiveData<Resource<BaseResult>> delCollectResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> addCollectResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<StrangerInfoResult>> strangerInfoResult=new SingleSourceLiveData<>();
    /**
     * Carries a StrangerInfoResult, the same type as the profile fetch, and is exposed only as
     * plain LiveData through getUnlockResult.
     */
    private SingleSourceLiveData<Resource<StrangerInfoResult>> unlockResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<GoldAndKeysResult>> biResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> unlockBoyResult=new SingleSourceLiveData<>();
    /**
     * Unlike the other unlock results, this one carries a list of StrangerInfoResult.Data entries
     * instead of a single result.
     */
    public SingleSourceLiveData<Resource<List<StrangerInfoResult.Data>>> unlockSyResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> addBlackResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> girlUnlockBoyResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> removeBlackResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> createGiftResult=new SingleSourceLiveData<>();

    private FriendTask friendTask;
    private UserTask userTask;
    public StrangerInfoActivityViewModel(@NonNull Application application) {
        super(application);
        // FriendTask serves the profile and collect calls; UserTask serves the black list, unlock,
        // gift and gold-and-keys calls.
        friendTask=new FriendTask(application);
        userTask=new UserTask(application);
    }

    public SingleSourceLiveData<Resource<BaseResult>> getDelCollectResult() {
        return delCollectResult;
    }

    public SingleSourceLiveData<Resource<BaseResult>> getAddCollectResult() {
        return addCollectResult;
    }

    public void addCollect(String uid){
        addCollectResult.setSource(friendTask.addCollect(uid));
    }
    public void delCollect(String uid){
        delCollectResult.setSource(friendTask.delCollect(uid));
    }

    public SingleSourceLiveData<Resource<StrangerInfoResult>> getStrangerInfoResult() {
        return strangerInfoResult;
    }

    public void getStrangerInfo(String uid){
        strangerInfoResult.setSource(friendTask.getStrangeInfo(uid));
    }

    public LiveData<Resource<StrangerInfoResult>> getUnlockResult() {
        return unlockResult;
    }

    public SingleSourceLiveData<Resource<BaseResult>> getAddBlackResult() {
        return addBlackResult;
    }

    public SingleSourceLiveData<Resource<BaseResult>> getCreateGiftResult() {
        return createGiftResult;
    }

    public void createGift(String giftid,String touid){
        // Both ids go to UserTask unchanged, the gift id first and then the receiving user's id.
        createGiftResult.setSource(userTask.createGift(giftid,touid));
    }

    /**
     * The four unlock variants in this class each use a different UserTask call and a separate
     * result field, so their results never overwrite one another.
     */
    public void unlockSy(String toUid){
        unlockSyResult.setSource(userTask.unlockSy(toUid));
    }
    public SingleSourceLiveData<Resource<BaseResult>> getRemoveBlackResult() {
        return removeBlackResult;
    }
    public void unlockBoy(String toUid){
        unlockBoyResult.setSource(userTask.unlockBoy(toUid));
    }

    public void addBlack(String uid){
        // Goes through UserTask, while the collect calls above go through FriendTask.
        addBlackResult.setSource(userTask.addToBlackList(uid));
    }
    public void unlock(String toUid){
        unlockResult.setSource(userTask.unlockUser(toUid));
    }
    public void getGoldAndKeys(){
        biResult.setSource(userTask.getGoldAndKeys());
    }
    public void girlUnlockBoy(String toUid){
        girlUnlockBoyResult.setSource(userTask.girlUnlockBoy(toUid));
    }
}
