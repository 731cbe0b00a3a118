/*
 * Displays one message, passed in by the caller, in a dialog with a transparent window and no
 * title. The constructor stores the text and onCreateView writes it into the binding's tv1, so it
 * stays fixed for the dialog's lifetime.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.databinding.DialogMaxSimpleAlterBinding;

public class RedPacketAlterDialog extends DialogFragment {

    private String content;
    DialogMaxSimpleAlterBinding b;

    public RedPacketAlterDialog(String s) {
        content = s;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Transparent, so the layout's own background defines the visible shape.
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        b = DialogMaxSimpleAlterBinding.inflate(inflater);
        b.tv1.setText(content);
        Dialog dialog = getDialog();
        if (dialog != null) {

            //去掉个性化界面的dialog标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }
}
