/*
 * Shows a confirmation dialog with no title bar, built from the dialog_cancel_account layout with
 * two buttons. The negative button only reports to the listener and leaves the dialog open, so the
 * listener must dismiss it if needed. The positive button just closes the dialog with no callback.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;

public class CancelAccountDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Public, and also settable through setDialogButtonClickListener. While it is null, the
     * negative button does nothing.
     */
    public OnDialogButtonClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_cancel_account, container, false);
        view.findViewById(R.id.dialog_btn_negative1).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive1).setOnClickListener(this);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Done inside the null check because getDialog() returns null when the fragment is
            // embedded rather than shown as a dialog.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_btn_negative1) {
            if (listener != null) {
                listener.onNegativeClick(v);
            }
        } else if (id == R.id.dialog_btn_positive1) {
            dismiss();
        }
    }

    public void setDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogButtonClickListener {
        /**
         * 点击
         *
         * @param v
         */
        void onNegativeClick(View v);
    }

}
