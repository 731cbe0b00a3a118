/*
 * Loads the board list through FriendTask.getBoardList and exposes it as a resource in
 * boardListResult for a screen to observe.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.db.model.BoardInfo;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;

import java.util.List;

public class ConversationHomeViewModel extends AndroidViewModel {

    public SingleSourceLiveData<Resource<List<BoardInfo>>> boardListResult = new SingleSourceLiveData<>();
    private FriendTask friendTask;
    public ConversationHomeViewModel(Application application) {
        super(application);

        friendTask = new FriendTask(application);
    }

    public void getBoardList() {
        // Observers of boardListResult receive the list; callers get nothing back directly.
        boardListResult.setSource(friendTask.getBoardList());
    }
}
