/*
 * Menu dialog offering up to four actions, each forwarded to its own listener method. onCreateView
 * inflates the layout, looks up the buttons and the look-row container, wires all four to onClick,
 * and then applies isShowLook. That flag is read only in initView during view creation, so it must
 * be set before the dialog's view is created, and later changes do not affect a view already
 * shown. With a listener set, any button tap calls the matching method and then dismisses; without
 * one, taps do nothing and the dialog stays open.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtenex.jm.R;

public class StrangerOperateBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    private Button btnDesc;
    private Button btnBlack;
    private Button btnReport;
    private Button btnLook;
    /**
     * Shown and hidden together with btnLook.
     */
    private View lLook;
    private OnDialogButtonClickListener mListener;

    /**
     * Controls whether the look button and its container appear; read only when the view is
     * created.
     */
    public boolean isShowLook = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the root's layout params are not applied.
        View view = inflater.inflate(R.layout.dialog_stranger_operate, null);
        btnDesc = view.findViewById(R.id.btn_desc);
        btnBlack = view.findViewById(R.id.btn_black);
        btnReport = view.findViewById(R.id.btn_report);
        btnLook = view.findViewById(R.id.btn_look);
        lLook = view.findViewById(R.id.l_look);
        btnLook.setOnClickListener(this);
        btnDesc.setOnClickListener(this);
        btnBlack.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        // Must run after the lookups above, since it changes btnLook and lLook.
        initView();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    /**
     * GONE removes the look button and its container from the layout, so they take no space.
     */
    private void initView() {
        if(isShowLook){
            btnLook.setVisibility(View.VISIBLE);
            lLook.setVisibility(View.VISIBLE);
        }else {
            btnLook.setVisibility(View.GONE);
            lLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both the callbacks and the dismiss are skipped when no listener is set.
        if (mListener != null){
            switch (view.getId()){
                case R.id.btn_desc:
                    mListener.onClickDesc();
                    break;
                case R.id.btn_report:
                    mListener.onClickReport();
                    break;
                case R.id.btn_black:
                    mListener.onClickBlack();
                    break;
                case R.id.btn_look:
                    mListener.onClickLook();
                    break;

            }
            // Dismissal follows the callback for every button.
            dismiss();
        }
    }

    /**
     * One method per menu button; only the one matching the tapped button is called.
     */
    public interface OnDialogButtonClickListener {

        void onClickDesc();

        void onClickReport();

        void onClickBlack();

        void onClickLook();
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.mListener = onDialogButtonClickListener;
    }

}
