/*
 * Loads board entries through ConversationHomeViewModel and lists each one with its content and a
 * formatted creation time, under the title 揭面中心. The view-model result drives a loading dialog, a
 * toast on error, and, on success, an adapter refresh plus a comma-separated id list saved through
 * SPUtils under a key that includes the user's uid.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityJmCenterBinding;
import com.obtenex.jm.databinding.ItemJmCenterBinding;
import com.obtenex.jm.db.model.BoardInfo;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.viewmodel.ConversationHomeViewModel;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class JMCenterActivity extends TitleBaseActivity {

    public ActivityJmCenterBinding b;
    public ConversationHomeViewModel mainViewModel;

    List<BoardInfo> list;
    MAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityJmCenterBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        getTitleBar().setTitle("揭面中心");
        // onInitViewModel runs before list and adapter are created below; this works because
        // LiveData delivers values to an observer only once the activity is at least started,
        // after onCreate returns.
        onInitViewModel();
        list = new ArrayList<>();
        adapter = new MAdapter();
        b.lv.setAdapter(adapter);
    }

    protected void onInitViewModel() {
        mainViewModel = new ViewModelProvider(this).get(ConversationHomeViewModel.class);
        mainViewModel.boardListResult.observe(this, listResource -> {
            if (listResource.status.equals(Status.SUCCESS)) {
                dismissLoadingDialog();
                // The field is replaced rather than filled, and MAdapter reads list on every call,
                // so the notify that follows is enough to show the new entries.
                list = listResource.data;
                adapter.notifyDataSetChanged();
                // Joins the ids with commas and no trailing comma, e.g. ids 4, 9 and 12 give
                // "4,9,12".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < listResource.data.size(); i++) {
                    if (i == 0) {
                        sb.append(listResource.data.get(i).id);
                    } else {
                        sb.append("," + listResource.data.get(i).id);
                    }
                }
                // The key ends with the uid, so each user's id list is stored separately.
                SPUtils.put(mContext, "boardList" + UserCache.getInstance().getUid(), sb.toString());
            } else if (listResource.status.equals(Status.LOADING)) {
                showLoadingDialog("");
            } else {
                dismissLoadingDialog();
                showToast(listResource.message);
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
        public Object getItem(int position) {
            // Returns the position itself, not the BoardInfo; a caller needing the entry must
            // index list.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemJmCenterBinding binding;
            // Keeps each row's binding in its view tag, so a recycled row is reused and only new
            // rows are inflated.
            if (convertView == null) {
                binding = ItemJmCenterBinding.inflate(getLayoutInflater());
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemJmCenterBinding) convertView.getTag();
            }
            binding.tvMessage.setText(list.get(position).content);
            // create_time is multiplied by 1000L, so the product is a long, e.g. 1700000000
            // becomes 1700000000000 before formatting.
            binding.tvTime.setText(TimeUtils.fromatDate(list.get(position).create_time * 1000L, "yyyy-MM-dd HH:mm"));
            return binding.getRoot();
        }
    }
}
