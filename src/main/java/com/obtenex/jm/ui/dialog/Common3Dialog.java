/*
 * Shows a dialog with an optional title, optional content, one labelled button and a close icon.
 * The title and content views are made visible only when their text is non-empty. onStart
 * stretches the window to full screen width with a wrapped height and a transparent background.
 * The button dismisses and calls back only when a listener is set, while the close icon always
 * dismisses without a callback.
 */
package com.obtenex.jm.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.databinding.DialogCommon3Binding;

public class Common3Dialog extends DialogFragment implements View.OnClickListener {

    DialogCommon3Binding binding;
    private OnDialogClickListener mListener;
    String title;
    String content;
    String btnText;

    public Common3Dialog() {
    }

    public Common3Dialog(String title, String content, String btnText, OnDialogClickListener listener) {
        this.title = title;
        this.content = content;
        this.btnText = btnText;
        this.mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        // 设置窗口背景为透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Reads the window's current attributes, changes the size, and writes them back; the new
        // size takes effect only through setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogCommon3Binding.inflate(inflater);

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // Set unconditionally, unlike the title and content, so a null btnText leaves the button
        // blank.
        binding.btn.setText(btnText);

        binding.ivClose.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The ids are read from the binding rather than from R.id constants.
        if (view.getId() == binding.btn.getId()) {
            if (mListener != null) {
                // Without a listener, the button does nothing at all, not even dismiss.
                dismiss();
                mListener.onBtnClick();
            }
        } else if (view.getId() == binding.ivClose.getId()) {
            dismiss();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * btn点击
         */
        void onBtnClick();
    }
}
