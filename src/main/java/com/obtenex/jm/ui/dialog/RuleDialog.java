/*
 * Shows a title and a block of rule text in a dialog that closes on the cancel icon, on back, or
 * on a tap outside. Title and message come from the constructor and replace the layout's text only
 * when non-empty. An empty value leaves the layout's own text in place.
 */
package com.obtenex.jm.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogInviteRuleBinding;

public class RuleDialog extends DialogFragment implements View.OnClickListener {
    DialogInviteRuleBinding b;
    String title, message;

    public RuleDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        b = DialogInviteRuleBinding.inflate(inflater);
        if (!TextUtils.isEmpty(title)) {
            b.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            b.tvMessage.setText(message);
        }
        // These act on the dialog already built before onCreateView, so both outside taps and back
        // cancel it.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        b.getRoot().findViewById(R.id.iv_cancel).setOnClickListener(this);
        return b.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the cancel icon is registered, so every click here closes the dialog.
        dismiss();
        if (view.getId() == R.id.iv_cancel) {
            dismiss();
        }
    }


    public interface OnDialogClickListener {
        void onBtn1Click();

        void onBtn2Click();
    }
}
