/*
 * Sends two kinds of media requests through UserTask. changeMediaType and delMedia each pass the
 * request's LiveData to their own SingleSourceLiveData field, which callers observe through the
 * matching getter.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class LookOrSetMediaActivityViewModel extends AppViewModel {
    private UserTask userTask;

    public LookOrSetMediaActivityViewModel(Application application) {
        super(application);
        userTask = new UserTask(application);
    }


    private SingleSourceLiveData<Resource<BaseResult>> changeMediaTypeResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<BaseResult>> getChangeMediaTypeResult() {
        return changeMediaTypeResult;
    }

    public void changeMediaType(String type, String url, String guid) {
        // Forwards type, url and guid unchanged; the outcome appears on changeMediaTypeResult.
        changeMediaTypeResult.setSource(userTask.changeMediaType(type, url, guid));
    }


    private SingleSourceLiveData<Resource<BaseResult>> delMediaResult = new SingleSourceLiveData<>();

    public LiveData<Resource<BaseResult>> getDelMediaResult() {
        return delMediaResult;
    }

    public void delMedia(String accid,int index) {
        // Sends accid and index as given; the outcome appears on delMediaResult.
        delMediaResult.setSource(userTask.delMedia(accid,index));
    }

}
