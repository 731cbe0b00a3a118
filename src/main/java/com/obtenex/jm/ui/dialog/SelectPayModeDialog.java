/*
 * Shows an amount and lets the user pick one of two payment rows, reporting the pick to a callback
 * when the confirm button is pressed. The amount and listener arrive through the two-argument
 * constructor, and the listener can also be set later through the setter. onCreateView inflates
 * the binding, shows the amount and routes four clicks to onClick. Tapping a row checks its radio
 * button, and confirm dismisses and then passes whether the Ali button is checked, so any other
 * state, including none checked, is reported as false.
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
import com.obtenex.jm.databinding.DialogSelectPayModeBinding;

public class SelectPayModeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; onClick reads it, so clicks can only be handled after the view
     * exists.
     */
    DialogSelectPayModeBinding b;
    private OnDialogClickListener mListener;
    /**
     * Shown as-is in tvMoney; it stays null when the no-argument constructor is used.
     */
    String money;

    /**
     * Leaves money and the listener null; a listener can still be attached through
     * setOnDialogClickListener.
     */
    public SelectPayModeDialog() {
    }

    public SelectPayModeDialog(String money, OnDialogClickListener onDialogButtonClickListener) {
        this.mListener = onDialogButtonClickListener;
        this.money = money;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fully transparent ARGB color replaces the default window background, so only the
        // layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b = DialogSelectPayModeBinding.inflate(inflater);

        b.tvMoney.setText(money);
        b.ivClose.setOnClickListener(this);
        b.btnOk.setOnClickListener(this);
        b.llAli.setOnClickListener(this);
        b.llWechat.setOnClickListener(this);
        // Requested here, before the fragment's view becomes the dialog content, because window
        // features must be requested before content is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //无title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_ali:
                // The whole row is clickable, so a tap anywhere on it checks that row's radio
                // button.
                b.rbAli.setChecked(true);
                break;
            case R.id.ll_wechat:
                b.rbWechat.setChecked(true);
                break;
            case R.id.btn_ok:
                // The dialog is dismissed before the callback runs, so the listener may open other
                // UI without this dialog on top.
                dismiss();
                if (mListener != null) {
                    mListener.onBtn1Click(b.rbAli.isChecked());
                }
                break;
        }
    }


    public interface OnDialogClickListener {
        /**
         * isAli is true only when the Ali radio button is checked at the moment confirm is
         * pressed.
         */
        void onBtn1Click(boolean isAli);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogButtonClickListener) {
        this.mListener = onDialogButtonClickListener;
    }
}
