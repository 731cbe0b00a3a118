/*
 * Shows one photo or video thumbnail inflated from view_photo, with overlays that setters toggle:
 * a video tag, a stroke with tags and text for access 1 or 2, a "+N" mask and a review status
 * badge. The constructors hide most overlays, and init() hides all of them, so it can be called
 * before a new set of values is applied. setType should come before setAccess, because the access
 * text is chosen from the stored type.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ViewPhotoBinding;
import com.obtenex.jm.ui.widget.SelectableRoundedImageView;
import com.obtenex.jm.ui.widget.StyleLinearLayout;
import com.obtenex.jm.utils.ImageLoaderUtils;

import java.io.File;

public class PhotoView extends LinearLayout {

    ViewPhotoBinding b;

    /**
     * 0 selects the photo texts in setAccess and 1 the video texts; only setType changes it.
     */
    private int type = 0;   // 是否是视频

    public int access = 0;

    public void setAccess(int access,boolean isMe){
        this.access = access;
        // Any value other than 0 shows the stroke, but only 1 and 2 add a tag, text and mengban,
        // so other values show the stroke alone.
        if(access != 0){
            vRedStroke.setVisibility(VISIBLE);
        }else {
            vRedStroke.setVisibility(INVISIBLE);
            ivTagHongbao.setVisibility(INVISIBLE);
            tvFen.setVisibility(INVISIBLE);
            mengban.setVisibility(INVISIBLE);
            ivTagHuo.setVisibility(INVISIBLE);

        }
        switch (access){
            case 1: // 红包
                ivTagHongbao.setVisibility(VISIBLE);
                tvFen.setVisibility(VISIBLE);
                mengban.setVisibility(VISIBLE);
                if(type == 0) tvFen.setText("红包照片\n阅后即焚");
                else tvFen.setText("红包视频\n阅后即焚");
                // For isMe, the gray stroke and tag replace the normal ones and the text set just
                // above is overwritten, so the type-dependent text never shows.
                if(isMe){
                    vRedStroke.setBackgroundResource(R.drawable.shape_photo_view_gray);
                    ivTagHongbao.setImageResource(R.mipmap.ic_tag_photo_hongbao_gray);
                    tvFen.setText("已焚毁");
                }


                break;
            case 2: // 焚

                ivTagHuo.setVisibility(VISIBLE);
                tvFen.setVisibility(VISIBLE);
                mengban.setVisibility(VISIBLE);
                if(type == 0) tvFen.setText("阅后即焚");
                else tvFen.setText("阅后即焚视频");
                if(isMe){
                    vRedStroke.setBackgroundResource(R.drawable.shape_photo_view_gray);
                    ivTagHuo.setImageResource(R.mipmap.ic_tag_photo_huo_gray);
                    tvFen.setText("已焚毁");
                }
                break;
        }
    }

    private SelectableRoundedImageView ivPhoto;
    private View mengban;
    private View vRedStroke;
    private ImageView ivTagHongbao;
    private ImageView ivTagHuo;
    private TextView tvFen;
    private View vMask;
    private TextView tvMore;
    private ImageView ivTagVideo;
    private StyleLinearLayout bgStatus;
    private TextView tvStates;

    /**
     * Values other than 0 and 1 are stored but leave the video tag as it was.
     */
    public void setType(int type){
        this.type = type;
        switch (type){
            case 0: // 图片
                ivTagVideo.setVisibility(View.INVISIBLE);

                break;
            case 1: // 视频
                ivTagVideo.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setMore(int nums){
        vMask.setVisibility(VISIBLE);
        tvMore.setVisibility(VISIBLE);
        // The mask and the count stay visible until init() hides them.
        tvMore.setText("+"+nums);
    }

    public void setImage(String url){
        ImageLoaderUtils.displayImage(url,ivPhoto);
    }

    /**
     * Takes a local file path, wrapped as a file Uri for Glide; Glide.with(this) binds the request
     * to the host of this view.
     */
    public void loadVideoImg(String path){
        Glide.with(this).load(Uri.fromFile(new File(path))).into(ivPhoto);
    }

    /**
     * Unlike the constructor setup, this also hides the "+N" mask and count, leaving a bare image.
     */
    public void init(){

        mengban.setVisibility(INVISIBLE);
        vMask.setVisibility(INVISIBLE);
        tvMore.setVisibility(INVISIBLE);
        vRedStroke.setVisibility(INVISIBLE);
        ivTagHongbao.setVisibility(INVISIBLE);
        ivTagHuo.setVisibility(INVISIBLE);
        tvFen.setVisibility(INVISIBLE);
        ivTagVideo.setVisibility(INVISIBLE);

        tvStates.setVisibility(GONE);
        bgStatus.setVisibility(GONE);

    }

    /**
     * Status 1 and 2 show the badge on a semi-transparent background with alpha 0x88; any other
     * status hides the badge again.
     */
    public void setStatus(int status){
        tvStates.setVisibility(VISIBLE);
        bgStatus.setVisibility(VISIBLE);
        switch (status){
            case 1:
                bgStatus.setBackground(0x88000000,0,0,15,15);
                tvStates.setText("审核中");
                break;
            case 2:
                bgStatus.setBackground(0x88e54141,0,0,15,15);
                tvStates.setText("被拒绝");
                break;
            default:
                bgStatus.setVisibility(GONE);
                tvStates.setVisibility(GONE);
                break;
        }
    }

    public PhotoView(Context context) {
        super(context);
        init(null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // Inflating with this view as root attaches the layout's views to this LinearLayout, so v
        // is this view and the lookups search its new children.
        View v = View.inflate(getContext(), R.layout.view_photo,this);
        ivPhoto = v.findViewById(R.id.iv_photo);
        mengban = v.findViewById(R.id.mengban);
        vRedStroke = v.findViewById(R.id.v_red_stroke);
        ivTagHongbao = v.findViewById(R.id.iv_tag_hongbao);
        ivTagHuo = v.findViewById(R.id.iv_tag_huo);
        ivTagVideo = v.findViewById(R.id.iv_tag_video);
        tvFen = v.findViewById(R.id.tv_fen);
       vMask = v.findViewById(R.id.v_mask);
       tvMore = v.findViewById(R.id.tv_more);
        bgStatus = v.findViewById(R.id.ll_bg_states);
        tvStates = v.findViewById(R.id.tv_states);


        // vMask and tvMore keep whatever visibility the layout gives them.
        mengban.setVisibility(INVISIBLE);
        vRedStroke.setVisibility(INVISIBLE);
        ivTagHongbao.setVisibility(INVISIBLE);
        ivTagHuo.setVisibility(INVISIBLE);
        tvFen.setVisibility(INVISIBLE);
        ivTagVideo.setVisibility(INVISIBLE);

        tvStates.setVisibility(GONE);
        bgStatus.setVisibility(GONE);

    }

    private CompoundButton.OnCheckedChangeListener checkedListener;
    private int status;

}
