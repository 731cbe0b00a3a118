/*
 * Renders SelectWorkModel entries as text rows, reusing the city picker's row layout
 * item_select_city. newView inflates a row and tags it with a ViewHolder holding its TextView.
 * bindView recovers that holder to set the name and choose colours from the isSelect and isCheck
 * flags.
 */
package com.obtenex.jm.ui.widget.selectwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenex.jm.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.BaseAdapter;

public class SelectWorkAdapter extends BaseAdapter<SelectWorkModel> {
    private static final String TAG = "SelectWorkAdapter";

    Context mContext;
    LayoutInflater mInflater;
    private OnPortraitItemClick mOnPortraitItemClick;

    public SelectWorkAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        // With a null parent, the row root's layout_ attributes from the XML are dropped.
        View result = mInflater.inflate(R.layout.item_select_city, null);
        ViewHolder holder = new ViewHolder();
        holder.tvContent = findViewById(result, R.id.tv_content);
        result.setTag(holder);
        return result;
    }

    @Override
    protected void bindView(View v, int position, SelectWorkModel data) {
        // Safe cast because newView tags every row it makes with a ViewHolder.
        ViewHolder holder = (ViewHolder) v.getTag();
        // For a null entry, the recycled row keeps whatever it last displayed.
        if (data != null) {
            holder.tvContent.setText(data.getName());
            // A selected entry gets the filled accent style regardless of isCheck; otherwise the
            // background is white and isCheck picks the accent text colour over the default one.
            if (data.isSelect) {
                holder.tvContent.setBackgroundColor(0xffa080fd);
                holder.tvContent.setTextColor(0xffffffff);
            } else {
                holder.tvContent.setBackgroundColor(0xffffffff);
                if (data.isCheck) {
                    holder.tvContent.setTextColor(0xffa080fd);
                } else {
                    holder.tvContent.setTextColor(0xff333333);
                }
            }
        }
    }

    protected class ViewHolder {
        public TextView tvContent;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an id is not tied to a particular entry.
        return position;
    }

    public interface OnPortraitItemClick {
        void onPortraitItemClick(View v, UIConversation data);

        boolean onPortraitItemLongClick(View v, UIConversation data);
    }

    public void setOnPortraitItemClick(final OnPortraitItemClick data) {
        this.mOnPortraitItemClick = data;

    }
}
