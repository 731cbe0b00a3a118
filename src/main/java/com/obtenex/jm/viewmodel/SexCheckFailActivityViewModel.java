/*
 * Submits a sex-check state through the user task and exposes the result in a public holder the
 * screen observes directly.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class SexCheckFailActivityViewModel extends AppViewModel {

    private UserTask userTask;

    public SingleSourceLiveData<Resource<BaseResult>> commitResult = new SingleSourceLiveData<>();

    public SexCheckFailActivityViewModel(Application application) {
        super(application);

        userTask = new UserTask(application);
    }


    /**
     * The state is passed through as given; no range check is made here.
     */
    public void commitCheckSex(int state){
        commitResult.setSource(userTask.commitCheckSex(state));
    }
}
