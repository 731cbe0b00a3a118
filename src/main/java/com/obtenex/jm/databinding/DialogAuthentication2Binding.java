/*
 * Binds the dialog_authentication2 layout, a LinearLayout root with a Button and an ImageView, and
 * exposes them as btn1 and ivClose. inflate builds the tree and passes it to bind. bind looks up
 * both views and builds the object, or throws naming the first missing id.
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

public final class DialogAuthentication2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn1;

    @NonNull
    public final ImageView ivClose;

    private DialogAuthentication2Binding(@NonNull LinearLayout rootView, @NonNull Button btn1,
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
    public static DialogAuthentication2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthentication2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params. addView below attaches the root and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_authentication2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthentication2Binding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // btn_1 is checked before iv_close, so when both are absent only btn_1 is named.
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

            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new DialogAuthentication2Binding((LinearLayout) rootView, btn1, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
