/*
 * Binds the conversation_view_annouce layout, whose RelativeLayout root holds two ImageViews and a
 * TextView. inflate builds the tree and calls bind, which checks three children by id and builds
 * the object. The root is stored twice, as rootView and as llAnnouce, so getRoot() and llAnnouce
 * return the same RelativeLayout.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ConversationViewAnnouceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnnounce;

    @NonNull
    public final ImageView ivAnnounceArrow;

    @NonNull
    public final RelativeLayout llAnnouce;

    @NonNull
    public final TextView tvAnnounceMsg;

    private ConversationViewAnnouceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAnnounce, @NonNull ImageView ivAnnounceArrow,
            @NonNull RelativeLayout llAnnouce, @NonNull TextView tvAnnounceMsg) {
        this.rootView = rootView;
        this.ivAnnounce = ivAnnounce;
        this.ivAnnounceArrow = ivAnnounceArrow;
        this.llAnnouce = llAnnouce;
        this.tvAnnounceMsg = tvAnnounceMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationViewAnnouceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationViewAnnouceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the parent only gives layout params. The
        // addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.conversation_view_annouce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationViewAnnouceBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Only three ids are checked. llAnnouce has no lookup, so it can never be the id named in
        // the exception.
        missingId: {
            id = R.id.iv_announce;
            ImageView ivAnnounce = rootView.findViewById(id);
            if (ivAnnounce == null) {
                break missingId;
            }

            id = R.id.iv_announce_arrow;
            ImageView ivAnnounceArrow = rootView.findViewById(id);
            if (ivAnnounceArrow == null) {
                break missingId;
            }

            // The root view itself serves as llAnnouce, so no id is searched for it. The cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout llAnnouce = (RelativeLayout) rootView;

            id = R.id.tv_announce_msg;
            TextView tvAnnounceMsg = rootView.findViewById(id);
            if (tvAnnounceMsg == null) {
                break missingId;
            }

            return new ConversationViewAnnouceBinding((RelativeLayout) rootView, ivAnnounce,
                    ivAnnounceArrow, llAnnouce, tvAnnounceMsg);
        }
        // If tv_announce_msg is the only view absent, both image lookups have passed and id still
        // holds R.id.tv_announce_msg. That id is turned into its resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
