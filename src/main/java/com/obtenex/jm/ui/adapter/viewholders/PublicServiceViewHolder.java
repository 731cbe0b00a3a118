/*
 * Binds one contact-list row whose model bean is a PublicServiceProfile, showing the profile's
 * name. A tap anywhere on the row passes that same profile to the listener; with a null listener
 * taps do nothing.
 */
package com.obtenex.jm.ui.adapter.viewholders;

import android.view.View;

import com.obtenex.jm.databinding.SealPublicServiceItemBinding;
import com.obtenex.jm.ui.adapter.models.ContactModel;
import com.obtenex.jm.ui.interfaces.OnPublicServiceClickListener;

import io.rong.imlib.model.PublicServiceProfile;

/**
 * Shows a public service's name; a tap hands its profile to the listener.
 */
public class PublicServiceViewHolder extends BaseViewHolder {
    private SealPublicServiceItemBinding binding;
    private OnPublicServiceClickListener listener;

    public PublicServiceViewHolder(View itemView, OnPublicServiceClickListener listener) {
        super(itemView);
        this.listener = listener;
        binding = SealPublicServiceItemBinding.bind(itemView);
    }

    @Override
    public void update(ContactModel model) {
        // The bean must be a PublicServiceProfile; any other type throws ClassCastException here.
        PublicServiceProfile profile = (PublicServiceProfile) model.getBean();
        binding.name.setText(profile.getName());
        // Set anew on each bind so a recycled row reports the profile it now shows.
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.OnPublicServiceClicked(profile);
        });
    }
}
