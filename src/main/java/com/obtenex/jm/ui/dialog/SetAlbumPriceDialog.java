/*
 * Asks for a price and passes it to a listener only if it is a whole number from 1 to 999.
 * onCreateView inflates the binding and wires the close icon and confirm button to onClick.
 * onClick does nothing at all until a listener is set, so before that even the close icon has no
 * effect. Empty or out-of-range input shows a toast and keeps the dialog open; valid input
 * dismisses the dialog and then calls onOkClick.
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

public class SetAlbumPriceDialog extends DialogFragment implements View.OnClickListener {

    private OnDialogButtonClickListener mListener;
    /**
     * Created in onCreateView; onClick reads the price field through it.
     */
    private DialogSetAlbumPriceBinding b;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the root's layout params are kept
        // for the dialog.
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
        // The whole switch sits behind this check, so with no listener neither button reacts.
        if (mListener != null) {
            switch (view.getId()) {
                case R.id.btn_ok:
                    String price = b.etPrice.getText().toString();
                    if (TextUtils.isEmpty(price)) {
                        ToastUtils.showToast("价格不能为空");
                    } else {
                        // Example: "25" parses to 25 and passes; "0" gives 0 and "1000" gives
                        // 1000, both of which fail the range check and show the toast.
                        int pr = Integer.parseInt(price);
                        // Both bounds are inclusive: 1 and 999 are accepted.
                        if (pr > 999 || pr < 1) {
                            ToastUtils.showToast("超出价格区间(1~999)");
                        } else {
                            // Closed before the callback so the listener runs with the dialog
                            // gone.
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
         * price is always in 1 to 999 when this is called.
         */
        void onOkClick(int price);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.mListener = onDialogButtonClickListener;
    }
}
