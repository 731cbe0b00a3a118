/*
 * Shows a message dialog with no title bar, a close icon and one OK button whose label can be
 * replaced. The content and button text come only from the constructor, and onStart clears the
 * window background. Both taps go to the listener. With no listener set, neither the close icon
 * nor the button does anything, not even dismiss.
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
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogCommon2Binding;

public class Common2Dialog extends DialogFragment implements View.OnClickListener {


    private OnDialogButtonClickListener mListener;
    private String content;
    private String btnStr;

    private DialogCommon2Binding binding;


    public Common2Dialog() {
    }

    public Common2Dialog(String content, String btnStr) {
        this.content = content;
        this.btnStr = btnStr;
    }

    @Override
    public void onStart() {
        super.onStart();
        //背景需要设为透明(transparent)，否则就有白色边角
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DialogCommon2Binding.inflate(inflater, container, false);

        binding.ivClose.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);

        // Set even when the content is null, which leaves the text view blank.
        binding.content.setText(content);
        // With no label given, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(btnStr)) {
            binding.btnOk.setText(btnStr);
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Both actions dismiss first and then call back. The whole block is skipped when there is
        // no listener.
        if (mListener != null) {
            int id = view.getId();
            if (id == R.id.iv_close) {
                dismiss();
                mListener.onClose();
            } else if (id == R.id.btn_ok) {
                dismiss();
                mListener.onOkClick();
            }
        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.mListener = listener;
    }

    public interface OnDialogButtonClickListener {
        /**
         * 点击
         */
        void onOkClick();

        void onClose();
    }
}
