/*
 * Lets the user tick activities from six checkboxes and sends the ticked labels, joined by commas,
 * to a listener. Labels come from setContent and survive re-creation through onSaveInstanceState.
 * The OK handler builds the joined string with buildActivity and rejects it when it holds more
 * than maxSelect entries.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtenex.jm.R;
import com.obtenex.jm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectActivityDialog extends DialogFragment implements View.OnClickListener {
    private OnDialogButtonClickListener mListener;
    private CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
    private List<String> list;
    /**
     * Upper bound on ticked boxes; it is four unless setMaxSelect changes it.
     */
    private int maxSelect = 4;

    public SelectActivityDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_select_activity, null);
        Button cancelBtn = v.findViewById(R.id.btn_cancel);
        Button btnOk = v.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        cb1 = v.findViewById(R.id.cb_1);
        cb2 = v.findViewById(R.id.cb_2);
        cb3 = v.findViewById(R.id.cb_3);
        cb4 = v.findViewById(R.id.cb_4);
        cb5 = v.findViewById(R.id.cb_5);
        cb6 = v.findViewById(R.id.cb_6);
        // After re-creation the field is null, so the labels come back from the saved bundle.
        if (list == null && savedInstanceState != null) {
            list = savedInstanceState.getStringArrayList("list");
        }
        // Needs at least six labels: with five or fewer, list.get throws here, and any entries
        // past the sixth are ignored.
        cb1.setText(list.get(0));
        cb2.setText(list.get(1));
        cb3.setText(list.get(2));
        cb4.setText(list.get(3));
        cb5.setText(list.get(4));
        cb6.setText(list.get(5));
        Dialog dialog = getDialog();
        if (dialog != null) {
            //去掉个性化界面的dialog标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return v;
    }


    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setContent(List<String> l) {
        this.list = l;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (list != null) {
            // Saved as an ArrayList copy because putStringArrayList takes an ArrayList.
            outState.putStringArrayList("list", new ArrayList<>(list));
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // With boxes 1, 3 and 4 ticked and labelled A, C and D, s becomes "A,C,D".
                    // Splitting gives 3 parts, which the default limit of 4 accepts.
                    String s = "";
                    s = buildActivity(cb1, s);
                    s = buildActivity(cb2, s);
                    s = buildActivity(cb3, s);
                    s = buildActivity(cb4, s);
                    s = buildActivity(cb5, s);
                    s = buildActivity(cb6, s);
                    Log.e("activity_dialog", s);
                    // With nothing ticked, s is empty and split returns one empty element, so the
                    // check sees 1 and the empty string still reaches the listener. A label that
                    // contains a comma counts as more than one entry.
                    String[] split = s.split(",");
                    if (split.length > maxSelect) {
                        ToastUtils.showToast("最多只可以选择" + maxSelect + "个");
                        return;
                    }
                    // The dialog stays open after OK; only cancel dismisses here.
                    mListener.onOkClick(s);
                    break;
                case R.id.btn_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Appends the box's label to s when the box is ticked, putting a comma only between entries;
     * otherwise it returns s unchanged.
     */
    String buildActivity(CheckBox cb, String s) {
        if (cb.isChecked()) {
            if (TextUtils.isEmpty(s)) {
                s = cb.getText().toString();
            } else {
                s += "," + cb.getText().toString();
            }
        }
        return s;
    }

    /**
     * 设置点击事件
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onOkClick(String activities);
    }
}
