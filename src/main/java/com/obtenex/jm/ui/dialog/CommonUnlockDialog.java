/*
 * A dialog fragment that shows a title, an unlock price and a remaining balance, all passed to its
 * constructor, and reports a confirm tap to a registered callback. onCreateView fills the bound
 * layout and routes both the close icon and the OK button to onClick. onClick always dismisses
 * first and then calls the listener, if one is set, only for the OK button.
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

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogCommonUnlockBinding;

import java.util.Objects;

public class CommonUnlockDialog extends DialogFragment implements View.OnClickListener {
    private String title, price, surplusBi;
    private DialogCommonUnlockBinding b;

    public CommonUnlockDialog(String title, String price, String surplusBi) {
        this.title = title;
        this.price = price;
        this.surplusBi = surplusBi;
    }

    @Override
    public void onStart() {
        super.onStart();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows. This is done in onStart because the dialog's window exists by then.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b = DialogCommonUnlockBinding.inflate(inflater, container, false);
        b.title.setText(title);
        b.tvPrice.setText("解锁消耗:"+price);
        b.tvSurplusBi.setText("剩余揭面币("+surplusBi+")");
        b.ivClose.setOnClickListener(this);
        b.btnOk.setOnClickListener(this);
        b.ivClose.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return b.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the id check, so both closing and confirming remove the dialog,
        // and the listener runs after dismiss() has been requested.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_ok:
                if(mListener!=null)
                mListener.onClick();
                break;
        }
    }

    /**
     * Optional; when it is null the OK button only dismisses the dialog.
     */
    private OnDialogClickListener mListener;

    public interface OnDialogClickListener {
        void onClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }
}
