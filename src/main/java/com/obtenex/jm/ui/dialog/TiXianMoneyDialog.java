/*
 * Shows a non-cancelable dialog whose tip line is a customer-service contact label followed by the
 * wx string. Tapping OK forwards to the registered listener and leaves the dialog open. Tapping
 * the close icon only dismisses it.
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

import com.obtenex.jm.databinding.DialogTixianMoneyBinding;

public class TiXianMoneyDialog extends DialogFragment implements View.OnClickListener {
    /**
     * The binding is created in onCreateView, and onClick compares view ids against it, so clicks
     * are handled only after the view exists.
     */
    DialogTixianMoneyBinding b;
    private String wx;
    OnClickListener listener;

    public TiXianMoneyDialog() {
    }

    /**
     * wx is kept in a field and appended after the contact label when the view is built.
     */
    public TiXianMoneyDialog(String wx) {
        this.wx = wx;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent background lets the layout's own shape show, and setCancelable(false)
        // makes back presses and outside taps do nothing.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogTixianMoneyBinding.inflate(inflater);
        b.dialogTvTip.setText("客服微信："+wx);
        b.btnOk.setOnClickListener(this);
        b.ivClose.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }


    @Override
    public void onClick(View v) {
        // OK does not dismiss; closing is left to the listener. The listener is called without a
        // null check, so setOnClickLister is expected to run before OK can be tapped.
        if (v.getId() == b.btnOk.getId()) {
            listener.clickOk();
        }
        else if (v.getId() == b.ivClose.getId()) {
            dismiss();
        }
    }

    public void setOnClickLister(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener {
        void clickOk();
    }
}
