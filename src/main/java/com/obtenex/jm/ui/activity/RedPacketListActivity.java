/*
 * Shows the tasks passed in the "data" extra, or an empty list when the extra is missing, without
 * asking the server on first create. A row tap and the row's button both go through open, which
 * starts RedpacketInfoActivity with the task id as the string "rid". Refreshing happens only in
 * onRestart, that is, each time the user comes back to this screen. The listResult observer then
 * either replaces the list and redraws, or finishes the screen when the server reports no tasks
 * left.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityRedPacketListBinding;
import com.obtenex.jm.databinding.ItemRedPacketListBinding;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.viewmodel.RedPacketListActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理的素颜验证: the open red-packet tasks MainActivity found on start (extra "data"). Each row
 * opens RedpacketInfoActivity; on return the list is fetched again and the screen closes once
 * nothing is left.
 */
public class RedPacketListActivity extends TitleBaseActivity {
    ActivityRedPacketListBinding binding;
    RedPacketListActivityViewModel viewModel;
    /**
     * Replaced first by the extra in onCreate, later by each successful refresh.
     */
    List<RedPacketInfoResult> list = new ArrayList<>();

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemRedPacketListBinding b = convertView == null ? ItemRedPacketListBinding.inflate(getLayoutInflater(), parent, false) : ItemRedPacketListBinding.bind(convertView);
            RedPacketInfoResult r = list.get(position);
            // The task's action and passphrase, as RedpacketInfoActivity shows them.
            b.tvName.setText(r.behavior);
            b.tvTime.setText("口令：" + r.num);
            // Set on every bind with this row's r, so a recycled row's button opens the task it
            // now shows.
            b.btn.setOnClickListener(v -> open(r));
            return b.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedPacketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("待处理的素颜验证");
        List<RedPacketInfoResult> data = getIntent().getParcelableArrayListExtra("data");
        // A missing extra keeps the empty list, leaving the screen blank until the next refresh.
        if (data != null) list = data;
        binding.ls.setAdapter(adapter);
        binding.ls.setOnItemClickListener((parent, view, position, id) -> open(list.get(position)));
        viewModel = new ViewModelProvider(this).get(RedPacketListActivityViewModel.class);
        viewModel.listResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Example: after the last task is handled, getAllJobs returns an empty list and
                // the screen closes.
                if (resource.data.size() == 0) {
                    finish();
                } else {
                    list = resource.data;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void open(RedPacketInfoResult r) {
        Intent intent = new Intent(mContext, RedpacketInfoActivity.class);
        intent.putExtra("rid", r.id + "");
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from RedpacketInfoActivity, the task just opened may be done, so the list is
        // fetched again.
        viewModel.getAllJobs();
    }
}
