/*
 * Sends a report about a target id, with a description and room id, through the friend task and
 * exposes the reply for the screen to observe.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;

public class ReportActivityViewModel extends AppViewModel {

    private FriendTask task;
    private SingleSourceLiveData<Resource<BaseResult>> reportResult = new SingleSourceLiveData<>();

    public ReportActivityViewModel(Application application) {
        super(application);
        task = new FriendTask(application);
    }

    public SingleSourceLiveData<Resource<BaseResult>> getReportResult() {
        return reportResult;
    }

    /**
     * Arguments go to report in the same order, unchecked.
     */
    public void report(String id,String desc,String roomId){
        reportResult.setSource(task.report(id,desc,roomId));
    }

}
