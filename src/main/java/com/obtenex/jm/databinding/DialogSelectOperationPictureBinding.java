/*
 * Binds the dialog_select_operation_picture layout to a LinearLayout root and three Buttons held
 * in final public fields. inflate turns the layout into views and passes the root to bind. bind
 * fetches btn_cancel, btn_delete and btn_save in that order, and either returns a complete holder
 * or throws naming the first id it could not find.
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

public final class DialogSelectOperationPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnSave;

    private DialogSelectOperationPictureBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectOperationPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectOperationPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root; with attachToRoot true the
        // inflater would hand back the parent instead, and bind would search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.dialog_select_operation_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectOperationPictureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is the single exit for every failed lookup: a full pass returns from
        // inside it, so the code after it runs only when a view is missing.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            return new DialogSelectOperationPictureBinding((LinearLayout) rootView, btnCancel,
                    btnDelete, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code guarding against a mismatched
        // layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
