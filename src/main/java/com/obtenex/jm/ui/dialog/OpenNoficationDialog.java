/*
 * Shows a notification dialog with a transparent window, a close icon and one action button. Both
 * controls dismiss it. Only the action button then calls the listener, so the listener must be set
 * with setOnDialogClickListener before the user taps.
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

import com.obtenex.jm.databinding.DialogOpenNotificationBinding;

public class OpenNoficationDialog extends DialogFragment implements View.OnClickListener {
    DialogOpenNotificationBinding b;
    private OnDialogClickListener mListener;

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog window exists by then. ColorDrawable(0) is fully
        // transparent, so the layout's own shape shows instead of the default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        b = DialogOpenNotificationBinding.inflate(inflater);
        b.ivClose.setOnClickListener(this);
        b.btn1.setOnClickListener(this::onClick);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //去掉个性化界面的dialog标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // The close icon also routes here but fails the id check, so it only dismisses.
        if (view.getId() == b.btn1.getId() && mListener != null) {
            mListener.onBtn1Click();
        }

    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogClickListener {
        void onBtn1Click();
    }
}
