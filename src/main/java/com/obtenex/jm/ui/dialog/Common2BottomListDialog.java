/*
 * A list picker built on BaseBottomDialog. It shows the given strings in a ListView with a cancel
 * button and reports the index of the tapped row. The list arrives only through the constructor,
 * so onCreate dismisses an instance recreated without it. MAdapter reads that same list for the
 * row count and the row text. Tapping a row calls the listener but does not close the dialog; only
 * cancel does.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.obtenex.jm.databinding.DialogCommon2BottomListBinding;
import com.obtenex.jm.databinding.ItemCommon2TottomListBinding;

import java.util.List;

public class Common2BottomListDialog extends BaseBottomDialog {

    private DialogCommon2BottomListBinding binding;
    /**
     * Read directly by MAdapter on every call, so it must be non-null by the time the view is
     * built.
     */
    private List<String> list;

    private OnDialogButtonClickListener mListener;

    public Common2BottomListDialog() {
    }

    public Common2BottomListDialog(List<String> list) {
        this.list = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (rotation, process restore) without its list and listener: close.
        if (list == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCommon2BottomListBinding.inflate(inflater, container, false);
        binding.lv.setAdapter(new MAdapter());
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // position is the zero-based row index, e.g. 0 for the first string. The
                    // dialog stays open, so the listener must dismiss it if that is wanted.
                    mListener.click(position);
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

    /**
     * Adapter over the outer list. Each item id is simply the row's position.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            ItemCommon2TottomListBinding itemBinding;
            // Recycles rows. A new row stores its binding as the view tag, so a reused convertView
            // gets its binding back without another inflate.
            if (convertView == null) {
                itemBinding = ItemCommon2TottomListBinding.inflate(LayoutInflater.from(parent.getContext()));
                view = itemBinding.getRoot();
                view.setTag(itemBinding);
            } else {
                view = convertView;
                itemBinding = (ItemCommon2TottomListBinding) view.getTag();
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
        // The binding refers to views that are now destroyed; it is cleared so the fragment does
        // not keep them.
        binding = null;
    }
}
