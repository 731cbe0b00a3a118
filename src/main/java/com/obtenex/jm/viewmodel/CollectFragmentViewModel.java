/*
 * Keeps a paged list of collected stranger entries from FriendTask.getCollectData. refresh reloads
 * page 1 and replaces the cached list, and loadMore asks for the next page and appends it. Two
 * mediators turn the raw page results into the full list while updating isMore. Both paths share
 * nPage and list, so refresh should come first; delCollect runs on its own and leaves the cached
 * list as it is.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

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

public class CollectFragmentViewModel extends AppViewModel {

    /**
     * Last page requested; it stays 0 until refresh sets it to 1, and loadMore rolls it back on
     * error so a retry asks for the same page.
     */
    private int nPage = 0;
    private List<StrangerInfoModel> list = new ArrayList<>();
    private MutableLiveData<Boolean> isMore = new MutableLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> refreshResult = new MediatorLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> refreshDataResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> loadMoreDataResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> delCollectResult = new SingleSourceLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> loadMoreResult = new MediatorLiveData<>();
    private FriendTask friendTask;
    public CollectFragmentViewModel(Application app) {
        super(app);
        friendTask = new FriendTask(app);
        // MediatorLiveData only listens to its sources while it is observed, so loadMoreResult
        // must have an observer for appended pages to reach list.
        loadMoreResult.addSource(loadMoreDataResult, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data.getList().size() > 0) {
                    list.addAll(resource.data.getList());
                } else {
                    // An empty page marks the end: isMore turns false, yet the unchanged list is
                    // still posted as success.
                    isMore.setValue(false);
                }
                loadMoreResult.setValue(Resource.success(list));
            } else if (resource.status == Status.ERROR) {
                // Example: after refresh nPage is 1 and loadMore asks for page 2; if that fails
                // nPage returns to 1, so the next loadMore asks for page 2 again.
                nPage--;
                loadMoreResult.setValue(Resource.error(null, resource.message));
            }
        });

        refreshResult.addSource(refreshDataResult, new Observer<Resource<Base2ListResult<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<Base2ListResult<StrangerInfoModel>> resource) {
                if (resource.status == Status.SUCCESS) {
                    // A successful refresh re-enables paging and discards any earlier pages.
                    isMore.setValue(true);
                    if (resource.data.getList().size() > 0) {
                        list = resource.data.getList();
                    } else {
                        list = new ArrayList<>();
                    }
                    refreshResult.setValue(Resource.success(list));
                } else if (resource.status == Status.ERROR) {
                    refreshResult.setValue(Resource.error(null, resource.message));
                }
            }
        });
    }


    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getLoadMoreResult() {
        return loadMoreResult;
    }

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getRefreshResult() {
        return refreshResult;
    }

    public SingleSourceLiveData<Resource<BaseResult>> getDelCollectResult() {
        return delCollectResult;
    }

    public void delCollect(String toId) {
        delCollectResult.setSource(friendTask.delCollect(toId));
    }

    public LiveData<Boolean> getIsMore() {
        return isMore;
    }

    public void loadMore() {
        // Called before any refresh, this asks for page 1.
        nPage++;
        loadMoreDataResult.setSource(friendTask.getCollectData(nPage + ""));
    }

    public void refresh() {
        nPage = 1;
        refreshDataResult.setSource(friendTask.getCollectData(nPage + ""));
    }
}
