/*
 * Supports a self-verification screen by uploading an image through UserTask. Both uploadImage
 * overloads feed the same uploadImageResult, so one observer of its Resource holding a String
 * covers either call.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

/**
 * 说明：自主认证
 */
public class OneselfApproveViewModel extends AndroidViewModel {

    private UserTask userTask;

    /**
     * 上传图片返回值
     */
    public SingleSourceLiveData<Resource<String>> uploadImageResult = new SingleSourceLiveData<>();

    public OneselfApproveViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    /**
     * 上传图片
     */
    public void uploadImage(Uri uri, String path) {
        // Passes the path along with the Uri; how the two are combined is left to UserTask.
        uploadImageResult.setSource(userTask.uploadImage(uri,path));
    }

    /**
     * For callers that have only a Uri and no path.
     */
    public void uploadImage(Uri uri) {
        uploadImageResult.setSource(userTask.uploadImage(uri));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
