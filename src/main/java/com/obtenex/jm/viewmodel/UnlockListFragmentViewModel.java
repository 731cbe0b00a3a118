/*
 * Pages a list of StrangerInfoModel entries for a fragment and exposes a remove collect action. On
 * each call it picks FriendTask.getUnlockList or getBUnlockList according to UserCache's isBoy
 * flag. refresh sets nPage to 1 and replaces the list; loadMore adds one to nPage and appends. Two
 * MediatorLiveData observers registered in the constructor turn the raw responses into Resource
 * values that hold the shared list.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obtenex.jm.model.Base2ListResult;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;

import java.util.ArrayList;
import java.util.List;

public class UnlockListFragmentViewModel extends AppViewModel {
    /**
     * Last requested page number; loadMore raises it before sending and lowers it again on error.
     */
    private int nPage=0;
    private List<StrangerInfoModel> list=new ArrayList<>();
    /**
     * A successful refresh always sets this to true, even for an empty first page, so only an
     * empty loadMore page sets it to false.
     */
    private MutableLiveData<Boolean> isMore=new MutableLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> refreshResult=new MediatorLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> refreshDataResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> loadMoreDataResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> delCollectResult=new SingleSourceLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> loadMoreResult=new MediatorLiveData<>();

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getLoadMoreResult() {
        return loadMoreResult;
    }

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getRefreshResult() {
        return refreshResult;
    }

    private FriendTask friendTask;


    public UnlockListFragmentViewModel(@NonNull Application application) {
        super(application);
        friendTask=new FriendTask(application);

        // Statuses other than SUCCESS and ERROR post nothing to loadMoreResult.
        loadMoreResult.addSource(loadMoreDataResult, (Resource<Base2ListResult<StrangerInfoModel>> resource)-> {
                if (resource.status==Status.SUCCESS){
                    if (resource.data.getList().size()>0){
                        // Appends into the current list object, which may be the response list
                        // that a refresh stored.
                        list.addAll(resource.data.getList());
                    }else{
                        isMore.setValue(false);
                    }
                    loadMoreResult.setValue(Resource.success(list));
                }else if (resource.status==Status.ERROR){
                    // Roll back so a failed page is retried: after an error on page 2, nPage
                    // returns to 1 and the next loadMore requests page 2 again.
                    nPage-=1;
                    loadMoreResult.setValue(Resource.error(null,resource.message));
                }

        });
        refreshResult.addSource(refreshDataResult, new Observer<Resource<Base2ListResult<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<Base2ListResult<StrangerInfoModel>> resource) {
                if (resource.status==Status.SUCCESS){
                    // Set before the size check, so an empty first page still reports more pages;
                    // the next loadMore asks for page 2 and sets it to false if that page is
                    // empty.
                    isMore.setValue(true);
                    if (resource.data.getList().size()>0){
                        list=resource.data.getList();
                    }else{
                        list=new ArrayList<>();
                    }
                    refreshResult.setValue(Resource.success(list));
                }else if (resource.status==Status.ERROR){
                    refreshResult.setValue(Resource.error(null,resource.message));
                }
            }
        });
    }

    public SingleSourceLiveData<Resource<BaseResult>> getDelCollectResult() {
        return delCollectResult;
    }

    public void delCollect(String uid){
        delCollectResult.setSource(friendTask.delCollect(uid));
    }

    public  LiveData<Boolean> getIsMore(){
        return isMore;
    }
    public void loadMore(){
        // Incremented before the request and rolled back on error.
        nPage+=1;
        // The flag is read on every call, so if it changes between refresh and loadMore, the pages
        // come from different FriendTask calls.
        if (UserCache.getInstance().isBoy()) {
            loadMoreDataResult.setSource(friendTask.getUnlockList(nPage + ""));
        }else{
            loadMoreDataResult.setSource(friendTask.getBUnlockList(nPage+""));
        }
    }
    public void refresh(){
        // Restarts at page 1; the old list stays in place until the response succeeds.
        nPage=1;
        if (UserCache.getInstance().isBoy()) {
            refreshDataResult.setSource(friendTask.getUnlockList(nPage + ""));
        }else{
            refreshDataResult.setSource(friendTask.getBUnlockList(nPage+""));
        }
    }
}
