/*
 * RecyclerView adapter for a checkable contact list that binds CheckableContactModel items into
 * CheckableConversationViewHolder instances. Those holders pass taps on to the listener given at
 * construction. Each item's getType() is used as the view type and as the layout to inflate. Rows
 * can be removed one at a time with an item-removed animation.
 */
package com.obtenex.jm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.ui.adapter.models.CheckableContactModel;
import com.obtenex.jm.ui.adapter.viewholders.CheckableBaseViewHolder;
import com.obtenex.jm.ui.adapter.viewholders.CheckableConversationViewHolder;
import com.obtenex.jm.ui.interfaces.OnCheckConversationClickListener;

import java.util.List;

/**
 * selectConversationList 使用的adapter
 */
public class SelectConversationAdapter extends RecyclerView.Adapter<CheckableBaseViewHolder> {
    /**
     * Null until setData runs; only getItemCount and getItemViewType guard against that and report
     * 0.
     */
    private List<CheckableContactModel> data;
    private OnCheckConversationClickListener mListener;


    public SelectConversationAdapter(OnCheckConversationClickListener onContactsClickListener) {
        this.mListener = onContactsClickListener;
    }
    public void setData(List<CheckableContactModel> data) {
        this. data= data;
        notifyDataSetChanged();
    }

    @Override
    public CheckableBaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same holder class; only the inflated layout differs.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, null, false);
        CheckableConversationViewHolder viewHolder = new CheckableConversationViewHolder(view, mListener);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(CheckableBaseViewHolder CheckableBaseViewHolder, int i) {
        CheckableBaseViewHolder.update(data.get(i));
    }

    @Override
    public int getItemViewType(int position) {
        return (data!=null)?data.get(position).getType():0;
    }

    @Override
    public int getItemCount() {
        return (data!=null)?data.size():0;
    }
    /**
     * Removes the item from the list passed to setData, so the caller's list shrinks too. Only
     * that row is animated out, and later rows shift up by one: removing position 2 from 5 items
     * leaves 4, and the old position 3 becomes 2.
     */
    public  void remove(int position){
        data.remove(position);
        notifyItemRemoved(position);
    }
}
