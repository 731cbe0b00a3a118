/*
 * Sends a feedback string through UserTask.setAvatarReviewFeedback and publishes the resulting
 * resource in avatarReviewFeedbackResult, so an observing screen keeps one field across repeated
 * submissions.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

public class AvatarStatusActivityViewModel extends AppViewModel {

    public SingleSourceLiveData<Resource<BaseResult>> avatarReviewFeedbackResult = new SingleSourceLiveData<>();

    private UserTask userTask;
    public AvatarStatusActivityViewModel(Application app) {
        super(app);
        userTask = new UserTask(app);
    }

    public void setAvatarReviewFeedback(String feedback) {
        // The outcome is read from avatarReviewFeedbackResult, not returned.
        avatarReviewFeedbackResult.setSource(userTask.setAvatarReviewFeedback(feedback));
    }
}
