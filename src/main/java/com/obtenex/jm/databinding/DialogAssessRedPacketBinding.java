/*
 * Binds the dialog_assess_red_packet layout, a LinearLayout root with two StyleButtons and three
 * TextViews, to five public final fields. inflate builds the tree and calls bind, which checks
 * each child by id and creates the binding only if all five exist.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;

public final class DialogAssessRedPacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StyleButton btn1;

    @NonNull
    public final StyleButton btn2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    private DialogAssessRedPacketBinding(@NonNull LinearLayout rootView, @NonNull StyleButton btn1,
            @NonNull StyleButton btn2, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAssessRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAssessRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only feeds layout params to the inflater. Attaching is done by addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_assess_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAssessRedPacketBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Order is btn_1, btn_2, tv_1, tv_2, tv_3. The first missing view stops the search and is
        // the only id reported.
        missingId: {
            id = R.id.btn_1;
            // If the view with id btn_1 is not a StyleButton, this assignment throws
            // ClassCastException instead of the missing-view error.
            StyleButton btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            StyleButton btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top view must be of that type.
            return new DialogAssessRedPacketBinding((LinearLayout) rootView, btn1, btn2, tv1, tv2,
                    tv3);
        }
        // id still holds the failed lookup, which is turned into a name such as package:id/tv_3
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
