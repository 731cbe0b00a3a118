package com.obtenex.jm.ui.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.ui.adapter.models.ContactModel;

/**
 * Row holder of PublicServiceAdapter; update shows the row's model.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void update(ContactModel model);
}
