/*
 * Shows an amount line built from coin and two editable fields prefilled with a name and an
 * account, and hands the edited text to a listener on confirm. onStart makes the dialog
 * non-cancelable, so back presses and outside touches do not close it; the close icon dismisses
 * it. Confirm does not dismiss, so the dialog stays open after the callback and closing it is left
 * to the caller. The listener is attached through setOnClickLister.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.databinding.DialogTixianCoinBinding;

public class TiXianCoinDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Prefill for etName; ignored when null or empty.
     */
    private String name;
    /**
     * Prefill for etAccount; ignored when null or empty.
     */
    private String account;
    /**
     * Joined into the amount text as given.
     */
    private String coin;

    public TiXianCoinDialog() {
    }

    public TiXianCoinDialog(String coin,String name, String account) {

        this.name = name;
        this.account = account;
        this.coin = coin;
    }

    /**
     * Created in onCreateView; onClick reads the fields and button ids through it.
     */
    DialogTixianCoinBinding b;

    /**
     * Receives the confirm click with the current field text.
     */
    OnClickListener listener;
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Runs on every start, so the dialog stays non-cancelable each time it is shown.
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b = DialogTixianCoinBinding.inflate(inflater);
        // When name is null or empty, the field keeps whatever the layout defines.
        if (!TextUtils.isEmpty(name)) {
            b.etName.setText(name);
        }
        if (!TextUtils.isEmpty(account)) {
            b.etAccount.setText(account);
        }
        // Plain concatenation: coin "50" gives a line ending in "50元", and a null coin becomes the
        // text "null".
        b.content.setText("提现金额："+coin+"元");
        b.btnOk.setOnClickListener(this);
        b.ivClose.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //无title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Matches against ids taken from the binding rather than fixed resource ids.
        if (view.getId() == b.btnOk.getId()) {
            // Passes the raw field text, which may be empty, and leaves the dialog open.
            listener.clickOk(b.etName.getText().toString(),b.etAccount.getText().toString());
        } else if (view.getId() == b.ivClose.getId()) {
            dismiss();
        }
    }

    public interface OnClickListener {
        void clickOk(String name, String account);
    }

    public void setOnClickLister(OnClickListener listener) {
        this.listener = listener;
    }
}
