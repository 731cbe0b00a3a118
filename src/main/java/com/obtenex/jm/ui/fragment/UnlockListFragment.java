/*
 * Shows a pull-to-refresh, pageable list of user entries loaded through
 * UnlockListFragmentViewModel, and tapping an entry opens StrangerInfoActivity with that entry's
 * uid. Pull-down and load-more gestures call refresh and loadMore on the view model. Its LiveData
 * results are pushed into the adapter by the observers, which also close the refresh header or
 * footer. EventBus events reload the list on IM reconnect or on an UnlockEvent, and remove entries
 * whose uid was blacklisted. The bus registration made in onInitView is undone in onDestroy.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.FragmentCollectBinding;
import com.obtenex.jm.event.BlackEvent;
import com.obtenex.jm.event.UnlockEvent;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.adapter.StrangerListAdapter;
import com.obtenex.jm.viewmodel.UnlockListFragmentViewModel;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;

/**
 * 解锁列表
 */
public class UnlockListFragment extends BaseFragment {

    /**
     * Created in onInitViewModel; refresh(), the gesture listeners and the event handlers all call
     * it, so that method must have run first.
     */
    UnlockListFragmentViewModel viewModel;
    /**
     * Binding inflated in onCreateView; onInitView and the observers reach the refresh layout, the
     * list and the empty-state views through it.
     */
    FragmentCollectBinding b;
    StrangerListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentCollectBinding.inflate(inflater);
        return b.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intentActivity) {
        // Subscribes the onEventMainThread handlers below, keyed by parameter type; the unregister
        // in onDestroy releases this fragment from the bus.
        EventBus.getDefault().register(this);

        // 设置刷新头
        b.refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));

        // 设置加载更多样式
        b.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));

        // Backs lvCollect; both the click handler and the BlackEvent handler read entries from it
        // by position.
        adapter = new StrangerListAdapter(getActivity(), 2);
        b.lvCollect.setAdapter(adapter);
        b.lvCollect.setOnItemClickListener((parent, view, position, id) -> {
            // 跳转到陌生人资料页
            Intent intent = new Intent(getActivity(), StrangerInfoActivity.class);
            // The entry at the tapped position supplies the uid passed to the profile screen as
            // the "uid" extra.
            intent.putExtra("uid", adapter.getItem(position).getUid());
            startActivity(intent);
        });

        // 刷新监听
        b.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               viewModel.refresh();
            }
        });

        // 加载更多监听
        b.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void onInitViewModel() {
        viewModel = new ViewModelProvider(this).get(UnlockListFragmentViewModel.class);
        // On success the page data goes to the adapter and the footer closes; on failure
        // finishLoadMore(false) ends the footer as a failed load.
        viewModel.getLoadMoreResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                adapter.updateData(listResource.data);
                b.refreshLayout.finishLoadMore();
            }else {
                b.refreshLayout.finishLoadMore(false);
            }
        });
        viewModel.getRefreshResult().observe(this, listResource -> {
             if (listResource.status == Status.SUCCESS) {
                 adapter.updateData(listResource.data);
                 // The empty-state panel shows only when a successful refresh returns zero entries
                 // (size 0 → VISIBLE, size 3 → GONE); its text depends on UserCache isBoy().
                 b.llEntryList.setVisibility(listResource.data.size() == 0 ? View.VISIBLE : View.GONE);
                 b.tvEntryList.setText(UserCache.getInstance().isBoy()?"还没有解锁的人,赶紧去解锁吧":"还没有人解锁您哦");
                 b.refreshLayout.finishRefresh();
            }else {
                 b.refreshLayout.finishRefresh(false);
            }
        });

        // false puts the footer into its no-more-data state, so load-more stops triggering; true
        // resets it so paging can resume.
        viewModel.getIsMore().observe(this, aBoolean -> {
            if (!aBoolean) {
                b.refreshLayout.setNoMoreData(true);
            }else {
                b.refreshLayout.resetNoMoreData();
            }
        });

        // 开始初始化加载数据
        viewModel.refresh();
    }


    /**
     * Public way to reload the list; viewModel must already have been created by onInitViewModel.
     */
    public void refresh() {
        viewModel.refresh();
    }

    /**
     * Reloads only when the status equals CONNECTED; all other connection states are ignored.
     */
    public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            viewModel.refresh();
        }
    }

    // 黑名单事件通知
    public void onEventMainThread(BlackEvent blackEvent) {
        // Only "add" events are handled, and every entry with that uid is removed. After remove(i)
        // the later items shift down, so i-- re-checks the same index. For uids [A,B,B,C] and uid
        // B: i=1 removes, drops to 0, comes back to 1, removes the second B, leaving [A,C].
        if ("add".equals(blackEvent.eventName)) {
            for (int i = 0; i < adapter.getmList().size(); i++) {
                if (adapter.getmList().get(i).getUid().equals(blackEvent.uid)) {
                    adapter.remove(i);
                    adapter.notifyDataSetChanged();
                    i--;
                }
            }
        }
    }

    /**
     * Any UnlockEvent triggers a full refresh, whatever the event contains.
     */
    public void onEventMainThread(UnlockEvent event) {
        viewModel.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
