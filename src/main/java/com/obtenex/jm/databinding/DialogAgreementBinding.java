/*
 * Binds the dialog_agreement layout, a LinearLayout root with a LinearLayout container and six
 * TextViews, to seven public final fields. inflate creates the tree and passes it to bind. bind
 * finds all seven children in a set order and builds the object only when none is missing;
 * otherwise it throws, naming the first absent id. Each field is assigned once in the private
 * constructor.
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

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogBtnNegative1;

    @NonNull
    public final TextView dialogBtnPositive1;

    @NonNull
    public final LinearLayout dialogContentContainer;

    @NonNull
    public final TextView dialogTvContent1;

    @NonNull
    public final TextView dialogTvTitle1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private DialogAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogBtnNegative1, @NonNull TextView dialogBtnPositive1,
            @NonNull LinearLayout dialogContentContainer, @NonNull TextView dialogTvContent1,
            @NonNull TextView dialogTvTitle1, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.dialogBtnNegative1 = dialogBtnNegative1;
        this.dialogBtnPositive1 = dialogBtnPositive1;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogTvContent1 = dialogTvContent1;
        this.dialogTvTitle1 = dialogTvTitle1;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params and must be added
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches; the parent, if any, only shapes layout
        // params. The addView below does the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Checks go negative button, positive button, container, content, title, tv_1, tv_2. For
        // example, if both dialog_tv_title1 and tv_2 are absent, the exception names
        // dialog_tv_title1, because the block exits at the first failure.
        missingId: {
            id = R.id.dialog_btn_negative1;
            TextView dialogBtnNegative1 = rootView.findViewById(id);
            if (dialogBtnNegative1 == null) {
                break missingId;
            }

            id = R.id.dialog_btn_positive1;
            TextView dialogBtnPositive1 = rootView.findViewById(id);
            if (dialogBtnPositive1 == null) {
                break missingId;
            }

            id = R.id.dialog_content_container;
            // The container is typed as LinearLayout, so a view with this id of another class
            // throws ClassCastException at this assignment.
            LinearLayout dialogContentContainer = rootView.findViewById(id);
            if (dialogContentContainer == null) {
                break missingId;
            }

            id = R.id.dialog_tv_content1;
            TextView dialogTvContent1 = rootView.findViewById(id);
            if (dialogTvContent1 == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title1;
            TextView dialogTvTitle1 = rootView.findViewById(id);
            if (dialogTvTitle1 == null) {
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

            // The root is cast to LinearLayout, so a different top-level view type throws here,
            // after all lookups have passed.
            return new DialogAgreementBinding((LinearLayout) rootView, dialogBtnNegative1,
                    dialogBtnPositive1, dialogContentContainer, dialogTvContent1, dialogTvTitle1,
                    tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
