/*
 * A single-button message dialog with a title, content text and an optional label for the negative
 * button. The three strings come from the constructor or the setters. They are written in
 * onSaveInstanceState and read back in onCreateView when a saved bundle exists, so the texts
 * survive recreation through the no-argument constructor. Tapping the button calls the registered
 * listener, or dismisses the dialog when no listener is set.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogIos2Binding;

import java.util.Objects;

public class Ios2Dialog extends DialogFragment implements View.OnClickListener {
    /**
     * Used when the fragment is recreated; the texts then come from the saved bundle.
     */
    public Ios2Dialog() {
    }

    public Ios2Dialog(String content, String title, String negative) {
        this.content = content;
        this.title = title;
        this.negative = negative;
    }

    DialogIos2Binding b;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b = DialogIos2Binding.inflate(inflater);
        b.dialogBtnNegative.    setOnClickListener(this);
        // Saved values overwrite the fields, which are null after recreation through the empty
        // constructor.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            negative = savedInstanceState.getString("negative");
        }
        // When negative is null the button keeps the text from the layout.
        if (negative != null) {
            b.dialogBtnNegative.setText(negative);
        }
        b.dialogTvTitle1.setText(title);
        b.dialogTvContent1.setText(content);
        //获取Dialog
        Dialog dialog = getDialog();
        if (dialog != null) {
            //通过以下方式设置Dialog的属性
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));

        }
        return b.getRoot();
    }

    String title;
    String content, negative;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_negative:
                if (listener != null) {
                    // A set listener takes over completely: the dialog is not dismissed here, so
                    // the listener has to dismiss it if it should close.
                    listener.onNegativeClick(v);
                } else {
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    public interface OnDialogButtonClickListener {
        void onNegativeClick(View v);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the content text, not a Context. It only has an effect if called before onCreateView
     * reads the field.
     */
    public void setContext(String text) {
        this.content = text;
    }

    public OnDialogButtonClickListener listener;

    public void setDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putString("negative", negative);
    }


}
