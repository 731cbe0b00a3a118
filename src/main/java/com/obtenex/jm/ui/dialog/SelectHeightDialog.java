/*
 * Shows a wheel picker over a list of strings, with an optional title, in a bottom dialog and
 * reports the chosen index to a listener. Title, list and starting index come from the
 * constructor. The wheel's selection listener keeps selection current, and OK passes it on.
 * createHeightList and createWeightList build ready-made number lists, so adding the list's start
 * value to an index gives the number.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.obtenex.jm.databinding.DialogSelectHeightBinding;
import com.obtenex.jm.databinding.ItemCommonTottomListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectHeightDialog extends BaseBottomDialog {
    private OnDialogButtonClickListener mListener;
    private String title;
    /**
     * Read by the wheel adapter and by MAdapter, so it must be non-null when the view is created.
     */
    public List<String> list;
    private boolean isCenter = false;
    private DialogSelectHeightBinding b;
    /**
     * Index into list, seeded by the constructor and updated whenever the wheel settles on an
     * item.
     */
    int selection;

    public SelectHeightDialog() {
    }

    public SelectHeightDialog(String title, List<String> list, int selection) {
        this.title = title;
        this.list = list;
        this.selection = selection;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (rotation, process restore) without its list and listener: close.
        if (list == null) dismiss();
    }

    public void setContentCenter() {
        isCenter = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b = DialogSelectHeightBinding.inflate(inflater, container, false);

        b.tvTitle.setText(title);
        // An empty or null title hides the title view rather than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            b.tvTitle.setVisibility(View.GONE);
        }

        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(list);
        b.wheel.setAdapter(arrayWheelAdapter);
        // The starting index must lie within the list; with createHeightList, 30 starts the wheel
        // at "170".
        b.wheel.setCurrentItem(selection);
        b.wheel.setTextColorCenter(0XFF30ACB5);
        b.wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selection = index;
            }
        });
        b.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        b.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the index, not the text; the dialog stays open, since only cancel
                    // dismisses here.
                    mListener.click(selection);
                }
            }
        });

        Dialog dialog = getDialog();
        if (dialog != null) {
            //去掉个性化界面的dialog标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    /**
     * List adapter that reuses row bindings through the view tag and centres the text when
     * setContentCenter was called.
     */
    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ItemCommonTottomListBinding b;
            // A fresh row stores its binding as its tag, so a recycled row can fetch the binding
            // back without inflating again.
            if (convertView == null) {
                b = ItemCommonTottomListBinding.inflate(LayoutInflater.from(parent.getContext()));
                view = b.getRoot();
                view.setTag(b);
            } else {
                view = convertView;
                b = (ItemCommonTottomListBinding) convertView.getTag();
            }
            // Gravity is set only when centring is on and is never reset, which matches a flag
            // that can only be turned on.
            if (isCenter) {
                b.tv.setGravity(Gravity.CENTER);
            }
            b.tv.setText(list.get(position));
            return view;
        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mListener = onDialogButtonClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so the fragment holds no references to a
        // destroyed view.
        b = null;
    }

    public interface OnDialogButtonClickListener {
        void click(int position);
    }

    public static List createHeightList() {
        List list = new ArrayList();
        // 140 to 220 inclusive gives 81 entries, and index i holds the text of 140 + i.
        for (int i = 140; i <= 220; i++) {
            list.add(i + "");
        }
        return list;
    }

    public static List createWeightList() {
        List list = new ArrayList();
        // 40 to 150 inclusive gives 111 entries; index 20 holds "60".
        for (int i = 40; i <= 150; i++) {
            list.add(i + "");
        }
        return list;
    }
}
