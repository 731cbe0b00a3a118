/*
 * Shows an alert with a close icon and a first button. Both go through onClick, which dismisses
 * the dialog. Only btn1 is then reported to the listener.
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

import com.obtenex.jm.databinding.DialogVipAlterBinding;

public class VipAlterDialog extends DialogFragment implements View.OnClickListener {
    DialogVipAlterBinding b;
    private OnDialogClickListener mListener;

    String tipText, btn1Text, btn2Text;

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout's own background shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogVipAlterBinding.inflate(inflater);
        b.ivClose.setOnClickListener(this);
        b.btn1.setOnClickListener(this::onClick);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //去掉默认显示的标题栏
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        return b.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Both the close icon and btn1 dismiss here, before the id is checked.
        dismiss();
        if (v.getId() == b.btn1.getId()) {
            // The listener is set only through setOnDialogClickListener. When it is unset, btn1
            // just closes the dialog.
            if (mListener != null) {
                mListener.onBtn1Click();
            }
        }
    }

    public interface OnDialogClickListener {
        void onBtn1Click();

        void onBtn2Click();
    }

    public void setOnDialogClickListener(OnDialogClickListener mListener) {
        this.mListener = mListener;
    }

}
