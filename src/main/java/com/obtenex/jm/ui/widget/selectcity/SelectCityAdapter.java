/*
 * Draws each SelectCityModel as a single text row. newView inflates item_select_city and stores
 * its TextView in a ViewHolder set as the view tag. bindView reads that holder back and sets the
 * text and colours from the model's flags, so rows never repeat the findViewById lookup.
 */
package com.obtenex.jm.ui.widget.selectcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenex.jm.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.BaseAdapter;

public class SelectCityAdapter extends BaseAdapter<SelectCityModel> {
    private static final String TAG = "SelectCityAdapter";

    Context mContext;
    LayoutInflater mInflater;
    private OnPortraitItemClick mOnPortraitItemClick;

    public SelectCityAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        // Inflating with a null parent means the root layout_ attributes of item_select_city are
        // not applied.
        View result = mInflater.inflate(R.layout.item_select_city, null);
        ViewHolder holder = new ViewHolder();
        holder.tvContent = findViewById(result, R.id.tv_content);
        result.setTag(holder);
        return result;
    }

    @Override
    protected void bindView(View v, int position, SelectCityModel data) {
        // The tag is always the ViewHolder set in newView, so the cast holds for every view this
        // adapter creates.
        ViewHolder holder = (ViewHolder) v.getTag();
        // A null item leaves the row's previous text and colours in place.
        if (data != null) {
            holder.tvContent.setText(data.getName());
            // isSelect takes priority over isCheck: a selected row gets the accent background with
            // white text, and isCheck only recolours the text on the white background.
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
        // The id is just the position, so ids change whenever the list contents change.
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
