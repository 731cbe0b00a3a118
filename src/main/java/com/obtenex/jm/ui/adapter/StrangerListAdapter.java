/*
 * List adapter on the Rong IM kit BaseAdapter that shows stranger profile cards from
 * StrangerInfoModel data. newView inflates a view binding and stores a holder in the row's tag.
 * bindView reads that tag back and fills in the avatar, name, tag line, VIP badge, collect icon
 * and verification badges. What appears depends on the type mode and on whether the cached current
 * user is a boy. Taps on the collect icon reach the OnCollectItemClick listener with the row
 * position.
 */
package com.obtenex.jm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.databinding.ItemStrangerBinding;
import com.obtenex.jm.model.StrangerInfoModel;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.utils.Tools;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.BaseAdapter;

import java.util.List;

public class StrangerListAdapter extends BaseAdapter<StrangerInfoModel> {

    private static final String TAG = "StrangerListAdapter";

    /**
     * Context
     */
    Context mContext;

    /**
     * LayoutInflater
     */
    LayoutInflater mInflater;

    /**
     * 头像点击/长按监听
     */
    private OnPortraitItemClick mOnPortraitItemClick;
    OnCollectItemClick collectItemClick;

    /**
     * Mode read by bindView: 0 shows each item's collect state, 1 always shows the collected icon,
     * and 2 or 3 hide the icon; other values leave the icon untouched.
     */
    private int type = 0;
    /**
     * Set from the app's isShowWx only in the one-argument constructor; the two-argument
     * constructor leaves it false.
     */
    private boolean isHideWechat = false; // 是否隐藏微信展示
    /**
     * item回调接口
     */
    public interface OnPortraitItemClick {

        /**
         * 回调方法
         *
         * @param v
         * @param data 会话
         */
        void onPortraitItemClick(View v, UIConversation data);

        /**
         * 回调方法
         */
        boolean onPortraitItemLongClick(View v, UIConversation data);
    }

    public interface OnCollectItemClick {
        void onCollectItemClick(View v, int position);
    }
    /**
     * 构造方法
     *
     * @param context Context
     */
    public StrangerListAdapter(Context context) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        isBoy = UserCache.getInstance().isBoy();
        animation = AnimationUtils.loadAnimation(mContext, R.anim.list_anim);
        isHideWechat = !SealApp.getApplication().isShowWx;

    }
    public StrangerListAdapter(Context context,int type) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.type = type;
        isBoy = UserCache.getInstance().isBoy();

    }

    /**
     * Replaces the base class's mList with the caller's list object and redraws all rows.
     */
    public void updateData(List<StrangerInfoModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    //自定义ViewHolder
    protected class ViewHolder {
        ItemStrangerBinding b;
        public ViewHolder(ItemStrangerBinding binding) {
            b = binding;
        }
    }
    private boolean isBoy;

    private Animation animation;


    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        ItemStrangerBinding b = ItemStrangerBinding.inflate(LayoutInflater.from(mContext), group, false);
        ViewHolder viewHolder = new ViewHolder(b);
        // The tag is how bindView gets this holder back for the row.
        b.getRoot().setTag(viewHolder);
        return b.getRoot();
    }

    @Override
    protected void bindView(View v, int position, StrangerInfoModel data) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        ItemStrangerBinding b = viewHolder.b;
        ImageLoaderUtils.displayUserPortraitImage(data.getAvatar(), b.ivLeftHeader,20);
        b.tvPhotoCount.setText(data.getNmedia() + "");
        // Read again from UserCache on every bind rather than taken from the field of the same
        // name.
        boolean isBoy = UserCache.getInstance().isBoy();
        if (isBoy) {
            // Boy viewers see names longer than 8 characters cut to the first 7, and girl viewers
            // see names longer than 6 cut to 5. A 10-character name shows 7 characters, and an
            // 8-character name shows whole for a boy viewer.
            b.tvName.setText(data.getNickname().length() > 8 ? data.getNickname().substring(0, 7) : data.getNickname());
        } else {
            b.tvName.setText(data.getNickname().length() > 6 ? data.getNickname().substring(0, 5) : data.getNickname());
        }
        switch (type){
            case 0:
                 b.ivCollect.setImageResource(data.isCollect()?R.mipmap.ic_collect:R.mipmap.ic_uncollect);
                break;
            case 1:
                b.ivCollect.setImageResource(R.mipmap.ic_collect);
                break;
            case 2:
            case 3:
                b.ivCollect.setVisibility(View.GONE);
                break;
        }

        // Joins age, city, zodiac and job with "·". An empty city is skipped: age 25, no city,
        // zodiac Z and job J give "25岁·Z·J".
        StringBuilder sb = new StringBuilder();
        sb.append(data.getAge() + "岁·");
        if(!TextUtils.isEmpty(data.getCity())){
            sb.append(data.getCity() + "·");
        }
        sb.append(data.getZodiac() + "·");
        sb.append(data.getJob());
        b.tvTag.setText(sb.toString());
        b.tvVideoCount.setText(data.getNmedia() + "");
        // Level 0 hides the badge; any other level gets its image from Tools.getVipImg.
        if (data.level == 0) {
            b.ivTagVip.setVisibility(View.GONE);
        } else {
            b.ivTagVip.setImageResource(Tools.getVipImg(data.level));
            b.ivTagVip.setVisibility(View.VISIBLE);
        }
        // The listener is set again on each bind so that a recycled row reports its current
        // position.
        b.ivCollect.setOnClickListener(view -> {
            if (null != collectItemClick) {
                collectItemClick.onCollectItemClick(view, position);
            }
        });
        if (!isBoy) { // 女生角度，直接屏蔽
            b.ivWechat.setVisibility(View.GONE);
            b.llJmReal.setVisibility(View.GONE);
        } else {
            // A count above 5 shows a fixed "more than 5" text, and 1 to 5 shows the count, so 3
            // gives "素颜验证X3". A count of 0 or less hides the row but keeps its space.
            if (data.njmyz > 0) {
                b.llJmReal.setVisibility(View.VISIBLE);
                b.tvJmReal.setText(data.njmyz > 5 ? "素颜验证大于5次" : "素颜验证X" + data.njmyz);
            } else {
                b.llJmReal.setVisibility(View.INVISIBLE);
            }
            b.llReal.setVisibility(View.VISIBLE);
            b.ivReal1.setVisibility(data.getFreal() == 1 ? View.VISIBLE : View.GONE);
            b.ivReal2.setVisibility(data.fbeauty == 1 ? View.VISIBLE : View.GONE);
            b.ivReal3.setVisibility(data.fsuyan == true ? View.VISIBLE : View.GONE);
            b.ivWechat.setVisibility(isHideWechat? View.GONE: View.VISIBLE);
        }
    }
    public void setOnPortraitItemClick(OnPortraitItemClick onPortraitItemClick) {
        this.mOnPortraitItemClick = onPortraitItemClick;
    }
    public void setOnCollectItemClick(OnCollectItemClick onCollectItemClick) {
        this.collectItemClick = onCollectItemClick;
    }

    /**
     * Uses the position itself as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
