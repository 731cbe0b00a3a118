/*
 * Shows a full-screen, transparent, non-cancelable unlock prompt. Title, tip and button text
 * replace the layout's defaults only when they are non-empty, and content is rendered as HTML.
 * Every click dismisses the dialog first. Only views with the btn_1 or btn_2 layout ids are then
 * routed to the listener, when one is set.
 */
package com.obtenex.jm.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogUnlockBinding;

public class UnlockDialog extends DialogFragment implements View.OnClickListener {
    DialogUnlockBinding b;
    /**
     * A null or empty value leaves the text from the layout in place.
     */
    String title, tip, content, btnText;
    private OnDialogClickListener mListener;

    public UnlockDialog() {
    }

    public UnlockDialog(String title, String tip, String content, String btnText) {
        this.title = title;
        this.tip = tip;
        this.content = content;
        this.btnText = btnText;
    }

    /**
     * This constructor leaves title, tip and btnText null, so those views keep their layout text.
     */
    public UnlockDialog(String content, OnDialogClickListener onDialogClickListener) {
        this.mListener = onDialogClickListener;
        this.content = content;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();    // 获取屏幕宽、高用
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();

        // Both dimensions are stretched to fill the screen. With the transparent background, the
        // layout decides what is actually visible.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogUnlockBinding.inflate(inflater);
        if (!TextUtils.isEmpty(title)) {
            b.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tip)) {
            b.tvTip.setText(tip);
        }
        if (!TextUtils.isEmpty(btnText)) {
            b.btn2.setText(btnText);
        }
        // Html.fromHtml lets content carry tags such as font colors. With no content, the fixed
        // message shows the number 20 inside a colored font tag.
        if (!TextUtils.isEmpty(content)) {
            b.tvUnlockContent.setText(Html.fromHtml(content));
        } else {
            b.tvUnlockContent.setText(Html.fromHtml("解锁将消耗<font color='#fc0013'>20</font>揭面币"));
        }

        b.ivClose.setOnClickListener(this);
        b.btn2.setOnClickListener(this);
        // Back presses and outside taps are ignored, so the dialog closes only through the click
        // handler.
        getDialog().setCancelable(false);
        return b.getRoot();
    }


    @Override
    public void onClick(View v) {
        // Dismissal comes before the id check, so the close icon also closes the dialog. It
        // reaches the default case unless its layout id is btn_1 or btn_2.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_1:
                if (mListener != null) {
                    mListener.onBtn1Click();
                }
                break;
            case R.id.btn_2:
                if (mListener != null) {
                    mListener.onBtn2Click();
                }
                break;
            default:
                break;
        }
    }

    public interface OnDialogClickListener {
        void onBtn1Click();

        void onBtn2Click();
    }

    public void setOnDialogClickListener(OnDialogClickListener mListener) {
        this.mListener = mListener;
    }

}
