/*
 * Confirmation dialog configured by a Builder: build() creates the instance through the
 * overridable getCurrentDialog and attaches the builder. The builder's message and listener are
 * read when the view is created and when buttons are clicked. The positive button runs the
 * subclass hook onPositiveClick, then the listener, then dismisses; the negative button only
 * notifies and dismisses. Both callbacks receive the fragment's arguments, so one listener can
 * tell dialogs apart by what was put there.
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

import com.obtenex.jm.databinding.CommomDialogBaseBinding;

/**
 * 通用确认弹窗，由 Builder 生成。按钮监听从 Builder 读取，所以在 show 之后再设置也有效。
 */
public class CommonDialog extends DialogFragment {
    /**
     * Holds a reference to the Builder itself, so listener or message changes made on it later are
     * seen by this dialog.
     */
    private Builder builder;
    private CommomDialogBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 系统重建时没有 Builder（文案和监听无法保存），直接关闭
        if (builder == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CommomDialogBaseBinding.inflate(inflater, container, false);
        // Requires builder to be set, which only happens when the dialog comes from
        // Builder.build().
        binding.dialogTvContent.setText(builder.contentMessage);
        binding.dialogBtnPositive.setOnClickListener(v -> {
            // Subclass work runs before the listener so the listener sees its effects; dismiss
            // always comes last.
            onPositiveClick();
            if (builder.listener != null) builder.listener.onPositiveClick(v, getArguments());
            dismiss();
        });
        binding.dialogBtnNegative.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onNegativeClick(v, getArguments());
            dismiss();
        });
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return binding.getRoot();
    }

    /**
     * 确定按钮自身要做的事，子类覆盖
     */
    protected void onPositiveClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive its view while the fragment instance stays
        // alive.
        binding = null;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveClick(View v, Bundle args);

        void onNegativeClick(View v, Bundle args);
    }

    public static class Builder {
        private String contentMessage;
        private OnDialogButtonClickListener listener;

        public void setContentMessage(String contentMessage) {
            this.contentMessage = contentMessage;
        }

        public void setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            this.listener = listener;
        }

        /**
         * Subclasses override getCurrentDialog rather than build, so every subclass gets its
         * builder attached the same way.
         */
        public CommonDialog build() {
            CommonDialog dialog = getCurrentDialog();
            dialog.builder = this;
            return dialog;
        }

        /**
         * Factory hook; ClearCacheDialog.Builder returns its own dialog type here.
         */
        protected CommonDialog getCurrentDialog() {
            return new CommonDialog();
        }
    }
}
