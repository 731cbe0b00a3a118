/*
 * Shows a list of board entries fetched by the conversation home view model, each with its content
 * and creation time. On a successful fetch the list is replaced and redrawn, and the ids of all
 * entries are saved as one comma-separated string in preferences keyed by the current user's uid.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityJmCenterBinding;
import com.obtenex.jm.databinding.ItemJmCenterBinding;
import com.obtenex.jm.db.model.BoardInfo;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.viewmodel.ConversationHomeViewModel;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class JMCenterActivity extends TitleBaseActivity {
    public ConversationHomeViewModel mainViewModel;
    public ActivityJmCenterBinding  binding;
    MAdapter adapter;
    List<BoardInfo> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJmCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getTitleBar().setTitle("揭面中心");
        // The observer is registered before list and adapter exist; LiveData only delivers once
        // the activity is started, after onCreate has created both.
        onInitViewModel();
        list = new ArrayList<>();
        adapter = new MAdapter();
        binding.lv.setAdapter(adapter);
    }

    protected void onInitViewModel() {
        mainViewModel = new ViewModelProvider(this).get(ConversationHomeViewModel.class);
        mainViewModel.boardListResult.observe(this, stringResource -> {
            if (stringResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // The field is replaced rather than refilled; the adapter reads the field on every
                // call, so it picks up the new list.
                list = stringResource.data;
                adapter.notifyDataSetChanged();
                StringBuilder sb = new StringBuilder();
                // Joins the ids with commas and no trailing separator, e.g. ids 3, 8 and 12 give
                // "3,8,12"; an empty result stores an empty string.
                for (int i = 0; i < stringResource.data.size(); i++) {
                    if (i == 0) {
                        sb.append(stringResource.data.get(i).id);
                    } else {
                        sb.append("," + stringResource.data.get(i).id);
                    }
                }
                SPUtils.put(mContext, "boardList" + UserCache.getInstance().getUid(), sb.toString());
            } else if (stringResource.status == Status.LOADING) {
                showLoadingDialog("");
            } else {
                dismissLoadingDialog();
                showToast(stringResource.message);
            }
        });
        mainViewModel.getBoardList();
    }

    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemJmCenterBinding itemJmCenterBinding;
            if (view == null){
                itemJmCenterBinding = ItemJmCenterBinding.inflate(getLayoutInflater());
                itemJmCenterBinding.getRoot().setTag(itemJmCenterBinding);
            }else {
                itemJmCenterBinding = (ItemJmCenterBinding) view.getTag();
            }
            itemJmCenterBinding.tvMessage.setText(list.get(i).content);
            // create_time is in seconds; multiplying by the long 1000 gives milliseconds without
            // int overflow, e.g. 60 becomes 60000.
            itemJmCenterBinding.tvTime.setText(TimeUtils.fromatDate(list.get(i).create_time * 1000l,"yyyy-MM-dd HH:mm"));
            return itemJmCenterBinding.getRoot();
        }
    }
}
