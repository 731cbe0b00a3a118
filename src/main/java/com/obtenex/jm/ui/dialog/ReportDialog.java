/*
 * Collects a free-text report reason in a dialog and hands it to a listener once the user
 * confirms. onStart makes the window transparent and, when RongUtils reports a positive dialog
 * width, applies that width. onCreateView wires the close and OK buttons to one onClick.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;
import com.obtenex.jm.utils.ToastUtils;

import io.rong.imkit.utilities.RongUtils;

public class ReportDialog extends DialogFragment implements View.OnClickListener {
    private OnDialogClickListener mListener;
    private Button dialogBtnOk;
    private Button dialogBtnClose;
    private EditText etReport;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int dialogWidth = RongUtils.getDialogWidth();
            // A width of zero or less leaves the window at its default size.
            if (dialogWidth > 0) {
                dialog.getWindow()
                        .setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_report, null);
        dialogBtnClose = v.findViewById(R.id.dialog_btn_close);
        dialogBtnOk = v.findViewById(R.id.dialog_btn_ok);
        etReport = v.findViewById(R.id.et_report);
        dialogBtnClose.setOnClickListener(this);
        dialogBtnOk.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_close:
                dismiss();
                break;
            case R.id.dialog_btn_ok:
                // Only an empty string is rejected; text made of spaces passes, because
                // TextUtils.isEmpty checks length alone. On rejection a toast shows and the dialog
                // stays open.
                if (TextUtils.isEmpty(etReport.getText().toString())) {
                    ToastUtils.showToast("内容不能为空");
                    return;
                }
                // The dialog is closed first, then the listener gets the entered text; with no
                // listener set, the text is dropped.
                dismiss();
                if (mListener != null) {
                    mListener.onClick(etReport.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogClickListener {
        void onClick(String reportCause);
    }
}
