/*
 * Deletes the current user through UserTask and exposes the outcome through deleUserResult, whose
 * source is set each time deleteUser runs.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class MoreSetActivityViewModel extends AppViewModel {

    private UserTask userTask;

    /**
     * 注销用户返回值
     */
    public SingleSourceLiveData<Resource<BaseResult>> deleUserResult = new SingleSourceLiveData<>();

    public MoreSetActivityViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    /**
     * 注销用户
     */
    public void deleteUser() {
        // Hands the task's result straight to deleUserResult; the view model keeps no other state
        // about the deletion.
        deleUserResult.setSource(userTask.deleteUser());
    }
}
