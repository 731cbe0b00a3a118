/*
 * Shows a non-cancelable dialog with a single button. The tap is forwarded to a listener but does
 * not dismiss the dialog, so it stays on screen until something else closes it.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.databinding.DialogUpdataAppBinding;

public class UpdataAppDialog extends DialogFragment implements View.OnClickListener {
    DialogUpdataAppBinding b;
    private OnDialogClickListener mListener;

    /**
     * The listener comes only from this constructor, and setOnDialogClickListener can replace it
     * later.
     */
    public UpdataAppDialog(OnDialogClickListener onDialogClickListener) {
        this.mListener = onDialogClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogUpdataAppBinding.inflate(inflater);
        b.btn.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Back presses and outside taps leave the dialog open.
        dialog.setCancelable(false);
        return b.getRoot();
    }


    @Override
    public void onClick(View v) {
        // The button tap never dismisses. With a null listener the tap does nothing at all.
        if (v.getId() == b.btn.getId()) {
            if (mListener!=null){
                mListener.onBtnClick();
            }
        }
    }

    public interface OnDialogClickListener {
        void onBtnClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener mListener) {
        this.mListener = mListener;
    }

}
