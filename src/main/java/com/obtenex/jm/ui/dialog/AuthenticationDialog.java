/*
 * Dialog fragment with a close icon and one action button, drawn on a transparent, title-less
 * window so only the inflated layout shows. The action button first dismisses, then calls both
 * listener hooks in order, click then onBtn1Click, so a listener may implement either one.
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

import com.obtenex.jm.databinding.DialogAuthenticationBinding;

/**
 * 提示去做真人认证。关闭按钮只关闭；认证按钮关闭后通知监听。
 */
public class AuthenticationDialog extends DialogFragment {
    private DialogAuthenticationBinding b;
    private OnDialogClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogAuthenticationBinding.inflate(inflater, container, false);
        b.ivClose.setOnClickListener(v -> dismiss());
        // Dismissal is requested before the callbacks, so a listener that opens another screen or
        // dialog does so after this one has started closing.
        b.btn1.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.click();
                mListener.onBtn1Click();
            }
        });
        // getDialog() is null when the fragment is used as a plain embedded fragment; the window
        // setup is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature must run before the dialog's content is set, which the
            // DialogFragment does after onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return b.getRoot();
    }

    /**
     * May be set before or after show, because the button reads mListener at click time.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * Callers override the one they use.
     */
    public interface OnDialogClickListener {
        default void click() {
        }

        default void onBtn1Click() {
        }
    }
}
