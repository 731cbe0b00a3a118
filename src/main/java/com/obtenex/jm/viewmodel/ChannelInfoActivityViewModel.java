/*
 * Passes a channel string to UserTask.setChannel and routes the returned resource into
 * channelResult, the one field a screen needs to observe for the outcome.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class ChannelInfoActivityViewModel extends AppViewModel {

    public SingleSourceLiveData<Resource<BaseResult>> channelResult = new SingleSourceLiveData<>();

    private UserTask userTask;
    public ChannelInfoActivityViewModel(Application app) {
        super(app);
        userTask = new UserTask(app);
    }

    public void setChannel(String channel) {
        // Nothing is returned; callers watch channelResult.
        channelResult.setSource(userTask.setChannel(channel));
    }
}
