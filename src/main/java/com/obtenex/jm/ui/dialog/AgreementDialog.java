/*
 * Shows an agreement dialog with no title bar that the user cannot cancel. It has two tappable
 * text views and two buttons, and each tap goes to one OnDialogClickListener. onCreateView
 * inflates the binding and points all four views at onClick, which switches on the view id.
 * onStart then clears the window background and turns off back-press and outside-touch dismissal,
 * so the buttons are the only way to close it. If no listener is set, the buttons still dismiss
 * but report nothing.
 */
package com.obtenex.jm.ui.dialog;

import android.annotation.SuppressLint;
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
import com.obtenex.jm.databinding.DialogAgreementBinding;

public class AgreementDialog extends DialogFragment implements View.OnClickListener {


    /**
     * The one receiver for all four callbacks. Both setMListener and setOnDialogClickListener
     * replace it, and it may be null.
     */
    private OnDialogClickListener mListener;

    public void setmListener(OnDialogClickListener mListener) {
        this.mListener = mListener;
    }

    DialogAgreementBinding binding;

    public AgreementDialog() {
        mListener = mListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        //背景需要设为透明(transparent)，否则就有白色边角
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // After this, back presses and outside touches no longer close the dialog; only the two
        // buttons do.
        setCancelable(false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogAgreementBinding.inflate(inflater);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.dialogBtnNegative1.setOnClickListener(this);
        binding.dialogBtnPositive1.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Requested before returning the view, because window features must be requested
            // before the dialog's content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The two buttons dismiss before calling back, so the listener runs while the dialog is
        // already closing. tv_1 and tv_2 only call back and leave the dialog open.
        switch (view.getId()) {
            case R.id.dialog_btn_negative1:
                dismiss();
                if (mListener != null) {
                    mListener.onOkClick();
                }
                break;
            case R.id.dialog_btn_positive1:
                dismiss();
                if (mListener != null) {
                    mListener.onBadClick();
                }
                break;
            case R.id.tv_1:
                if (mListener != null) {
                    mListener.onTv1Click();
                }
                break;
            case R.id.tv_2:
                if (mListener != null) {
                    mListener.onTv2Click();
                }
                break;
            default:
                break;
        }

    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks the host implements. Which view fires which callback is decided only by the switch
     * in onClick.
     */
    public interface OnDialogClickListener {
        void onOkClick();

        void onBadClick();

        void onTv1Click();

        void onTv2Click();
    }
}
