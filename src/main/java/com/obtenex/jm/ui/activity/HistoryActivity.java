/*
 * Shows the user's browsing history as a list: the view model fetches it, a successful result
 * fills the list adapter, and tapping a row opens that user's profile page with their uid.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityHistoryBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.adapter.StrangerListAdapter;
import com.obtenex.jm.viewmodel.HistoryViewModel;

/**
 * 浏览历史
 */
public class HistoryActivity extends TitleBaseActivity {

    ActivityHistoryBinding binding;
    StrangerListAdapter adapter;
    HistoryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The list adapter must exist before the observer is registered, because a successful
        // result is written straight into it.
        initView();
        onInitViewModel();
    }

    protected void initView() {
        getTitleBar().setTitle("浏览历史");
        adapter = new StrangerListAdapter(mContext,3);
        binding.lvCollect.setAdapter(adapter);
        binding.lvCollect.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mContext,StrangerInfoActivity.class);
            intent.putExtra("uid",adapter.getItem(position).getUid());
            startActivity(intent);
        });
    }

    protected void onInitViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getHistoryResult().observe(this,resource -> {
            // Only a successful result changes the list; loading and error states leave the
            // current rows as they are.
            if (resource.status == Status.SUCCESS){
                adapter.updateData(resource.data.getList());
            }
        });
        viewModel.getHistory();

    }
}
