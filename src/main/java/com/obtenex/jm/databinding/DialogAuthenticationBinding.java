/*
 * Same shape as the dialog_authentication2 binding, but for the dialog_authentication layout: a
 * LinearLayout root with a Button (btn1) and an ImageView (ivClose). inflate creates the tree and
 * hands it to bind. bind finds both children by id and builds the binding, or throws naming the
 * first missing id.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn1;

    @NonNull
    public final ImageView ivClose;

    private DialogAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent for layout params and no attach, leaving placement to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. addView below attaches the root when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthenticationBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookup order is btn_1, then iv_close. The id left in the variable on early exit is the
        // one reported.
        missingId: {
            id = R.id.btn_1;
            Button btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogAuthenticationBinding((LinearLayout) rootView, btn1, ivClose);
        }
        // getResourceName maps the int id to a package:id/name string so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
