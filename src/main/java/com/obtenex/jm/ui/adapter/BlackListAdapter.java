/*
 * ListView adapter that shows blocked users from a list it owns. updateData replaces the list
 * wholesale and remove drops one entry, and each then calls notifyDataSetChanged so the rows are
 * rebuilt. getView inflates item_black_list only when no recycled view is offered, treats the row
 * as a UserInfoItemView, and fills in the nickname and portrait.
 */
package com.obtenex.jm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obtenex.jm.R;
import com.obtenex.jm.model.BlackUserInfoResult;
import com.obtenex.jm.ui.view.UserInfoItemView;
import com.obtenex.jm.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单Adapter
 */

public class BlackListAdapter extends BaseAdapter {

    /**
     * Caller lists are copied into this list, so later edits to the caller's list show only after
     * another updateData.
     */
    private List<BlackUserInfoResult> data = new ArrayList<>();

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BlackUserInfoResult userInfo = data.get(position);
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_black_list, parent, false);
        }
        UserInfoItemView headerView = (UserInfoItemView) convertView;
        headerView.setName(userInfo.xnickname);
        ImageLoaderUtils.displayUserPortraitImage(userInfo.xavatar, headerView.getHeaderImageView());
        // Only the last row hides its divider. With 3 items, positions 0 and 1 show it and 2 hides
        // it. Because remove rebinds every row, a row that becomes last loses its divider.
        if (position != getCount() - 1) {
            headerView.setDividerVisibility(View.VISIBLE);
        } else {
            headerView.setDividerVisibility(View.GONE);
        }
        return convertView;
    }

    public void updateData(List<BlackUserInfoResult> data){
        // A null list is ignored, so the current rows stay rather than being cleared.
        if (data == null){
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to getCount()-1, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position){
        data.remove(position);
        notifyDataSetChanged();
    }
}
