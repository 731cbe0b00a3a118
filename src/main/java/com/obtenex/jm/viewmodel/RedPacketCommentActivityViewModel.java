/*
 * Loads star ratings, submits a score for a red-packet job, and checks whether a job can be
 * finished. Each request goes through the user task, and its result is set as the source of a
 * holder the screen observes.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StarsInfoResult;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

public class RedPacketCommentActivityViewModel extends AppViewModel {
    private UserTask task;
    private SingleSourceLiveData<Resource<List<StarsInfoResult>>> starsInfoResult = new SingleSourceLiveData<>();

    public RedPacketCommentActivityViewModel(Application application) {
        super(application);
        task = new UserTask(application);
    }

    public SingleSourceLiveData<Resource<List<StarsInfoResult>>> getStarsInfoResult() {
        return starsInfoResult;
    }

    public void getStarsInfo(){
        starsInfoResult.setSource(task.getStarsInfo());
    }


    private SingleSourceLiveData<Resource<BaseResult>> commitResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<BaseResult>> getCommitResult() {
        return commitResult;
    }

    /**
     * The id, job id and score go to finishRedpackJob as strings; the score is not parsed or
     * range-checked here.
     */
    public void commit(String id,String jobId,String score){
        commitResult.setSource(task.finishRedpackJob(id,jobId,score));
    }

    /**
     * Public and read directly, with no getter as the other holders have.
     */
    public SingleSourceLiveData<Resource<BaseResult>> canFinishRpJobResult = new SingleSourceLiveData<>();

    public void canFinishRpJob(String jobId){
        canFinishRpJobResult.setSource(task.canFinishRpJob(jobId));
    }
}
