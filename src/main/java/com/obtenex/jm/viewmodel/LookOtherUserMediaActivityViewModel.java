/*
 * Sends two media requests through FriendTask. getMediaHD and recordViewedBurndownMedia each pass
 * the request's LiveData to their own SingleSourceLiveData field, and callers observe the results
 * through the public getters.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;

public class LookOtherUserMediaActivityViewModel extends AppViewModel {
    private FriendTask friendTask;

    public LookOtherUserMediaActivityViewModel(Application application) {
        super(application);
        friendTask = new FriendTask(application);
    }


    private SingleSourceLiveData<Resource<StrangerInfoResult.Data>> showMediaResult = new SingleSourceLiveData<>();

    /**
     * The getter name differs from the field: it exposes showMediaResult, which getMediaHD fills
     * with a StrangerInfoResult.Data Resource.
     */
    public SingleSourceLiveData<Resource<StrangerInfoResult.Data>> getMediaHDResult() {
        return showMediaResult;
    }

    public void getMediaHD(String url) {
        showMediaResult.setSource(friendTask.getMediaHD(url));
    }


    private SingleSourceLiveData<Resource<BaseResult>> recordViewedBurndownMediaResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<BaseResult>> getRecordViewedBurndownMediaResult() {
        return recordViewedBurndownMediaResult;
    }

    public void recordViewedBurndownMedia(String key) {
        // The key is forwarded as given; the outcome appears on recordViewedBurndownMediaResult as
        // a BaseResult Resource.
        recordViewedBurndownMediaResult.setSource(friendTask.recordViewedBurndownMedia(key));
    }
}
