/*
 * Uploads a video and creates, updates, binds and accepts red packets for a recording screen. The
 * file manager handles the upload, from a content Uri and a map of extra fields; the user task
 * handles each other request. Each request's result is passed to its own holder through setSource,
 * and the screen reads it through the matching getter.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;
import android.net.Uri;

import com.obtenex.jm.model.Resource;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.file.FileManager;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.Map;

public class RecordRedActivityViewModel extends AppViewModel {
    private FileManager task;
    private UserTask userTask;
    private SingleSourceLiveData<Resource<String>> uploadResult = new SingleSourceLiveData<>();

    public RecordRedActivityViewModel(Application application) {
        super(application);
        task = new FileManager(application);
        userTask = new UserTask(application);
    }

    public SingleSourceLiveData<Resource<String>> getUploadResult() {
        return uploadResult;
    }

    /**
     * The Uri and the map go to the file manager's uploadVideo together, with no checks here.
     */
    public void upload(Uri uri, Map<String,String> map){
        uploadResult.setSource(task.uploadVideo(uri,map));
    }

    /**
     * The four strings go to createRedPackte in the same order; createResult is declared below,
     * but as a field initializer it is already set when this runs.
     */
    public void create(String title,String url,String time,String cover){
        createResult.setSource(userTask.createRedPackte(title,url,time,cover));
    }

    private SingleSourceLiveData<Resource<String>> createResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> getCreateResult() {
        return createResult;
    }

    private SingleSourceLiveData<Resource<String>> updateRedPacketResult = new SingleSourceLiveData<>();
    public void updateRedPacket(String id){
        updateRedPacketResult.setSource(userTask.updateRedPacket(id));
    }

    public SingleSourceLiveData<Resource<String>> getUpdateRedPacketResult() {
        return updateRedPacketResult;
    }


    private SingleSourceLiveData<Resource<String>> bindMsgUidResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<String>> getBindMsgUidResult() {
        return bindMsgUidResult;
    }

    /**
     * Both ids go to the user task as given; repeated calls reuse the same holder, so the screen
     * keeps observing one object.
     */
    public void bindMsgUid(String userId,String msgUid){
        bindMsgUidResult.setSource(userTask.bindMsgUid(userId,msgUid));
    }


    private SingleSourceLiveData<Resource<String>> acceptMsgUidResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> getAcceptMsgUidResult() {
        return acceptMsgUidResult;
    }

    public void acceptMsgUid(String msgUid){
        acceptMsgUidResult.setSource(userTask.acceptMsgUid(msgUid));
    }

}
