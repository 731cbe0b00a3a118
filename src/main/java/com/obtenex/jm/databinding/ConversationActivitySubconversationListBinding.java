/*
 * Binds the conversation_activity_subconversation_list layout, a FrameLayout root with a single
 * required FrameLayout child, exposing that child as rongContent. inflate builds the tree, and
 * bind does the single lookup, throwing if the child is absent.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ConversationActivitySubconversationListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rongContent;

    private ConversationActivitySubconversationListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rongContent) {
        this.rootView = rootView;
        this.rongContent = rongContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationActivitySubconversationListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationActivitySubconversationListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows the parent for layout params. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.conversation_activity_subconversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationActivitySubconversationListBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // With only one lookup, the block can only exit with id equal to R.id.rong_content.
        missingId: {
            id = R.id.rong_content;
            FrameLayout rongContent = rootView.findViewById(id);
            if (rongContent == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose top view is another type fails
            // here with ClassCastException.
            return new ConversationActivitySubconversationListBinding((FrameLayout) rootView,
                    rongContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
