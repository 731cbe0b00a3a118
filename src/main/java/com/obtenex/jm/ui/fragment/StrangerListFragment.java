/*
 * Shows a paged list of strangers that the user can pull to refresh, page through, open for
 * details and mark or unmark as collected. Each load is handed to StrangerFragmentViewModel, and
 * its LiveData results feed the adapter and close the refresh header or footer. The type and city
 * fields hold the current filter, and every request reads them. EventBus events keep the collect
 * flags, blocked users and location in step with other screens. homeFragment must be set before
 * onInitView runs, because onInitView and refresh() read its city.
 */
package com.obtenex.jm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obtenex.jm.databinding.FragmentBoyStrangerListBinding;
import com.obtenex.jm.event.BlackEvent;
import com.obtenex.jm.event.CollectEvent;
import com.obtenex.jm.event.UpdateLocationEven;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.ui.activity.StrangerInfoActivity;
import com.obtenex.jm.ui.adapter.StrangerListAdapter;
import com.obtenex.jm.ui.dialog.SelectPopWindow;
import com.obtenex.jm.viewmodel.StrangerFragmentViewModel;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * Stranger list filtered by a type ("nearby", "last" or "online") and a city. Any filter change,
 * city pick or location update reloads the list from the first page. HomeFragment sets the type
 * and owns the tabs and the city row, so this list takes its city from homeFragment.
 */
public class StrangerListFragment extends BaseFragment {
    FragmentBoyStrangerListBinding binding;
    StrangerListAdapter adapter;
    String fragmentType = "nearby";
    /**
     * Adapter index of the last collect tap; the add and delete collect observers read it to find
     * the uid. It stays -1 until the first tap.
     */
    int clickPosition = -1;
    String city="附近";
    HomeFragment homeFragment;
    private StrangerFragmentViewModel strangerFragmentViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBoyStrangerListBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    protected int getLayoutResId() {
        // The view comes from the binding inflated in onCreateView, so no layout resource id is
        // given here.
        return 0;
    }

    /**
     * Copies the shared city from homeFragment, then starts the header animation. That fires the
     * OnRefreshListener, which asks the view model for the list with the current type and city.
     */
    public void refresh() {
        city = homeFragment.city;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Registration lets the onEventMainThread methods receive events on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        city = homeFragment.city;
        binding.llTab.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        adapter = new StrangerListAdapter(getActivity());
        binding.lvStranger.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only user gestures or autoRefresh reach these listeners, so
                // strangerFragmentViewModel is set by then in onInitViewModel.
                strangerFragmentViewModel.refresh("1",fragmentType,city);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                strangerFragmentViewModel.loadMore("1",fragmentType,city);
            }
        });

        // The adapter is not changed here; the star flips only when the resulting CollectEvent
        // comes back through onEventMainThread.
        adapter.setOnCollectItemClick((itemViewId, position) -> {
            clickPosition = position;
            if (adapter.getItem(position).isCollect()) {
                strangerFragmentViewModel.delCollect(adapter.getItem(position).getUid());
            } else {
                strangerFragmentViewModel.addCollect(adapter.getItem(position).getUid());
            }
        });
        binding.lvStranger.setOnItemClickListener((adapterView, view, position, l) -> {

            // Passes the item's uid and current collect flag so the detail screen can show and
            // toggle the same state.
            Intent intent1 = new Intent(getActivity(), StrangerInfoActivity.class);
            intent1.putExtra("entry", "collect");
            intent1.putExtra("isCollect",adapter.getItem(position).isCollect());
            intent1.putExtra("uid", adapter.getItem(position).getUid());
            startActivity(intent1);
        });
        // The two boxes exclude each other. Checking cb1 while cb2 is checked unchecks cb2, whose
        // listener sets "nearby" and refreshes. Then this listener sets "last" and refreshes
        // again. If cb2 was already unchecked, setChecked(false) changes nothing, so its listener
        // does not run. Unchecking either box falls back to "nearby".
        binding.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cb2.setChecked(false);
                    fragmentType = "last";
                }else {
                    fragmentType = "nearby";
                }
                refresh();
            }
        });
        binding.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cb1.setChecked(false);
                    fragmentType = "online";
                }else {
                    fragmentType = "nearby";
                }
                refresh();
            }
        });

        binding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectPopWindow(getActivity(), new SelectPopWindow.OnPopWindowItemClickListener() {
                    @Override
                    public void onClick(String str) {
                        // Writing the pick into homeFragment.city as well keeps it shared, and
                        // refresh() reads it back from there.
                        binding.tvCity.setText(str);
                        city = str;
                        homeFragment.city = str;
                        refresh();
                    }
                })
                        .showPopupWindow(binding.llTab);
            }
        });


    }

    @Override
    protected void onInitViewModel() {
        strangerFragmentViewModel = new ViewModelProvider(this).get(StrangerFragmentViewModel.class);
        strangerFragmentViewModel.getLoadMoreResult().observe(this, new Observer<Resource<List<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<List<StrangerInfoModel>> listResource) {
                // A failed page ends the footer with false, and the adapter keeps the rows it
                // already has.
                if (listResource.status == Status.SUCCESS) {
                    adapter.updateData(listResource.data);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        strangerFragmentViewModel.getRefreshResult().observe(this, new Observer<Resource<List<StrangerInfoModel>>>() {
            @Override
            public void onChanged(Resource<List<StrangerInfoModel>> listResource) {
                // The same rules apply as for load-more, but this closes the pull-down header
                // instead.
                if (listResource.status == Status.SUCCESS) {
                    adapter.updateData(listResource.data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });
        strangerFragmentViewModel.getIsMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False locks the footer into its no-more-data state. True resets it so a later
                // refresh can page again.
                if (!aBoolean){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
        strangerFragmentViewModel.getAddCollectResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // The uid is read again at clickPosition when the result arrives, so the position
                // must still point at the tapped row. Results that are neither success nor error,
                // such as loading, are ignored.
                EventBus.getDefault().post(new CollectEvent(adapter.getItem(clickPosition).getUid(), true));
            } else if (resource.status == Status.ERROR) {
                showToast(resource.message);
            }
        });
        strangerFragmentViewModel.getDelCollectResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    EventBus.getDefault().post(new CollectEvent(adapter.getItem(clickPosition).getUid(), false));
                } else if (listResource.status == Status.ERROR) {
                    showToast(listResource.message);
                }
            }
        });
        // The first load runs here without the header animation, using whatever type and city the
        // fields hold at this point.
        strangerFragmentViewModel.refresh("1",fragmentType,city);

    }

    /**
     * Scans the whole list by uid and sets the flag on every matching row, redrawing after each
     * match.
     */
    public void onEventMainThread(CollectEvent event) {
        for (int i = 0; i < adapter.getmList().size(); i++) {
            if (adapter.getmList().get(i).getUid().equals(event.userId)) {
                adapter.getmList().get(i).setCollect(event.isCollect);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only "add" events remove rows; any other event name leaves the list as it is.
     */
    public void onEventMainThread(BlackEvent event) {
        if ("add".equals(event.eventName)) {
            // Walking from the end means removing index i does not shift the rows still to be
            // checked.
            for (int i = adapter.getmList().size() - 1; i >= 0; i--) {
                if (adapter.getmList().get(i).getUid().equals(event.uid)) {
                    adapter.remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * A new location may change what counts as nearby, so the list reloads from homeFragment's
     * city.
     */
    public void onEventMainThread(UpdateLocationEven even) {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this instance once it is destroyed.
        EventBus.getDefault().unregister(this);

    }
}
