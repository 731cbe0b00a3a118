/*
 * Exposes the views of the dialog_stranger_operate layout: four Buttons and one plain View under a
 * LinearLayout root. Both inflate overloads produce the root and pass it to bind. bind fetches
 * btn_black, btn_desc, btn_look, btn_report and l_look by id in that order. It returns a holder
 * only when all five are found, and otherwise throws naming the first missing id.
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

public final class DialogStrangerOperateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBlack;

    @NonNull
    public final Button btnDesc;

    @NonNull
    public final Button btnLook;

    @NonNull
    public final Button btnReport;

    /**
     * Declared as View, so any widget type with id l_look satisfies bind, and only the View API is
     * available through this field.
     */
    @NonNull
    public final View lLook;

    private DialogStrangerOperateBinding(@NonNull LinearLayout rootView, @NonNull Button btnBlack,
            @NonNull Button btnDesc, @NonNull Button btnLook, @NonNull Button btnReport,
            @NonNull View lLook) {
        this.rootView = rootView;
        this.btnBlack = btnBlack;
        this.btnDesc = btnDesc;
        this.btnLook = btnLook;
        this.btnReport = btnReport;
        this.lLook = lLook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStrangerOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStrangerOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the return value is the layout root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_stranger_operate, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStrangerOperateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so a break carries the id of the view not found.
        // If btn_look is missing, btn_black and btn_desc have passed, and the error names btn_look
        // even when btn_report and l_look are also absent.
        missingId: {
            id = R.id.btn_black;
            Button btnBlack = rootView.findViewById(id);
            if (btnBlack == null) {
                break missingId;
            }

            id = R.id.btn_desc;
            Button btnDesc = rootView.findViewById(id);
            if (btnDesc == null) {
                break missingId;
            }

            id = R.id.btn_look;
            Button btnLook = rootView.findViewById(id);
            if (btnLook == null) {
                break missingId;
            }

            id = R.id.btn_report;
            Button btnReport = rootView.findViewById(id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.l_look;
            View lLook = rootView.findViewById(id);
            if (lLook == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is a LinearLayout.
            return new DialogStrangerOperateBinding((LinearLayout) rootView, btnBlack, btnDesc,
                    btnLook, btnReport, lLook);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
