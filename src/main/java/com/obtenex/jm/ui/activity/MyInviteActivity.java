/*
 * Shows the invitation earnings list from MyInviteActivityViewModel in a MyInviteAdapter. The
 * adapter starts with an empty list, and initViewModel then observes spreadListResult and triggers
 * getList. A loading status shows a dialog, and an error only dismisses it. A successful but empty
 * result swaps the list view for the llEntryList placeholder, while non-empty data goes to the
 * adapter.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityMyInviteBinding;
import com.obtenex.jm.model.MyInviteResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.adapter.MyInviteAdapter;
import com.obtenex.jm.viewmodel.MyInviteActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityMyInviteBinding binding;

    MyInviteActivityViewModel viewModel;
    MyInviteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("邀请收益");
        adapter = new MyInviteAdapter();
        // Starts the adapter with an empty list so it has data before the first response arrives.
        List<MyInviteResult> list = new ArrayList<>();
        adapter.updateData(list);
        binding.lv.setAdapter(adapter);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyInviteActivityViewModel.class);
        viewModel.spreadListResult.observe(this, listResource -> {
            if (listResource.status == Status.ERROR) {
                dismissLoadingDialog();
            } else if (listResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // An empty result hides the list and shows the placeholder instead of passing an
                // empty list to the adapter.
                if (listResource.data.size() == 0) {
                    binding.lv.setVisibility(View.GONE);
                    binding.llEntryList.setVisibility(View.VISIBLE);
                } else {
                    adapter.updateData(listResource.data);
                }

            } else if (listResource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
        viewModel.getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
