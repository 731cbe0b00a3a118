/*
 * Shows a two-button alert whose price text and second-button label come from the constructor.
 * Both buttons go through onClick. Any click dismisses the dialog, and then btn1 or btn2 is
 * reported to the listener when one is set.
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

import com.obtenex.jm.databinding.DialogVipAlter2Binding;

public class VideoTalkAlterDialog extends DialogFragment implements View.OnClickListener {
    DialogVipAlter2Binding b;
    private OnDialogClickListener mListener;

    String btn2Text, tipText;

    public VideoTalkAlterDialog() {
    }

    /**
     * tipText goes into tvPrice and btn2Text becomes btn2's label. The no-arg constructor leaves
     * both null and the listener unset.
     */
    public VideoTalkAlterDialog(OnDialogClickListener mListener, String btn2Text,String tipText) {
        this.mListener = mListener;
        this.btn2Text = btn2Text;
        this.tipText = tipText;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogVipAlter2Binding.inflate(inflater);
        b.tvPrice.setText(tipText);
        b.btn2.setText(btn2Text);
        // The method reference and passing this both end up in onClick, so the two buttons are
        // handled the same way.
        b.btn1.setOnClickListener(this::onClick);
        b.btn2.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //去掉默认显示的标题栏
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        return b.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the id check, so the listener always runs after the dialog has
        // started closing.
        dismiss();
        if (v.getId() == b.btn1.getId()) {
            dismiss();
            if (mListener != null) {
                mListener.onBtn1Click();
            }
        } else if (v.getId() == b.btn2.getId()) {
            dismiss();
            if (mListener != null) {
                mListener.onBtn2Click();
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
