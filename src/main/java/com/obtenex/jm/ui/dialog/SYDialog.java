/*
 * Dialog with a close icon and one action button on a transparent, title-less window. Unlike the
 * close icon, the action button never dismisses on its own; the listener decides. With no listener
 * set, the button does nothing.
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

import com.obtenex.jm.databinding.DialogSyBinding;

/**
 * 提醒女生上传素颜视频。关闭按钮只关闭；btn1 交给监听，由监听决定是否关闭。
 */
public class SYDialog extends DialogFragment {
    private DialogSyBinding b;
    /**
     * Read at click time, so it can be set after the dialog is shown.
     */
    private OnDialogClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogSyBinding.inflate(inflater, container, false);
        b.ivClose.setOnClickListener(v -> dismiss());
        b.btn1.setOnClickListener(v -> {
            if (mListener != null) mListener.onBtn1Click();
        });
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return b.getRoot();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogClickListener {
        void onBtn1Click();
    }
}
