/*
 * Maps the dialog_set_album_price layout onto typed fields: a Button, an EditText, an ImageView
 * and a TextView under a LinearLayout root. bind finds each by id from the root in field order and
 * constructs the holder only if none is missing; otherwise it throws with the missing id's
 * resource name. Both inflate overloads end in that same bind call.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogSetAlbumPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    /**
     * Typed as EditText, so a view with id et_price of another type would fail with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView title;

    private DialogSetAlbumPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull EditText etPrice, @NonNull ImageView ivClose, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etPrice = etPrice;
        this.ivClose = ivClose;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetAlbumPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetAlbumPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself, which is what bind
        // needs to search and cast.
        View root = inflater.inflate(R.layout.dialog_set_album_price, parent, false);
        if (attachToParent) {
            // Attaching here needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetAlbumPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any failed lookup control jumps past the return, with id still set to the view that
        // was absent, e.g. R.id.iv_close when btn_ok and et_price were found but iv_close was not.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Root must be a LinearLayout, or the cast throws.
            return new DialogSetAlbumPriceBinding((LinearLayout) rootView, btnOk, etPrice, ivClose,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
