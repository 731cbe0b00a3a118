/*
 * Wraps the dialog_select_picture layout, exposing its LinearLayout root and three Buttons as
 * final fields. Inflating goes through inflate, which hands the new root to bind. bind looks up
 * btn_album, btn_cancel and btn_take_picture in turn and builds the holder only when all three
 * exist.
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

public final class DialogSelectPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlbum;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnTakePicture;

    private DialogSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
            @NonNull Button btnCancel, @NonNull Button btnTakePicture) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnCancel = btnCancel;
        this.btnTakePicture = btnTakePicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root; parent, when given, only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since this is the only place parent is used directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPictureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records each id before its lookup, so a break leaves it holding the first one not
        // found; the order of checks decides which name the error reports when several are
        // missing.
        missingId: {
            id = R.id.btn_album;
            Button btnAlbum = rootView.findViewById(id);
            if (btnAlbum == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_take_picture;
            Button btnTakePicture = rootView.findViewById(id);
            if (btnTakePicture == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root passed to bind is not a
            // LinearLayout.
            return new DialogSelectPictureBinding((LinearLayout) rootView, btnAlbum, btnCancel,
                    btnTakePicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
