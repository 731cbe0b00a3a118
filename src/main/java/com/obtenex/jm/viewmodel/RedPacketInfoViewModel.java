/*
 * Fetches a red packet's details by id and rejects a red packet, both through the friend task,
 * publishing each result in its own observable holder. It extends AndroidViewModel directly rather
 * than AppViewModel.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;
import com.obtenex.jm.utils.net.task.UserTask;

public class RedPacketInfoViewModel extends AndroidViewModel {
    private FriendTask friendTask;
    private UserTask userTask;
    private SingleSourceLiveData<Resource<String>> rejectRedPacketResult = new SingleSourceLiveData<>();

    public RedPacketInfoViewModel(Application application) {
        super(application);
        friendTask = new FriendTask(application);
    }

    public void rejectRedPacket(String id){
        rejectRedPacketResult.setSource(friendTask.rejectRedPackte(id));
    }

    public SingleSourceLiveData<Resource<String>> getRejectRedPacketResult() {
        return rejectRedPacketResult;
    }

    /**
     * Public holder read directly by the screen; getRedPacketInfo fills it with the details for
     * the given id.
     */
    public SingleSourceLiveData<Resource<RedPacketInfoResult>> redPacketInfoResult = new SingleSourceLiveData<>();
    public void getRedPacketInfo(String id){
        redPacketInfoResult.setSource(friendTask.getRedPacketInfo(id));
    }
}
