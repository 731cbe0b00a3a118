/*
 * Wraps the views of the common_dialog_simple_input layout, a LinearLayout root holding one
 * EditText and two TextViews, in one object so callers reach them as typed fields. Either inflate
 * overload creates the view tree and hands it to bind, which looks up every child by id and builds
 * the instance. bind can also be called on a tree inflated elsewhere. All state is final and set
 * once in the private constructor.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class CommonDialogSimpleInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText commonEtDialogInput;

    @NonNull
    public final TextView commonTvDialogCancel;

    @NonNull
    public final TextView commonTvDialogConfirm;

    private CommonDialogSimpleInputBinding(@NonNull LinearLayout rootView,
            @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
            @NonNull TextView commonTvDialogConfirm) {
        this.rootView = rootView;
        this.commonEtDialogInput = commonEtDialogInput;
        this.commonTvDialogCancel = commonTvDialogCancel;
        this.commonTvDialogConfirm = commonTvDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching: the parent, when given, only supplies
        // layout params, and the attaching happens below. When attachToParent is true the parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.common_dialog_simple_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogSimpleInputBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups run in field order, and the first null exits with id naming that view. When
        // several views are missing, only the earliest is reported, here the input field.
        missingId: {
            id = R.id.common_et_dialog_input;
            EditText commonEtDialogInput = rootView.findViewById(id);
            if (commonEtDialogInput == null) {
                break missingId;
            }

            id = R.id.common_tv_dialog_cancel;
            TextView commonTvDialogCancel = rootView.findViewById(id);
            if (commonTvDialogCancel == null) {
                break missingId;
            }

            id = R.id.common_tv_dialog_confirm;
            TextView commonTvDialogConfirm = rootView.findViewById(id);
            if (commonTvDialogConfirm == null) {
                break missingId;
            }

            // The root must really be a LinearLayout, otherwise this cast throws
            // ClassCastException rather than the missing-view error.
            return new CommonDialogSimpleInputBinding((LinearLayout) rootView, commonEtDialogInput,
                    commonTvDialogCancel, commonTvDialogConfirm);
        }
        // getResourceName turns the int id back into a readable name of the form package:id/name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
