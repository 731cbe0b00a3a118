/*
 * Maps the dialog_tixian_money layout onto typed fields: a StyleButton, three TextViews and an
 * ImageView under a LinearLayout root. inflate creates the view tree and hands its root to bind.
 * bind fetches btn_ok, dialog_tv_content1, dialog_tv_tip, dialog_tv_title1 and iv_close in that
 * order. It returns a filled holder, or throws naming the first id it could not find.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;

public final class DialogTixianMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a StyleButton or subclass in the layout; bind's assignment casts to that type.
     */
    @NonNull
    public final StyleButton btnOk;

    @NonNull
    public final TextView dialogTvContent1;

    @NonNull
    public final TextView dialogTvTip;

    @NonNull
    public final TextView dialogTvTitle1;

    @NonNull
    public final ImageView ivClose;

    private DialogTixianMoneyBinding(@NonNull LinearLayout rootView, @NonNull StyleButton btnOk,
            @NonNull TextView dialogTvContent1, @NonNull TextView dialogTvTip,
            @NonNull TextView dialogTvTitle1, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.dialogTvContent1 = dialogTvContent1;
        this.dialogTvTip = dialogTvTip;
        this.dialogTvTitle1 = dialogTvTitle1;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTixianMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTixianMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater's return value the layout root, while a given
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_tixian_money, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTixianMoneyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order sets which id is reported. If both dialog_tv_tip and iv_close are
        // missing, the break happens at dialog_tv_tip, so only that name appears in the message.
        missingId: {
            id = R.id.btn_ok;
            // A btn_ok of another view type throws ClassCastException at this assignment rather
            // than reaching the missing-id path.
            StyleButton btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.dialog_tv_content1;
            TextView dialogTvContent1 = rootView.findViewById(id);
            if (dialogTvContent1 == null) {
                break missingId;
            }

            id = R.id.dialog_tv_tip;
            TextView dialogTvTip = rootView.findViewById(id);
            if (dialogTvTip == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title1;
            TextView dialogTvTitle1 = rootView.findViewById(id);
            if (dialogTvTitle1 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, else ClassCastException.
            return new DialogTixianMoneyBinding((LinearLayout) rootView, btnOk, dialogTvContent1,
                    dialogTvTip, dialogTvTitle1, ivClose);
        }
        // getResourceName gives the id's package:type/entry form, so the message ends with the
        // id's name, e.g. id/dialog_tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
