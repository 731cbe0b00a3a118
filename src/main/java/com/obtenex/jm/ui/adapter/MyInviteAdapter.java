/*
 * ListView adapter that lists invite records, each row showing the ID, nickname, avatar, amount
 * and status. Each row's view binding is stored as the root view's tag so recycled rows skip
 * inflation. updateData replaces the owned list and remove drops one entry, and both notify the
 * list view.
 */
package com.obtenex.jm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obtenex.jm.databinding.ItemMyInviteBinding;
import com.obtenex.jm.model.MyInviteResult;
import com.obtenex.jm.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInviteAdapter extends BaseAdapter {

    private List<MyInviteResult> data = new ArrayList<>();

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
        MyInviteResult userInfo = data.get(position);
        ItemMyInviteBinding b;
        if (convertView == null) {
            b = ItemMyInviteBinding.inflate(LayoutInflater.from(parent.getContext()));
            // The tag carries the binding, so a recycled convertView gives it back without
            // inflating again; this only works for rows this adapter created.
            b.getRoot().setTag(b);
        } else {
            b = (ItemMyInviteBinding) convertView.getTag();
        }
        b.tvId.setText("ID:"+userInfo.uid);
        b.tvName.setText(userInfo.nickname);
        ImageLoaderUtils.displayUserPortraitImage(userInfo.avatar, b.ivLeftHeader,15);
        b.tvMoney.setText(userInfo.chg+"");
        // Positive amounts get 0xffCFAC74, while zero or negative ones get 0xffF75F0C: chg 5 takes
        // the first color and chg 0 the second.
        b.tvMoney.setTextColor(userInfo.chg>0?0xffCFAC74:0xffF75F0C);
        b.tvStatus.setText(userInfo.chgtypestr);
        return b.getRoot();
    }

    private class Holder{
        public ItemMyInviteBinding b;

        public Holder(ItemMyInviteBinding b) {
            this.b = b;
        }
    }

    public void updateData(List<MyInviteResult> data){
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
