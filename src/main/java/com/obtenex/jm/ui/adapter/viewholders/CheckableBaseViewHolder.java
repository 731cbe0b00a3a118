package com.obtenex.jm.ui.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.ui.adapter.models.CheckableContactModel;

/**
 * Row holder of SelectConversationAdapter; update shows the row's model and its check state.
 */
public abstract class CheckableBaseViewHolder extends RecyclerView.ViewHolder {

    public CheckableBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void update(CheckableContactModel model);
}
