/*
 * Pages through a server list of stranger profiles. refresh and loadMore each send a page request
 * into their own SingleSourceLiveData. Two MediatorLiveData observers set up in the constructor
 * fold each response into the shared list: a refresh replaces it and resets isMore, and a
 * load-more appends to it or clears isMore when the page is empty. The page counter nPage is
 * shared by both paths, and the mediators only process responses while the UI observes
 * getRefreshResult or getLoadMoreResult.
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

public class LikeMeFragmentViewModel extends AppViewModel {
    private FriendTask friendTask;

    public LikeMeFragmentViewModel(Application application) {
        super(application);
        friendTask = new FriendTask(application);

        loadMoreResult.addSource(loadMoreDataResult, new Observer<Resource<Base2ListResult<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<Base2ListResult<StrangerInfoModel>> resource) {
                // Any status other than SUCCESS or ERROR is ignored.
                if (resource.status == Status.SUCCESS) {
                    if (resource.data.getList().size() > 0) {
                        list.addAll(resource.data.getList());
                    } else {
                        // An empty page means no more data. Success is still posted, with the list
                        // unchanged.
                        isMore.setValue(false);
                    }
                    loadMoreResult.setValue(Resource.success(list));
                } else if (resource.status == Status.ERROR) {
                    // The page number is rolled back so a retry asks for the same page. For
                    // example, after refresh nPage is 1, loadMore raises it to 2, an error returns
                    // it to 1, and the next loadMore requests page 2 again.
                    nPage--;
                    loadMoreResult.setValue(Resource.error(null, resource.message));
                }
            }
        });

        refreshResult.addSource(refreshDataResult, new Observer<Resource<Base2ListResult<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<Base2ListResult<StrangerInfoModel>> resource) {
                if (resource.status == Status.SUCCESS) {
                    isMore.setValue(true);
                    if (resource.data.getList().size() > 0) {
                        // The list object from the response becomes the accumulating list, so
                        // later load-more pages are appended to it.
                        list = resource.data.getList();
                    } else {
                        list = new ArrayList<>();
                    }
                    refreshResult.setValue(Resource.success(list));
                } else if (resource.status == Status.ERROR) {
                    // A failed refresh leaves list and isMore untouched, while nPage stays at the
                    // 1 that refresh set.
                    refreshResult.setValue(Resource.error(null, resource.message));
                }

            }
        });


    }

    /**
     * Starts at 0, so a loadMore before any refresh requests page 1.
     */
    private int nPage = 0;

    private List<StrangerInfoModel> list = new ArrayList<>();
    private MutableLiveData<Boolean> isMore = new MutableLiveData<>();
    private MediatorLiveData<Resource<List<StrangerInfoModel>>> refreshResult = new MediatorLiveData<>();
    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> refreshDataResult = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<Base2ListResult<StrangerInfoModel>>> loadMoreDataResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> delCollectResult = new SingleSourceLiveData<>();


    private MediatorLiveData<Resource<List<StrangerInfoModel>>> loadMoreResult = new MediatorLiveData<>();

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getLoadMoreResult() {
        return loadMoreResult;
    }

    public MediatorLiveData<Resource<List<StrangerInfoModel>>> getRefreshResult() {
        return refreshResult;
    }


    public SingleSourceLiveData<Resource<BaseResult>> getDelCollectResult() {
        return delCollectResult;
    }

    public void delCollect(String targetId) {
        delCollectResult.setSource(friendTask.delCollect(targetId));
    }


    public LiveData<Boolean> getIsMore() {
        return isMore;
    }

    public void loadMore() {
        nPage++;
        loadMoreDataResult.setSource(friendTask.getLikeMeData(nPage + ""));
    }

    public void refresh() {
        nPage = 1;
        refreshDataResult.setSource(friendTask.getLikeMeData(nPage + ""));
    }
}
