/*
 * A pull-to-refresh list of strangers backed by LikeMeFragmentViewModel. Refresh and load-more
 * gestures call the view model, and its LiveData results update the adapter and end the gesture.
 * The isMore value turns the no-more-data state on and off. The list also reloads on CollectEvent
 * and on IM reconnect, and drops rows whose uid matches an "add" BlackEvent. A successful delete
 * result removes the row at delIndex.
 */
package com.obtenex.jm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.FragmentCollectBinding;
import com.obtenex.jm.event.BlackEvent;
import com.obtenex.jm.event.CollectEvent;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.adapter.StrangerListAdapter;
import com.obtenex.jm.viewmodel.LikeMeFragmentViewModel;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;

public class LikeMeFragment extends BaseFragment {

    FragmentCollectBinding binding;

    LikeMeFragmentViewModel viewModel;
    StrangerListAdapter adapter;

    /**
     * Adapter position removed when the delete result reports SUCCESS; it must hold the intended
     * row before that result arrives.
     */
    public int delIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collect;
    }


    /**
     * viewModel is only assigned in onInitViewModel, so this must not be called before that runs.
     */
    public void refresh() {
        viewModel.refresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Registers on the default event bus for the onEventMainThread handlers below; onDestroy
        // unregisters from the same bus.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        adapter = new StrangerListAdapter(getActivity(), 2);
        binding.lvCollect.setAdapter(adapter);
        // A tap opens StrangerInfoActivity and passes the uid of the adapter item at the tapped
        // position.
        binding.lvCollect.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent1 = new Intent(getActivity(), StrangerInfoActivity.class);
            intent1.putExtra("uid", adapter.getItem(i).getUid());
            startActivity(intent1);
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }
        });


    }

    @Override
    protected void onInitViewModel() {
        viewModel = new ViewModelProvider(this).get(LikeMeFragmentViewModel.class);
        // On success the adapter gets the returned data and load-more ends normally. Any other
        // status ends it as failed through finishLoadMore(false).
        viewModel.getLoadMoreResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                adapter.updateData(listResource.data);

                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
        });

        viewModel.getRefreshResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                adapter.updateData(listResource.data);
                // The empty-state view shows only when the refreshed list has 0 items, and is
                // hidden otherwise.
                binding.llEntryList.setVisibility(listResource.data.size() == 0 ? View.VISIBLE : View.GONE);
                binding.tvEntryList.setText("还没有喜欢您的人");
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishRefresh(false);
            }
        });

        // false sets no-more-data, which stops further load-more. true resets it, so after a
        // refresh paging can continue.
        viewModel.getIsMore().observe(this, isMore -> {
            if (!isMore) {
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.resetNoMoreData();
            }
        });


        // LOADING opens the loading dialog. SUCCESS and ERROR both close it: SUCCESS removes the
        // delIndex row, and ERROR shows the result message.
        viewModel.getDelCollectResult().observe(this, booleanResource -> {
            if (booleanResource.status == Status.LOADING) {
                showLoadingDialog("");
            } else if (booleanResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                adapter.remove(delIndex);
                adapter.notifyDataSetChanged();
            } else if (booleanResource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(booleanResource.message);
            }
        });

        // The first load is requested only after every observer above is attached.
        viewModel.refresh();
    }


    public void onEventMainThread(CollectEvent collectEvent) {
        Log.e("CollectFragment", "刷新列表");
        viewModel.refresh();
    }

    public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        // Only CONNECTED triggers a reload; every other status is ignored here.
        if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            viewModel.refresh();
        }
    }

    public void onEventMainThread(BlackEvent event) {
        // Only events named "add" change the list.
        if ("add".equals(event.eventName)) { //移除
            for (int i = 0; i < adapter.getmList().size(); i++) {
                if (adapter.getmList().get(i).getUid().equals(event.uid)) {
                    adapter.remove(i);
                    adapter.notifyDataSetChanged();
                    // Stepping i back re-examines the same index on the next pass. If the removal
                    // shifts the following entry into position i, that entry is still checked, so
                    // adjacent rows with the same uid are all removed.
                    i--;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
