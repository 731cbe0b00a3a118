/*
 * Lets a screen change the user's live city: setLiveCity gets a result from UserTask for the given
 * city and hands it to modifyResult, which observers read as a Resource wrapping a BaseResult.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class ModifyLiveCityActivityViewModel extends AppViewModel {

    public SingleSourceLiveData<Resource<BaseResult>> modifyResult = new SingleSourceLiveData<>();

    private UserTask userTask;

    public ModifyLiveCityActivityViewModel(@NonNull Application application) {
        super(application);
        // Built from the Application rather than an Activity, so the task can outlive screen
        // rotations.
        userTask = new UserTask(application);
    }

    public void setLiveCity(String liveCity) {
        modifyResult.setSource(userTask.setLiveCity(liveCity));
    }
}
