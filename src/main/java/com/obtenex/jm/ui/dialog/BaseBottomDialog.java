/*
 * Dialog base that restyles its window each time it starts: transparent background, anchored to
 * the bottom, full width with height wrapping its content, and the input-method slide animation.
 * Subclasses supply only the content view.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that sits on the bottom edge at full width, sliding in from below.
 */
public class BaseBottomDialog extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // When there is no dialog (embedded use), the window is left untouched.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        // Applied in onStart, after the window exists, so these attributes replace the theme's
        // defaults.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.windowAnimations = android.R.style.Animation_InputMethod;
        window.setAttributes(p);
    }
}
