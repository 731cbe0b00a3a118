/*
 * RecyclerView adapter that shows another user's photos and videos, one view binding per item.
 * onBindViewHolder first resets the recycled views to a plain photo state. It then picks a layout
 * from the isUnlock flag given at construction and each item's fburn and fbdunlock fields.
 * Gestures, video state changes and image-loading results are all forwarded to the EventListen set
 * through setEventListen. The adapter owns mList, but addAll does not notify, so callers must
 * refresh the view themselves after adding.
 */
package com.obtenex.jm.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ItemLookOtherUserMediaBinding;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.ui.view.MJzvdStd;
import com.obtenex.jm.utils.ImageLoaderUtils;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imageloader.core.assist.FailReason;
import io.rong.imageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class LookOtherUserMediaPagerAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<StrangerInfoResult.Data> mList;
    /**
     * Fixed at construction and applied to every item; no method changes it.
     */
    private boolean isUnlock;

    public LookOtherUserMediaPagerAdapter(Context context,boolean isUnlock) {
        this.context = context;
        this.isUnlock = isUnlock;
        mList = new ArrayList<>();
    }

    /**
     * Appends without any notify call, so new items appear only after the caller notifies the
     * adapter.
     */
    public void addAll(List<StrangerInfoResult.Data> list){
        mList.addAll(list);
    }

    /**
     * notifyItemRemoved shifts later items down by one. Listeners read getAdapterPosition at event
     * time, so they report the shifted index.
     */
    public void remove(int position){
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the live list, not a copy, so edits made through it change the adapter's data
     * without notifying it.
     */
    public List<StrangerInfoResult.Data> getList(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ItemLookOtherUserMediaBinding b = ItemLookOtherUserMediaBinding.inflate(LayoutInflater.from(context),parent,false);
        return new Holder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ItemLookOtherUserMediaBinding b = ((Holder) holder).b;
        final StrangerInfoResult.Data data = mList.get(position);
        // Only mtype 1 counts as video; any other value is handled as a photo.
        boolean isVideo = data.getMtype()==1?true:false;
        // Every listener below reports the holder's current position. listen must be set before
        // binding, or taps throw.
        b.flBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Burned items send no longClick. Returning false leaves the long press
                // unconsumed, so Android still delivers the click listener on release.
                if (!data.fburn){
                    listen.longClick(holder.getAdapterPosition(),data);
                }
                return false;
            }
        });
        b.flBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.click(holder.getAdapterPosition(),data);
            }
        });
        // Holders are recycled, so every view is reset here. Without this, a holder last bound as
        // a video would keep its player or video tag. Clearing the play-state listener stops an
        // old item from reporting videoFinish.
        b.ivPhoto.setVisibility(View.VISIBLE);
        b.ivVideoTag.setVisibility(View.GONE);
        b.jzVideo.setVisibility(View.GONE);
        b.jzVideo.setPlayStateLister(null);
        b.jzVideo.stopNestedScroll();
        if (isUnlock){//已解锁
            b.llTip.setVisibility(View.GONE);
            if (isVideo){//视频
                b.jzVideo.setVisibility(View.VISIBLE);
                b.ivPhoto.setVisibility(View.GONE);
                b.jzVideo.setUp(data.getMedia(),"");
                b.jzVideo.posterImageView.setAdjustViewBounds(true);
                ImageLoaderUtils.displayImage(data.getPoster(), b.jzVideo.posterImageView);
            }else {
                b.jzVideo.setVisibility(View.GONE);
                b.ivPhoto.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(data.getPoster(), b.ivPhoto);
            }
        }else {
            b.llTip.setVisibility(View.VISIBLE);
            // Not yet burned and fbdunlock 0: shows the tip, and tapping the video tag acts like a
            // long press.
            if (!data.fburn && data.fbdunlock == 0){
                b.llTip.setVisibility(View.VISIBLE);
                b.tvState.setText(isVideo?"阅后即焚视频":"阅后即焚照片");
                // Restores the layout's original text colors, undoing the gray that the burned
                // branch may have set on this recycled holder.
                b.tvState.setTextColor(((Holder) holder).tvStateColors);
                b.ivFire.setImageResource(R.mipmap.ic_fire);
                b.tvTip.setText("长按屏幕查看");
                b.ivVideoTag.setVisibility(isVideo?View.VISIBLE:View.GONE);
                b.ivVideoTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listen.longClick(holder.getAdapterPosition(),data);
                    }
                });
                ImageLoaderUtils.displayImage(data.getPoster(),b.ivPhoto);
            }else if (data.fbdunlock == 2){
                b.llTip.setVisibility(View.GONE);
                if (isVideo){//视频
                    b.ivPhoto.setVisibility(View.GONE);
                    b.ivVideoTag.setVisibility(View.GONE);
                    b.jzVideo.setVisibility(View.VISIBLE);
                    b.jzVideo.setUp(data.hdUrl,"");
                    b.jzVideo.startVideo();
                    b.jzVideo.setPlayStateLister(new MJzvdStd.PlayStateLister() {
                        @Override
                        public void stateList(int state) {
                            // The state value is not checked, so every state the player reports
                            // fires videoFinish.
                            listen.videoFinish(holder.getAdapterPosition(),data);
                        }
                    });
                }else { //图片
                    // Photos load through loadImg, which reports the bind-time position rather
                    // than the holder's current one.
                    loadImg(data.hdUrl,b.ivPhoto,position,data);
                }
            }else if (data.fburn || data.fbdunlock == 1){
                ImageLoaderUtils.displayImage(data.getPoster(),b.ivPhoto);
                b.llTip.setVisibility(View.VISIBLE);
                b.ivFire.setImageResource(R.mipmap.ic_fire_gray);
                b.tvTip.setText("解锁女孩后,查看不受限制");
                b.tvState.setText(isVideo?"视频已焚毁":"照片已焚毁");
                b.tvState.setTextColor(0xff6e6e6e);
                b.ivVideoTag.setVisibility(isVideo?View.VISIBLE:View.GONE);
                b.ivVideoTag.setOnClickListener(null);
            }
        }
    }

    /**
     * Prepares the player with hdUrl without starting it, replacing any state listener with one
     * that ignores events.
     */
    public void loadVideo(ItemLookOtherUserMediaBinding b,StrangerInfoResult.Data data){
        b.jzVideo.setPlayStateLister(new MJzvdStd.PlayStateLister() {
            @Override
            public void stateList(int state) {
            }
        });
        b.jzVideo.setUp(data.hdUrl,"");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class Holder extends RecyclerView.ViewHolder{
        public ItemLookOtherUserMediaBinding b;
        /**
         * Captured once when the holder is created, before any bind changes it, so it always holds
         * the layout's default colors.
         */
        final ColorStateList tvStateColors;

        public Holder(ItemLookOtherUserMediaBinding b) {
            super(b.getRoot());
            this.b = b;
            // Read before any bind touches tvState, so a later bind can restore the layout's
            // colors.
            tvStateColors = b.tvState.getTextColors();
        }
    }

    public interface EventListen{
        void longClick(int positoin,StrangerInfoResult.Data data);
        void click(int positoin,StrangerInfoResult.Data data);
        void videoFinish(int positoin,StrangerInfoResult.Data data);
        void clickPay(int positoin,StrangerInfoResult.Data data);
        void imgStartLoading(int positoin,StrangerInfoResult.Data data);
        void imgLoadingOk(int positoin,StrangerInfoResult.Data data);
        void imgLoadingErr(int positoin,StrangerInfoResult.Data data);
    }
    /**
     * Package-private and null until setEventListen is called; every callback in this adapter
     * dereferences it.
     */
    EventListen listen;
    public void setEventListen(EventListen listen){
        this.listen = listen;
    }

    /**
     * Forwards ImageLoader start, failure and completion to listen, using the position captured at
     * bind time, which does not follow later removals. Cancellation is reported to no one.
     */
    private void loadImg(String imgUrl, final ImageView ivImg, final int position, final StrangerInfoResult.Data data){
        ImageLoader.getInstance().displayImage(imgUrl, ivImg, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                listen.imgStartLoading(position,data);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                listen.imgLoadingErr(position,data);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                listen.imgLoadingOk(position,data);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    public void init(ItemLookOtherUserMediaBinding b){
    }
    private void loadRedPackage(){
    }
}
