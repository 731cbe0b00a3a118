/*
 * Drop-down popup that lists text options under an anchor view and reports the tapped entry to a
 * listener. The constructor inflates the layout, builds the list, sets full width, content height,
 * focus and outside-touch dismissal, and attaches the inner adapter, which reads the same list. A
 * tap dismisses the popup and then passes the string at that position to the listener. The list is
 * private and filled only in the constructor, so the popup shows exactly one row.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ItemSelectCityBinding;
import com.obtenex.jm.databinding.MainPopupSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow extends PopupWindow {
    /**
     * Called for each item tap with the tapped entry's text.
     */
    private OnPopWindowItemClickListener listener;
    private View contentView;
    ListView listView;
    private List<String> list;
    private MainPopupSelectBinding b;

    public SelectPopWindow(Activity context, OnPopWindowItemClickListener onListener) {
        this.listener = onListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so size comes from the setWidth and setHeight calls below,
        // not from the layout's root params.
        contentView = inflater.inflate(R.layout.main_popup_select, null);
        listView = contentView.findViewById(R.id.lv);
        list = new ArrayList<>();
        // The only entry; getCount therefore returns 1.
        list.add("附近");
        // 设置弹出窗体的View
        setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 点击窗体外部可关闭
        this.setOutsideTouchable(true);
        // The adapter is an inner class and reads the outer list directly, so rows always match
        // list.
        MAdapter mAdapter = new MAdapter(context);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss first, then report, so the listener sees the popup already closed.
                dismiss();
                listener.onClick(list.get(position));
            }
        });
        // Applies the properties set so far to the popup.
        this.update();
        // 设置弹出窗体的背景为透明
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Enter and exit animations come from the style resource.
        this.setAnimationStyle(R.style.AnimationMainTitleMore);
    }


    /**
     * Inner, non-static adapter that binds each row's text from the enclosing popup's list.
     */
    class MAdapter extends BaseAdapter {
        Context context;

        public MAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position as an Integer, not the string; callers should read list by position
         * for the text.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
           ItemSelectCityBinding b1;
            // Row recycling: on the first call view is null, so a row is inflated and its binding
            // stored as the tag; a recycled row reuses that binding from the tag instead of
            // inflating again.
            if (view == null) {
                b1 = ItemSelectCityBinding.inflate(LayoutInflater.from(context));
                view = b1.getRoot();
                view.setTag(b1);
            } else {
                b1 = (ItemSelectCityBinding) view.getTag();
            }
            b1.tvContent.setText(list.get(position));
            return view;
        }
    }

    /**
     * Anchors the popup directly below the given view with zero horizontal and vertical offset.
     */
    public void showPopupWindow(View view) {
        this.showAsDropDown(view, 0, 0);
    }

    public interface OnPopWindowItemClickListener {
        void onClick(String title);
    }

}
