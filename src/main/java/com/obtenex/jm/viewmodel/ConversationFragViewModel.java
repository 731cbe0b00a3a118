/*
 * Backs a conversation screen with two server calls keyed by a boy id. girlCanUnlock fetches a
 * CanUnlockResult and girlUnlockBoy submits the unlock, and each exposes its resource through a
 * public SingleSourceLiveData that the screen observes. Both go through the one UserTask built in
 * either constructor.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.CanUnlockResult;
import com.obtenex.jm.model.EvaluateInfo;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.TypingInfo;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationFragViewModel extends AndroidViewModel {

    private MutableLiveData<List<EvaluateInfo>> evaluateList = new MutableLiveData<>();
    private MutableLiveData<TypingInfo> typingStatusInfo = new MutableLiveData<>();
    private SingleSourceLiveData<Resource<String>> rejectRedPacketResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<String>> badResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<CanUnlockResult>> girlCanUnlockResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> girlUnlockBoyResult = new SingleSourceLiveData<>();

    private UserTask userTask;

    public ConversationFragViewModel(Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    /**
     * Sets up the same state as the one-argument constructor; only the application is used.
     */
    public ConversationFragViewModel(String targetId, Conversation.ConversationType type, String title
            , Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    public void girlUnlockBoy(String boyId) {
        // The outcome arrives in girlUnlockBoyResult; nothing here checks girlCanUnlockResult
        // first, so the caller decides the order.
        girlUnlockBoyResult.setSource(userTask.girlUnlockBoy(boyId));
    }

    public void girlCanUnlock(String boyId) {
        girlCanUnlockResult.setSource(userTask.girlCanUnlock(boyId));
    }
}
