/*
 * An action sheet built on BaseBottomDialog, with an optional title, up to three optional buttons
 * and a cancel button. Each button and its divider are labelled, made visible and wired only when
 * its label is non-empty. So a dialog built with labels only for btn1 and btn2 wires just those
 * two plus cancel. onClick maps the buttons to the numbers 1 to 3 for the listener and then
 * dismisses.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogCommonBottomBinding;

public class CommonBottomDialog extends BaseBottomDialog implements View.OnClickListener {
    private String title;
    private String btn1;
    private String btn2;
    private String btn3;

    private DialogCommonBottomBinding binding;

    private OnDialogButtonClickListener mListener;

    /**
     * Leaves every label null, so cancel is the only button that gets wired.
     */
    public CommonBottomDialog() {
    }

    public CommonBottomDialog(String title, String btn1, String btn2, String btn3) {
        this.title = title;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogCommonBottomBinding.inflate(inflater, container, false);

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitleDivider.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(btn1)) {
            binding.btn1.setText(btn1);
            binding.btn1.setVisibility(View.VISIBLE);
            binding.tvBtn1Divider.setVisibility(View.VISIBLE);
            binding.btn1.setOnClickListener(this);
        }

        if (!TextUtils.isEmpty(btn2)) {
            binding.btn2.setText(btn2);
            binding.btn2.setVisibility(View.VISIBLE);
            binding.tvBtn2Divider.setVisibility(View.VISIBLE);
            binding.btn2.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(btn3)) {
            binding.btn3.setText(btn3);
            binding.btn3.setVisibility(View.VISIBLE);
            binding.tvBtn3Divider.setVisibility(View.VISIBLE);
            binding.btn3.setOnClickListener(this);
        }
        binding.btnCancel.setOnClickListener(this);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, no tap closes the dialog, cancel included.
        if (mListener != null) {
            // The numbers are fixed and 1-based: btn_1 gives 1, btn_3 gives 3. Cancel matches no
            // case, so it only dismisses without calling back.
            switch (v.getId()) {
                case R.id.btn_1:
                    mListener.click(1);
                    break;
                case R.id.btn_2:
                    mListener.click(2);
                    break;
                case R.id.btn_3:
                    mListener.click(3);
                    break;
            }
            this.dismiss();
        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.mListener = listener;
    }

    public interface OnDialogButtonClickListener {
        /**
         * 点击
         */
        void click(int position);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to destroyed views; it is cleared so the fragment does not keep them.
        binding = null;
    }
}
