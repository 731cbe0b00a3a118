/*
 * Informational dialog whose only control dismisses it. The window has no title and a transparent
 * background, so the layout's own shape is what shows.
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

import com.obtenex.jm.databinding.DialogVipRuleBinding;

/**
 * 会员等级规则说明，只有关闭按钮
 */
public class VipRuleDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogVipRuleBinding b = DialogVipRuleBinding.inflate(inflater, container, false);
        b.close.setOnClickListener(v -> dismiss());
        // Skipped when no dialog exists, as when the fragment is embedded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return b.getRoot();
    }
}
