/*
 * Binds one row of a checkable conversation list, showing the conversation's target id as its name
 * and the model's checked flag on the check box. A tap toggles the flag on the model itself, so
 * the new state survives rebinding. It then redraws the box and notifies the listener when one was
 * given.
 */
package com.obtenex.jm.ui.adapter.viewholders;

import android.view.View;

import com.obtenex.jm.databinding.SelectConversationItemBinding;
import com.obtenex.jm.ui.adapter.models.CheckableContactModel;
import com.obtenex.jm.ui.interfaces.OnCheckConversationClickListener;

import io.rong.imlib.model.Conversation;

/**
 * Shows a conversation with its check mark; a tap flips the mark and tells the listener.
 */
public class CheckableConversationViewHolder extends CheckableBaseViewHolder {
    private SelectConversationItemBinding binding;
    private OnCheckConversationClickListener listener;

    public CheckableConversationViewHolder(View itemView, OnCheckConversationClickListener listener) {
        super(itemView);
        this.listener = listener;
        binding = SelectConversationItemBinding.bind(itemView);
    }

    @Override
    public void update(CheckableContactModel model) {
        // Callers must pass models that wrap a Conversation; this generic cast is not checked at
        // runtime, so a wrong bean type fails at the getTargetId call below.
        CheckableContactModel<Conversation> item = (CheckableContactModel<Conversation>) model;
        binding.tvContactName.setText(item.getBean().getTargetId());
        binding.cbSelect.setSelected(item.isChecked());
        // The click handler is replaced on every bind, so a recycled row always toggles the item
        // it currently shows.
        itemView.setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            binding.cbSelect.setSelected(item.isChecked());
            if (listener != null) listener.onCheckConversationClick(item);
        });
    }
}
