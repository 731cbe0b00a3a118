/*
 * Exposes three result streams to a screen: an image upload, a check result fetched from UserTask,
 * and a bitmap written to cache by FileManager. Each public method starts one request and passes
 * the LiveData returned by the helper to the matching public SingleSourceLiveData through
 * setSource, so an observer of that field receives the Resource states of the request.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obtenex.jm.model.CheckSexResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.file.FileManager;
import com.obtenex.jm.utils.net.task.UserTask;

public class SexCheckViewModel extends AndroidViewModel {
    private UserTask userTask;
    private FileManager fileManager;
    public SingleSourceLiveData<Resource<String>> uploadImageResult=new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<CheckSexResult>> sexCheckResult=new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<String>> saveCacheBitmapResult=new SingleSourceLiveData<>();
    public SexCheckViewModel(@NonNull Application application) {
        super(application);
        userTask=new UserTask(application);
        fileManager=new FileManager(application);
    }
    public void uploadImage(Uri uri){
        // The second argument is a fixed literal that goes to UserTask unchanged with the uri.
        uploadImageResult.setSource(userTask.uploadImage(uri,"uploadReal"));
    }
    public void getSexCheckResult(){
        sexCheckResult.setSource(userTask.getSexCheckResult());
    }

    public void saveBitmap2Cache(String dir,Bitmap bitmap){
        // The arguments are passed in the reverse order, bitmap first and then dir.
        saveCacheBitmapResult.setSource(fileManager.saveBitmapToCache(bitmap,dir));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
