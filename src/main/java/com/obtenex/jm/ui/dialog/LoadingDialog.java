/*
 * Non-cancelable progress dialog with an optional message. The text is kept in a field so setText
 * works before the view exists; onCreateView applies it through showText, and later calls update
 * the live label directly. After onDestroyView clears the binding, setText only stores the value.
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

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.databinding.CommonDialogLoadingBinding;

/**
 * 加载中弹窗。不可取消，由调用方 dismiss。
 */
public class LoadingDialog extends DialogFragment {
    private CommonDialogLoadingBinding binding;
    private String text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CommonDialogLoadingBinding.inflate(inflater, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Together with setCancelable(false) below, neither a tap outside nor the back key
            // closes the dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        showText();
        return binding.getRoot();
    }

    /**
     * Can be called before or after the dialog is shown; an empty text hides the label.
     */
    public void setText(String text) {
        this.text = text;
        if (binding != null) showText();
    }

    /**
     * Needs a non-null binding; both callers either check it or run right after inflation.
     */
    private void showText() {
        binding.commonDialogTvInformation.setText(text);
        binding.commonDialogTvInformation.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
