/*
 * Shows a notice dialog that cannot be cancelled; its OK button is the only way to close it. Back
 * presses and outside taps are ignored because setCancelable(false) is applied in onStart, after
 * the window background is made transparent.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.databinding.DialogFrozenAccountBinding;

import java.util.Objects;

public class FrozenAccountDialog extends DialogFragment implements View.OnClickListener {
    DialogFrozenAccountBinding b;

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // This runs on every start, so the dialog stays non-cancelable after being recreated too.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root view's own layout width and height
        // attributes are not applied as layout params.
        b = DialogFrozenAccountBinding.inflate(inflater);
        b.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    @Override
    public void onClick(View v) {


    }



}
