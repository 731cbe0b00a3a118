/*
 * Offers save, delete and cancel actions for a picture as a bottom dialog. All three buttons share
 * one onClick, which maps the clicked id to a listener call and then closes the dialog.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtenex.jm.R;

public class OperatePictureBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    private OnDialogButtonClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the inflater does not apply layout params
        // declared on the layout's root.
        View v = inflater.inflate(R.layout.dialog_select_operation_picture, null);
        Button btnSave = v.findViewById(R.id.btn_save);
        Button btnDelete = v.findViewById(R.id.btn_delete);
        Button btnCancel = v.findViewById(R.id.btn_cancel);
        btnSave.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        Dialog dialog = getDialog();
        if (dialog != null) {
            //去掉个性化界面的dialog标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        // Dismissal sits inside this check, so the buttons close the dialog only once
        // setOnDialogButtonClickListener has supplied a listener.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.btn_save:
                    mListener.onClickSave();
                    break;
                case R.id.btn_delete:
                    mListener.onClickDelete();
                    break;
                // Cancel lands here: no callback, just the dismiss below.
                default:
                    break;
            }
            dismiss();
        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mListener = onDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onClickSave();

        void onClickDelete();
    }
}
