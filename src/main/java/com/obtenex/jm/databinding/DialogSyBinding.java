/*
 * Binds the dialog_sy layout to its LinearLayout root, a Button and an ImageView. inflate builds
 * the views and passes the root to bind. bind looks up btn_1 and then iv_close, returning a
 * complete holder or throwing with the first missing id's name.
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

public final class DialogSyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn1;

    @NonNull
    public final ImageView ivClose;

    private DialogSyBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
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
    public static DialogSyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root that bind searches, instead of
        // the parent.
        View root = inflater.inflate(R.layout.dialog_sy, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so when btn_1 is found but iv_close is not, the error
        // names iv_close.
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

            // The cast requires the root to be a LinearLayout.
            return new DialogSyBinding((LinearLayout) rootView, btn1, ivClose);
        }
        // The message text is built only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
