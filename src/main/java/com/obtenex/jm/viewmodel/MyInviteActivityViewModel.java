/*
 * Serves the invite-friends screen with two independent results: getList fills spreadListResult
 * with a list of MyInviteResult, and getInviteDetail fills inviteDetailResult with an
 * InviteResult. The two calls share one UserTask but no other state, so either can run first or
 * alone.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.model.InviteResult;
import com.obtenex.jm.model.MyInviteResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

/**
 * 说明：邀请好友
 */
public class MyInviteActivityViewModel extends AndroidViewModel {

    /**
     * Final and created once in the constructor, so both loaders use the same task instance.
     */
    @NonNull
    private final UserTask userTask;
    /**
     * 邀请列表
     */
    public SingleSourceLiveData<Resource<List<MyInviteResult>>> spreadListResult = new SingleSourceLiveData<>();
    /**
     * 邀请信息
     */
    public SingleSourceLiveData<Resource<InviteResult>> inviteDetailResult = new SingleSourceLiveData<>();

    public MyInviteActivityViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    public void getList() {
        spreadListResult.setSource(userTask.getSpreadLists());
    }

    public void getInviteDetail() {
        inviteDetailResult.setSource(userTask.getInviteDetail());
    }


}
