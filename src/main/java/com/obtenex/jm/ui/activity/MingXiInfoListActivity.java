/*
 * Shows a list of balance-change records fetched by TixianListInfoViewModel. onCreate builds the
 * layout, then initView creates the shared list and adapter, and initViewModel registers an
 * observer and requests the data. On a SUCCESS result the observer replaces the activity's list
 * field and notifies the adapter. The inner adapter reads that same field on every call, so
 * replacing the reference is enough to refresh the rows.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityTixianListInfoBinding;
import com.obtenex.jm.databinding.ItemTixianInfoBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.TixinListInfoResult;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.viewmodel.TixianListInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class MingXiInfoListActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityTixianListInfoBinding binding;

    private TixianListInfoViewModel viewModel;
    MAdapter mAdapter;
    /**
     * Shared with MAdapter, which reads it directly for the count and for each row; it starts
     * empty so the first layout shows zero rows.
     */
    List<TixinListInfoResult> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTixianListInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initViewModel so that list and mAdapter exist before the
        // observer can call notifyDataSetChanged.
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("提现明细");
        list = new ArrayList<>();
        mAdapter = new MAdapter();
        binding.lv.setAdapter(mAdapter);

    }

    private void initViewModel() {
        viewModel= new ViewModelProvider(this).get(TixianListInfoViewModel.class);

        viewModel.getCoinListResult().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // The reference is swapped rather than copied into, which works because the
                // adapter never keeps its own copy. Statuses other than SUCCESS are ignored, so a
                // failed load leaves the previous rows in place.
                list = listResource.data;
                mAdapter.notifyDataSetChanged();

            }


        });
        // Starts the load; the result arrives through the observer registered above.
        viewModel.getCoinList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the record, so callers of getItem get an Integer.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemTixianInfoBinding binding ;
            // Rows are recycled, and the item binding is stored in the root view's tag so a reused
            // row skips inflation and view lookups.
            if (convertView == null) {
                 binding = ItemTixianInfoBinding.inflate(getLayoutInflater());
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemTixianInfoBinding) convertView.getTag();
            }
            TixinListInfoResult result = list.get(position);
            ImageLoaderUtils.displayUserPortraitImage(result.avatar, binding.ivLeftHeader);
            binding.tvName.setText(result.nickname);
            // The amount is shown with a leading plus sign, e.g. chg 5 becomes "+5".
            binding.tvMoney.setText("+" + result.chg);
            binding.tvTime.setText(result.create_time);
            binding.tvId.setText("ID:" + result .uid);
            // Visibility is reset first because a recycled row may still be GONE from an earlier
            // record whose type matched no branch.
            binding.btnStatus.setVisibility(View.VISIBLE);
            // chgtype selects the badge: 1 gets the pink style, 2 and 3 share the teal style with
            // different labels, and any other value hides the badge.
            if (result .chgtype == 1) {
                binding.btnStatus.setStyle(0xFFFFE2E5, 100);
                binding.btnStatus.setText("提现");
                binding.btnStatus.setTextColor(0xFFF6517F);
            } else if (result .chgtype == 2) {
                binding.btnStatus.setStyle(0xFFC9F7F5, 100);
                binding.btnStatus.setText("被解锁");
                binding.btnStatus.setTextColor(0xFF22C7CD);
            } else if (result .chgtype == 3) {
                binding.btnStatus.setStyle(0xFFC9F7F5, 100);
                binding.btnStatus.setText("收礼物");
                binding.btnStatus.setTextColor(0xFF22C7CD);
            } else {
                binding.btnStatus.setVisibility(View.GONE);
            }

            return binding.getRoot();
        }
    }
}
