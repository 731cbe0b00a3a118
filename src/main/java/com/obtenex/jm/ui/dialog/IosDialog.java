/*
 * A two-button confirmation dialog that finds its views by id, shows title, content and button
 * labels, and forwards each button tap to one listener. The strings are set through the
 * constructor or the setters before the view is created. onCreateView reads them once and keeps
 * the layout's defaults for any that are null or empty, hiding the content view entirely when
 * content is empty. The dialog cannot be cancelled, and neither button dismisses it, so closing it
 * is up to the listener.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;

import java.util.Objects;

public class IosDialog extends DialogFragment implements View.OnClickListener {
    /**
     * With the empty constructor every text is null, so onCreateView keeps the layout defaults for
     * title and buttons and hides the content view.
     */
    public IosDialog() {
    }

    public IosDialog(String content, String title, String positive, String negative) {
        this.content = content;
        this.title = title;
        this.positive = positive;
        this.negative = negative;
    }

    private LinearLayout dialogContentContainer;
    private TextView dialogTvTitle;
    private TextView dialogTvContent;
    private TextView dialogBtnNegative;
    private View dialogVBtnSeparate;
    private TextView dialogBtnPositive;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ios, container, false);
        dialogContentContainer = view.findViewById(R.id.dialog_content_container);
        dialogTvTitle = view.findViewById(R.id.dialog_tv_title1);
        dialogTvContent = view.findViewById(R.id.dialog_tv_content1);
        dialogBtnNegative = view.findViewById(R.id.dialog_btn_negative1);
        dialogVBtnSeparate = view.findViewById(R.id.dialog_v_btn_separate);
        dialogBtnPositive = view.findViewById(R.id.dialog_btn_positive1);
        dialogBtnNegative.setOnClickListener(this);
        dialogBtnPositive.setOnClickListener(this);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the content view.
        if (!TextUtils.isEmpty(content)) {
            dialogTvContent.setText(content);
        } else {
            dialogTvContent.setVisibility(View.GONE);
        }
        // An empty title keeps the layout's text instead of hiding the view.
        if (!TextUtils.isEmpty(title)) {
            dialogTvTitle.setText(title);

        }
        if (!TextUtils.isEmpty(positive)) {
            dialogBtnPositive.setText(positive);
        }
        if (!TextUtils.isEmpty(negative)) {
            dialogBtnNegative.setText(negative);
        }


        //获取Dialog
        Dialog dialog = getDialog();
        if (dialog != null) {
            //通过以下方式设置Dialog的属性
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            // Back presses and outside taps do not close the dialog, and with no listener set the
            // buttons do nothing, so the dialog stays until it is dismissed from code.
            dialog.setCancelable(false);
        }


        return view;

    }

    String title, content, positive, negative;

    @Override
    public void onClick(View v) {
        // The button id decides which callback runs, and the dialog stays shown after either
        // callback returns unless the listener dismisses it.
        switch (v.getId()) {
            case R.id.dialog_btn_negative1:
                if (listener != null) {
                    listener.onNegativeClick(v);
                }
                break;
            case R.id.dialog_btn_positive1:
                if (listener != null) {
                    listener.onPositiveClick(v);
                }
                break;
            default:
                break;
        }
    }

    public interface OnDialogButtonClickListener {
        void onNegativeClick(View v);

        void onPositiveClick(View v);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the content text despite its name; like the other setters it only takes effect if
     * called before onCreateView.
     */
    public void setContext(String text) {
        this.content = text;
    }

    public void setPositiveText(String text) {
        this.positive = text;
    }

    public void setNegativeText(String text) {
        this.negative = text;
    }

    /**
     * Public and shared by both buttons; when it is null, taps are ignored.
     */
    public OnDialogButtonClickListener listener;

    public void setDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

}
