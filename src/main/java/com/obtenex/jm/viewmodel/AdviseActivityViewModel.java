/*
 * Sends user-entered text through UserTask.advise and exposes the resulting resource in
 * adviseResult, which the screen observes instead of the LiveData returned by the task.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class AdviseActivityViewModel extends AppViewModel {

    public SingleSourceLiveData<Resource<BaseResult>> adviseResult = new SingleSourceLiveData<>();
    private UserTask userTask;
    public AdviseActivityViewModel(Application app) {
        super(app);
        userTask = new UserTask(app);
    }

    public void advise(String content) {
        // Each call hands a new request to the same observable field.
        adviseResult.setSource(userTask.advise(content));
    }
}
