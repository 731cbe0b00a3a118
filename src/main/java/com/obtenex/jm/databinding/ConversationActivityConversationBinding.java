/*
 * Binds the conversation_activity_conversation layout to nine public final fields. Its FrameLayout
 * root holds a button, an image, a StyleLinearLayout, a LinearLayout, a FrameLayout, three
 * TextViews and an AnnouceView. inflate builds the tree and passes it to bind, which finds each
 * view by id in a fixed order and builds the object only when all nine are present. After that the
 * binding hands out the references it stored and does no further lookups.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.AnnouceView;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ConversationActivityConversationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnUnlock;

    @NonNull
    public final ImageView img;

    @NonNull
    public final StyleLinearLayout ll1;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final FrameLayout rongContent;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final AnnouceView viewAnnouce;

    private ConversationActivityConversationBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnUnlock, @NonNull ImageView img, @NonNull StyleLinearLayout ll1,
            @NonNull LinearLayout llLock, @NonNull FrameLayout rongContent, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvPay, @NonNull AnnouceView viewAnnouce) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.img = img;
        this.ll1 = ll1;
        this.llLock = llLock;
        this.rongContent = rongContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPay = tvPay;
        this.viewAnnouce = viewAnnouce;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationActivityConversationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the parent is used only to work out layout params, and the explicit
        // addView below does the attaching. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.conversation_activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationActivityConversationBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Nine lookups run top to bottom, and id is overwritten before each. If the block is left
        // early, id holds the first view not found. For example, with both btn_unlock and img
        // absent, only btn_unlock is named.
        missingId: {
            id = R.id.btn_unlock;
            Button btnUnlock = rootView.findViewById(id);
            if (btnUnlock == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll_1;
            // findViewById is cast to the declared type at this assignment, so a view with this id
            // of another class throws ClassCastException here. The same holds for the AnnouceView
            // lookup.
            StyleLinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_lock;
            LinearLayout llLock = rootView.findViewById(id);
            if (llLock == null) {
                break missingId;
            }

            id = R.id.rong_content;
            FrameLayout rongContent = rootView.findViewById(id);
            if (rongContent == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // This field is found through R.id.tv2, while tv1 uses R.id.tv_1, so the layout must
            // declare the ids in exactly these two forms.
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.view_annouce;
            AnnouceView viewAnnouce = rootView.findViewById(id);
            if (viewAnnouce == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout; it is cast, not looked up.
            return new ConversationActivityConversationBinding((FrameLayout) rootView, btnUnlock,
                    img, ll1, llLock, rongContent, tv1, tv2, tvPay, viewAnnouce);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
