/*
 * Fetches a list of strings through UserTask. getfix passes the request's LiveData to the public
 * getfixResult field, which callers observe directly because there is no getter.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.List;

public class HomeFragmentViewModel extends AndroidViewModel {

    private final UserTask userTask;

    public HomeFragmentViewModel(Application application) {
        super(application);
        userTask = new UserTask(application);
    }


    public SingleSourceLiveData<Resource<List<String>>> getfixResult = new SingleSourceLiveData<>();

    public void getfix() {
        getfixResult.setSource(userTask.getfix());
    }
}
