/*
 * Gives typed access to the views of the dialog_tixian_coin layout: a StyleButton, a TextView, two
 * EditTexts and an ImageView under a LinearLayout root. bind looks up btn_ok, content, et_account,
 * et_name and iv_close by id in that order. It creates the holder only if all five exist. Both
 * inflate overloads produce the root and then call bind.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;

public final class DialogTixianCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as StyleButton, so the view with id btn_ok must be that class or a subclass.
     */
    @NonNull
    public final StyleButton btnOk;

    @NonNull
    public final TextView content;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClose;

    private DialogTixianCoinBinding(@NonNull LinearLayout rootView, @NonNull StyleButton btnOk,
            @NonNull TextView content, @NonNull EditText etAccount, @NonNull EditText etName,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.content = content;
        this.etAccount = etAccount;
        this.etName = etName;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTixianCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTixianCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, not the parent, so bind gets
        // the view it casts.
        View root = inflater.inflate(R.layout.dialog_tixian_coin, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTixianCoinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup records its id first, so a break leaves id at the first absent view, such as
        // R.id.et_account when btn_ok and content were found.
        missingId: {
            id = R.id.btn_ok;
            // findViewById casts to the assigned type, so a btn_ok that is not a StyleButton
            // throws ClassCastException here rather than returning null.
            StyleButton btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Root must be a LinearLayout, or the cast throws ClassCastException.
            return new DialogTixianCoinBinding((LinearLayout) rootView, btnOk, content, etAccount,
                    etName, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as NullPointerException with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
