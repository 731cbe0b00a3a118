/*
 * RecyclerView adapter for a pager of the user's media. It shows each MediaModel either as a still
 * image or in a JzvdStd video player, and adds a review-status label over it. Items are appended
 * through addAll and dropped through remove. getList hands out the live backing list. Each bind
 * sets which of the two views is visible, so a recycled holder can switch between photo and video.
 */
package com.obtenex.jm.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.model.model.result.MediaModel;
import com.obtenex.jm.utils.ImageLoaderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SetBurnPhotoPagerAdapter extends RecyclerView.Adapter{
    private List<MediaModel> mList;
    private Context context;
    public SetBurnPhotoPagerAdapter(Context context) {
        this.context=context;
        mList=new ArrayList<>();
    }
    /**
     * Sends no change notification, so the rows update only when something else notifies the
     * adapter.
     */
    public void addAll(List<MediaModel> list){
        mList.addAll(list);
    }
    public void remove(int position){
        mList.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Returns the internal list itself, so changes made through it change what the adapter shows.
     */
    public List<MediaModel> getList(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_set_burn_photo,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder holder1= (Holder) holder;
        MediaModel model = mList.get(position);
        // An mtype of 0 means image; every other value is treated as video.
        if (model.getMtype() == 0){
            holder1.jzvdStd.setVisibility(View.GONE);
            holder1.imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayNoCacheImage(model.getMedia(),holder1.imageView);
        } else {
            holder1.jzvdStd.setVisibility(View.VISIBLE);
            holder1.imageView.setVisibility(View.GONE);
            holder1.jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // With no local path, the remote URL goes through the app's video cache proxy and the
            // poster comes from getPoster. With a local path, both the player and the poster use
            // that file.
            if (TextUtils.isEmpty(model.localVUrl)) {
                holder1.jzvdStd.setUp(SealApp.getVideoCacheProxy(context).getProxyUrl(model.getMedia()), "");
                ImageLoaderUtils.displayUserDescritpionImage(model.getPoster(),holder1.jzvdStd.posterImageView);
            } else {
                holder1.jzvdStd.setUp(model.localVUrl, "");
                Glide.with(context).load(Uri.fromFile(new File(model.localVUrl))).into(holder1.jzvdStd.posterImageView);
            }
        }
        // The label is made visible again on each bind because statuses 0 and 3 hide it and
        // holders are reused. Any other status leaves the text from an earlier bind.
        holder1.tvStatus.setVisibility(View.VISIBLE);
        if(model.getStatus()==1){
            holder1.tvStatus.setText("审核中...");
            holder1.tvStatus.setBackgroundColor(0x88000000);
        }else if(model.getStatus()==2){
            // The remark follows the rejection text directly; a null remark gives the bare "审核被拒".
            String reason = model.getRemark() != null ? model.getRemark() : "";
            holder1.tvStatus.setText("审核被拒"+reason);
            holder1.tvStatus.setBackgroundColor(0x88E54141);
        }else if(model.getStatus()==3){
            holder1.tvStatus.setVisibility(View.INVISIBLE);
        }else if(model.getStatus()==0){
            holder1.tvStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    private class Holder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public JzvdStd jzvdStd;
        public TextView tvStatus;
        public Holder(View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.iv_burn_photo);
            jzvdStd = itemView.findViewById(R.id.jz_video);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
