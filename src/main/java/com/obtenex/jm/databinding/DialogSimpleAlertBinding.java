/*
 * Binds the dialog_simple_alert layout to its LinearLayout root and a single Button. inflate
 * creates the views and passes the root to bind, which looks up btn_ok and returns the holder or
 * throws naming that id.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogSimpleAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    private DialogSimpleAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the other overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root, not the parent, so bind receives the view
        // it casts.
        View root = inflater.inflate(R.layout.dialog_simple_alert, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup the id reaching the error is always R.id.btn_ok.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a LinearLayout.
            return new DialogSimpleAlertBinding((LinearLayout) rootView, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
