/*
 * Shows liked users in a paged list with pull-to-refresh and load-more, driven by a view model
 * whose refresh, load-more, has-more and unlike results are observed in onInitViewModel. An unlike
 * records the row index and shows a loading dialog while the request runs. On success it removes
 * the row and posts a CollectEvent. CollectEvent posts and BlackEvent "add" posts make it reload;
 * it registers on the event bus in onInitView and unregisters in onDestroy.
 */
package com.obtenex.jm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.obtenex.jm.databinding.FragmentCollectBinding;
import com.obtenex.jm.event.BlackEvent;
import com.obtenex.jm.event.CollectEvent;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.adapter.StrangerListAdapter;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.CollectFragmentViewModel;

import io.rong.eventbus.EventBus;

/**
 * 我喜欢: the users the current user liked, paged through refreshLayout. The heart on a row
 * unlikes that user and removes the row.
 */
public class MeLikeFragment extends BaseFragment {

    FragmentCollectBinding binding;
    CollectFragmentViewModel viewModel;
    StrangerListAdapter adapter;
    /**
     * Row whose unlike is in flight; removed when the result reports SUCCESS.
     */
    int delIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Forwards to the view model; the result arrives through the refresh observer below.
     */
    public void refresh() {
        viewModel.refresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Registered once the view exists and unregistered only in onDestroy.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        // Type 1 always shows the heart as liked.
        adapter = new StrangerListAdapter(getActivity(), 1);
        binding.lvCollect.setAdapter(adapter);
        binding.lvCollect.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent1 = new Intent(getActivity(), StrangerInfoActivity.class);
            // The profile screen receives the user's uid under "uid".
            intent1.putExtra("uid", adapter.getItem(i).getUid());
            startActivity(intent1);
        });
        adapter.setOnCollectItemClick((v, position) -> {
            // The index is saved before the request because the result carries no position; a
            // second tap before the result overwrites it.
            delIndex = position;
            viewModel.delCollect(adapter.getItem(position).getUid());
        });
        // Both gestures only start requests; the observers below end the header and footer
        // animations.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    protected void onInitViewModel() {
        viewModel = new ViewModelProvider(this).get(CollectFragmentViewModel.class);
        // Observed with the fragment as owner, so results keep arriving for the fragment's whole
        // life.
        viewModel.getRefreshResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // data is read without a null check on SUCCESS; an empty list shows the
                // empty-state text.
                adapter.updateData(listResource.data);
                binding.llEntryList.setVisibility(listResource.data.size() == 0 ? View.VISIBLE : View.GONE);
                binding.tvEntryList.setText("您还没有喜欢的人");
                binding.refreshLayout.finishRefresh();
            } else {
                // finishRefresh(false) ends the animation as a failure and leaves the current rows
                // in place.
                binding.refreshLayout.finishRefresh(false);
            }
        });
        viewModel.getLoadMoreResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // Load-more results go through the same updateData call as refresh results.
                adapter.updateData(listResource.data);
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
        });
        viewModel.getIsMore().observe(this, isMore -> {
            // With no more pages the footer stops offering load-more until a later true value
            // resets it.
            if (!isMore) {
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.resetNoMoreData();
            }
        });
        viewModel.getDelCollectResult().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                // Blocks input while the unlike request runs; the dialog is dismissed on SUCCESS
                // or ERROR.
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // The uid is read before remove so the event names the removed user.
                String uid = adapter.getItem(delIndex).getUid();
                adapter.remove(delIndex);
                adapter.notifyDataSetChanged();
                // Other lists showing this user update their heart.
                EventBus.getDefault().post(new CollectEvent(uid, false));
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }
        });
        viewModel.refresh();
    }

    /**
     * A like or unlike made elsewhere (home list, profile) changes this list, so it reloads.
     */
    public void onEventMainThread(CollectEvent collectEvent) {
        // This fragment's own unlike also posts a CollectEvent, so it reloads after removing the
        // row.
        viewModel.refresh();
    }

    public void onEventMainThread(BlackEvent event) {
        // Only "add" changes this list; other event names are ignored.
        if ("add".equals(event.eventName)) {
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
