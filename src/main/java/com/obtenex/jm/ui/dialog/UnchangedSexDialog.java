/*
 * An IosDialog given fixed prompt, title and button texts. It installs its own IosDialog listener
 * in the constructor that dismisses on either button. Only the positive choice is forwarded, after
 * dismissal, to a separate one-method listener.
 */
package com.obtenex.jm.ui.dialog;

import android.view.View;

/**
 * 选择性别后的确认：性别一经选择不可更改。确定后关闭并通知监听，取消只关闭。
 */
public class UnchangedSexDialog extends IosDialog {
    /**
     * Of a different type from IosDialog's listener; setting it does not replace the internal
     * button handler installed in the constructor.
     */
    private OnDialogButtonClickListener mListener;

    public UnchangedSexDialog() {
        super("性别选择后将无法修改，确定继续吗？", "提示", "确定", "取消");
        setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
            @Override
            public void onNegativeClick(View v) {
                dismiss();
            }

            @Override
            public void onPositiveClick(View v) {
                dismiss();
                if (mListener != null) mListener.onOkClick();
            }
        });
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onOkClick();
    }
}
