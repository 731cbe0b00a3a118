/*
 * Holds typed references to the views of the dialog_select_height layout: a LinearLayout root,
 * three TextViews and a WheelView. Both inflate overloads end in bind, which finds each child by
 * id beneath the root. It builds the holder only after every lookup succeeds, so a caller never
 * gets an instance with a missing view; an absent id ends in an exception instead.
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

import com.contrarywind.view.WheelView;
import com.obtenex.jm.R;

public final class DialogSelectHeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheel;

    private DialogSelectHeightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull WheelView wheel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.wheel = wheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes yield no LayoutParams until the root
        // is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // while a non-null parent still supplies LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_select_height, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectHeightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always keeps the last id tried, so after a break it names the first missing view;
        // lookups run tv_cancel, tv_ok, tv_title, then wheel.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheel;
            WheelView wheel = rootView.findViewById(id);
            if (wheel == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogSelectHeightBinding((LinearLayout) rootView, tvCancel, tvOk, tvTitle,
                    wheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
