/*
 * Loads a list of stranger profiles. getHistory passes UserTask's request LiveData to
 * historyResult, and the UI observes it through getHistoryResult, which exposes it only as
 * read-only LiveData.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.Base2ListResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class HistoryViewModel extends AndroidViewModel {
    private UserTask userTask;

    public HistoryViewModel(Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> historyResult = new SingleSourceLiveData<>();

    public LiveData<Resource<Base2ListResult<StrangerInfoModel>>> getHistoryResult() {
        return historyResult;
    }

    public void getHistory() {
        // Each call issues a new request through UserTask into the same field.
        historyResult.setSource(userTask.getHistory());
    }
}
