/*
 * A scrollable picker on BaseBottomDialog that shows a list of strings under an optional title,
 * starts at a given row, and reports the index of the tapped row. The title, list and starting row
 * come from the constructor, and onCreate dismisses an instance recreated without a list. MAdapter
 * reads the shared list and the isCenter flag, so setContentCenter must be called before the rows
 * are drawn. Static helpers build number lists to pass as the constructor's list.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.obtenex.jm.databinding.DialogCommonBottomListBinding;
import com.obtenex.jm.databinding.ItemCommonTottomListBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomListDialog extends BaseBottomDialog {
    private String title;

    public List<String> list;
    /**
     * Zero-based row that the list is positioned at when it first appears.
     */
    int selection;

    private DialogCommonBottomListBinding binding;

    private OnDialogButtonClickListener mListener;
    /**
     * Read by MAdapter each time a row is bound. It only changes through setContentCenter, and it
     * is never turned off.
     */
    private boolean isCenter = false;

    public CommonBottomListDialog() {
    }

    public CommonBottomListDialog(String title, List<String> list, int selection) {
        this.title = title;
        this.list = list;
        this.selection = selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (rotation, process restore) without its list and listener: close.
        if (list == null) dismiss();
    }

    public void setContentCenter() {
        isCenter = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogCommonBottomListBinding.inflate(inflater, container, false);

        binding.tvTitle.setText(title);
        // The text is set first, then the view is hidden when the title is null or empty.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        }
        binding.lv.setAdapter(new MAdapter());
        // Positions the list at that row. In touch mode, the ListView moves to the row but does
        // not highlight it as selected.
        binding.lv.setSelection(selection);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // Reports the tapped index but leaves the dialog open; closing it is up to the
                    // listener.
                    mListener.click(position);
                }
            }
        });

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.mListener = listener;
    }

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            ItemCommonTottomListBinding itemBinding;
            if (convertView == null) {
                itemBinding = ItemCommonTottomListBinding.inflate(LayoutInflater.from(parent.getContext()));
                view = itemBinding.getRoot();
                view.setTag(itemBinding);
            } else {
                view = convertView;
                itemBinding = (ItemCommonTottomListBinding) view.getTag();
            }
            // Gravity is only ever set to center and never reset, so once the flag is on, every
            // row, new or recycled, is centered.
            if (isCenter) {
                itemBinding.tv.setGravity(Gravity.CENTER);
            }
            itemBinding.tv.setText(list.get(position));
            return view;
        }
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
        binding = null;
    }

    /**
     * Returns 81 strings, "140" through "220" inclusive. A value v sits at index v - 140, e.g. 170
     * at index 30, which suits the constructor's selection argument.
     */
    public static List createHeightList() {
        List list = new ArrayList();
        for (int i = 140; i <= 220; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * Returns 111 strings, "40" through "150" inclusive. A value v sits at index v - 40, e.g. 60
     * at index 20.
     */
    public static List createWeightList() {
        List list = new ArrayList();
        for (int i = 40; i <= 150; i++) {
            list.add(i + "");
        }

        return list;
    }

    /**
     * A fixed list of four entries in ascending order, so "50" is at index 0 and "400" at index 3.
     */
    public static List createSyPriceList() {
        List list = new ArrayList();

        list.add("50");
        list.add("100");
        list.add("200");
        list.add("400");
        return list;
    }

}
