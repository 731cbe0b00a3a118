/*
 * Pages a list of StrangerInfoModel entries for a fragment and exposes add and remove collect
 * actions. refresh and loadMore send a page number to FriendTask.getStrangeData. Each raw result
 * lands on one of two private SingleSourceLiveData fields. Two MediatorLiveData observers
 * registered in the constructor turn those results into Resource values that hold the shared
 * accumulated list. nPage, list and isMore are state shared by both paths: refresh resets them and
 * loadMore appends.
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
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;

import java.util.ArrayList;
import java.util.List;

public class StrangerFragmentViewModel extends AppViewModel {
    /**
     * Number of the last requested page; it starts at 0, refresh sets it to 1 and each loadMore
     * adds 1.
     */
    private int nPage=0;
    /**
     * Handed out in every success Resource. A refresh stores the response's own list object and
     * loadMore appends into it, so an observer still holding an earlier success value sees it
     * grow.
     */
    private List<StrangerInfoModel> list=new ArrayList<>();
    /**
     * Set to true when a refresh returns entries and false when any page comes back empty; it
     * stays null until the first successful response.
     */
    private MutableLiveData<Boolean> isMore=new MutableLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> refreshResult=new MediatorLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> refreshDataResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> loadMoreDataResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> addCollectResult=new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> delCollectResult=new SingleSourceLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> loadMoreResult=new MediatorLiveData<>();

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getLoadMoreResult() {
        return loadMoreResult;
    }

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getRefreshResult() {
        return refreshResult;
    }

    private FriendTask friendTask;

    public SingleSourceLiveData<Resource<BaseResult>> getAddCollectResult() {
        return addCollectResult;
    }

    public StrangerFragmentViewModel(@NonNull Application application) {
        super(application);
        friendTask=new FriendTask(application);

        loadMoreResult.addSource(loadMoreDataResult, new Observer<Resource<Base2ListResult<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<Base2ListResult<StrangerInfoModel>> resource) {
                // Only SUCCESS and ERROR are handled; any other status leaves loadMoreResult
                // unchanged.
                if (resource.status==Status.SUCCESS){
                    // An empty page appends nothing and ends paging, but a success is still posted
                    // with the unchanged list.
                    if (resource.data.getList().size()>0){
                        list.addAll(resource.data.getList());
                    }else{
                        isMore.setValue(false);
                    }
                    loadMoreResult.setValue(Resource.success(list));
                }else if (resource.status==Status.ERROR){
                    // Undo the increment made in loadMore so the next call retries the same page:
                    // a failure on page 3 leaves nPage at 2, and the next loadMore asks for 3
                    // again.
                    nPage-=1;
                    loadMoreResult.setValue(Resource.error(null,resource.message));
                }
            }
        });
        refreshResult.addSource(refreshDataResult, new Observer<Resource<Base2ListResult<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<Base2ListResult<StrangerInfoModel>> resource) {
                if (resource.status==Status.SUCCESS){
                    if (resource.data.getList().size()>0){
                        // Replaces rather than appends, dropping entries gathered from earlier
                        // pages.
                        list=resource.data.getList();
                        isMore.setValue(true);
                    }else{
                        list=new ArrayList<>();
                        isMore.setValue(false);
                    }
                    refreshResult.setValue(Resource.success(list));
                }else if (resource.status==Status.ERROR){
                    // Unlike the load-more path, an error here leaves nPage alone, so it stays at
                    // 1.
                    refreshResult.setValue(Resource.error(null,resource.message));
                }
            }
        });
    }
    public void addCollect(String uid){
        addCollectResult.setSource(friendTask.addCollect(uid));
    }

    public LiveData<Boolean> getIsMore(){
        return isMore;
    }
    public void loadMore(String edu,String height,String income){
        // Incremented before the request and rolled back on error. Page numbers go to the task
        // as strings, e.g. 2 becomes "2".
        nPage+=1;
        loadMoreDataResult.setSource(friendTask.getStrangeData(edu,height,nPage+"",income));
    }
    public void refresh(String edu,String height,String income){
        // Restarts paging from the first page; the previous list is replaced only once the
        // response succeeds.
        nPage=1;
        refreshDataResult.setSource(friendTask.getStrangeData(edu,height,nPage+"",income));
    }

    public SingleSourceLiveData<Resource<BaseResult>> getDelCollectResult() {
        return delCollectResult;
    }

    public void delCollect(String uid){
        delCollectResult.setSource(friendTask.delCollect(uid));
    }
}
