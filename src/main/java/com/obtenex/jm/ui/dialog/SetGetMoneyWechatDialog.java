/*
 * Reuses the album-price layout binding and runs the same input check for its text field. Close
 * and confirm are wired in onCreateView, and onClick ignores both until a listener is set. Confirm
 * reads the field, shows a toast when it is empty or outside 1 to 999 inclusive, and otherwise
 * dismisses the dialog and passes the parsed number to onOkClick. The transparent background and
 * no-title request are applied as in the other dialogs here.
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

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogSetAlbumPriceBinding;
import com.obtenex.jm.utils.ToastUtils;

public class SetGetMoneyWechatDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Uses the album-price layout, so the entered value is read from etPrice.
     */
    private DialogSetAlbumPriceBinding b;
    private OnDialogButtonClickListener mListener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the root's layout params still
        // apply.
        b = DialogSetAlbumPriceBinding.inflate(inflater, container, false);

        b.ivClose.setOnClickListener(this);
        b.btnOk.setOnClickListener(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //无title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Without a listener, neither confirm nor close does anything.
        if (mListener != null) {
            switch (view.getId()) {
                case R.id.btn_ok:
                    String wx = b.etPrice.getText().toString();
                    if (TextUtils.isEmpty(wx)) {
                        ToastUtils.showToast("价格不能为空");
                    } else {
                        // Example: "100" parses to 100, is inside the range and is delivered; "0"
                        // or "1500" stays in the dialog with a toast.
                        int pr = Integer.parseInt(wx);
                        if (pr > 999 || pr < 1) {
                            ToastUtils.showToast("超出价格区间(1~999)");
                        } else {
                            // Dismissed before the callback runs.
                            dismiss();
                            mListener.onOkClick(pr);
                        }
                    }
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }


    public interface OnDialogButtonClickListener {
        /**
         * price is always between 1 and 999 inclusive.
         */
        void onOkClick(int price);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.mListener = onDialogButtonClickListener;
    }
}
