/*
 * Loads the full list of red-packet jobs through the friend task and exposes it in a public holder
 * the screen observes directly.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;

import java.util.List;

public class RedPacketListActivityViewModel extends AppViewModel {

    private FriendTask friendTask;

    public RedPacketListActivityViewModel(Application application) {
        super(application);

        friendTask = new FriendTask(application);
    }


    public SingleSourceLiveData<Resource<List<RedPacketInfoResult>>> listResult = new SingleSourceLiveData<>();


    /**
     * Takes no paging or filter arguments; each call passes the result of getAllJobs to the same
     * listResult holder.
     */
    public void getAllJobs(){
        listResult.setSource(friendTask.getAllJobs());
    }
}
