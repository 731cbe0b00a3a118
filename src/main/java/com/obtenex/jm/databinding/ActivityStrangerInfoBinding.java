/*
 * Holds typed references to 45 views of R.layout.activity_stranger_info under a LinearLayout root,
 * so callers skip their own lookups. inflate builds the tree and hands its root to bind. bind
 * finds each view by id in a fixed order and passes them all, with the root, to the private
 * constructor. A binding is built only when every lookup succeeds, which is what lets each public
 * field be marked non-null. Otherwise bind throws, naming the first missing id in that order.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.TagView;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ActivityStrangerInfoBinding implements ViewBinding {
  /**
   * The root given to bind, typed as LinearLayout because bind casts it; getRoot hands back this
   * same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageView btnTalk;

  @NonNull
  public final Button btnUnlockSy;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReal1;

  @NonNull
  public final ImageView ivReal2;

  @NonNull
  public final ImageView ivReal3;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTagVip;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout llAddLike;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final StyleLinearLayout llJmReal;

  @NonNull
  public final RelativeLayout llLiveCity;

  @NonNull
  public final LinearLayout llPv1;

  @NonNull
  public final LinearLayout llPv2;

  @NonNull
  public final LinearLayout llPv3;

  @NonNull
  public final LinearLayout llSyAll;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llWechatAccount;

  @NonNull
  public final LinearLayout llYrz;

  /**
   * tag1 to tag5 must each be a TagView. A view of another class with one of these ids makes bind
   * throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final TagView tag1;

  @NonNull
  public final TagView tag2;

  @NonNull
  public final TagView tag3;

  @NonNull
  public final TagView tag4;

  @NonNull
  public final TagView tag5;

  @NonNull
  public final TextView tvAlbumTip;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvGoTalk;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvJmReal;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLiveCity;

  @NonNull
  public final TextView tvLiveCityTitle;

  @NonNull
  public final TextView tvSuyanTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWeight;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id and only checks that
   * it is present.
   */
  @NonNull
  public final View vAlbumMask;

  @NonNull
  public final View vSyMask;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Parameters follow the
   * field order, so adding a view means changing the fields, this list, the assignments and the
   * call in bind together.
   */
  private ActivityStrangerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGift,
      @NonNull Button btnLeft, @NonNull ImageButton btnRight, @NonNull ImageView btnTalk,
      @NonNull Button btnUnlockSy, @NonNull ImageView btnWechat, @NonNull LinearLayout flContent,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLike, @NonNull ImageView ivReal1,
      @NonNull ImageView ivReal2, @NonNull ImageView ivReal3, @NonNull ImageView ivSex,
      @NonNull ImageView ivTagVip, @NonNull RelativeLayout layoutHead, @NonNull LinearLayout llAddLike,
      @NonNull LinearLayout llBio, @NonNull StyleLinearLayout llJmReal,
      @NonNull RelativeLayout llLiveCity, @NonNull LinearLayout llPv1, @NonNull LinearLayout llPv2,
      @NonNull LinearLayout llPv3, @NonNull LinearLayout llSyAll, @NonNull LinearLayout llTag1,
      @NonNull LinearLayout llWechatAccount, @NonNull LinearLayout llYrz, @NonNull TagView tag1,
      @NonNull TagView tag2, @NonNull TagView tag3, @NonNull TagView tag4, @NonNull TagView tag5,
      @NonNull TextView tvAlbumTip, @NonNull TextView tvBio, @NonNull TextView tvGoTalk,
      @NonNull TextView tvHeight, @NonNull TextView tvJmReal, @NonNull TextView tvLike,
      @NonNull TextView tvLiveCity, @NonNull TextView tvLiveCityTitle,
      @NonNull TextView tvSuyanTip, @NonNull TextView tvTitle, @NonNull TextView tvWechatAccount,
      @NonNull TextView tvWeight, @NonNull View vAlbumMask, @NonNull View vSyMask) {
    // Plain assignments with no null checks; the non-null guarantee of the fields rests entirely
    // on bind.
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnTalk = btnTalk;
    this.btnUnlockSy = btnUnlockSy;
    this.btnWechat = btnWechat;
    this.flContent = flContent;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivReal1 = ivReal1;
    this.ivReal2 = ivReal2;
    this.ivReal3 = ivReal3;
    this.ivSex = ivSex;
    this.ivTagVip = ivTagVip;
    this.layoutHead = layoutHead;
    this.llAddLike = llAddLike;
    this.llBio = llBio;
    this.llJmReal = llJmReal;
    this.llLiveCity = llLiveCity;
    this.llPv1 = llPv1;
    this.llPv2 = llPv2;
    this.llPv3 = llPv3;
    this.llSyAll = llSyAll;
    this.llTag1 = llTag1;
    this.llWechatAccount = llWechatAccount;
    this.llYrz = llYrz;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tvAlbumTip = tvAlbumTip;
    this.tvBio = tvBio;
    this.tvGoTalk = tvGoTalk;
    this.tvHeight = tvHeight;
    this.tvJmReal = tvJmReal;
    this.tvLike = tvLike;
    this.tvLiveCity = tvLiveCity;
    this.tvLiveCityTitle = tvLiveCityTitle;
    this.tvSuyanTip = tvSuyanTip;
    this.tvTitle = tvTitle;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWeight = tvWeight;
    this.vAlbumMask = vAlbumMask;
    this.vSyMask = vSyMask;
  }

  /**
   * Returns the root instance bind received, so changes made through the fields show in the tree
   * this returns.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to build params from, and the
   * root stays detached; the caller must add it to a container itself.
   */
  @NonNull
  public static ActivityStrangerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's layout params from parent and
    // still returns the root. Attaching in this call would return parent instead and hand the
    // wrong view to bind.
    View root = inflater.inflate(R.layout.activity_stranger_info, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree, including one inflated elsewhere, provided the root is a LinearLayout and
   * each listed id is found within the tree rooted at rootView.
   */
  @NonNull
  public static ActivityStrangerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_gift;
      // findViewById is generic, so this assignment casts: a view with this id that is not an
      // ImageView throws ClassCastException here. findViewById searches rootView and its
      // descendants at any depth; if an id appears twice, the first match the search reaches is
      // used.
      ImageView btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_left;
      // btn_left must be a Button and btn_right below an ImageButton; if their widget types are
      // swapped in the layout, the first of these casts throws ClassCastException.
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_talk;
      ImageView btnTalk = rootView.findViewById(id);
      if (btnTalk == null) {
        break missingId;
      }

      id = R.id.btn_unlock_sy;
      Button btnUnlockSy = rootView.findViewById(id);
      if (btnUnlockSy == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.fl_content;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_real_1;
      ImageView ivReal1 = rootView.findViewById(id);
      if (ivReal1 == null) {
        break missingId;
      }

      id = R.id.iv_real_2;
      ImageView ivReal2 = rootView.findViewById(id);
      if (ivReal2 == null) {
        break missingId;
      }

      id = R.id.iv_real_3;
      ImageView ivReal3 = rootView.findViewById(id);
      if (ivReal3 == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_tag_vip;
      ImageView ivTagVip = rootView.findViewById(id);
      if (ivTagVip == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_add_like;
      LinearLayout llAddLike = rootView.findViewById(id);
      if (llAddLike == null) {
        break missingId;
      }

      id = R.id.ll_bio;
      LinearLayout llBio = rootView.findViewById(id);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.ll_jm_real;
      // Requires the StyleLinearLayout class for this id; a plain LinearLayout with the same id
      // fails the cast.
      StyleLinearLayout llJmReal = rootView.findViewById(id);
      if (llJmReal == null) {
        break missingId;
      }

      id = R.id.ll_live_city;
      RelativeLayout llLiveCity = rootView.findViewById(id);
      if (llLiveCity == null) {
        break missingId;
      }

      id = R.id.ll_pv_1;
      LinearLayout llPv1 = rootView.findViewById(id);
      if (llPv1 == null) {
        break missingId;
      }

      id = R.id.ll_pv_2;
      LinearLayout llPv2 = rootView.findViewById(id);
      if (llPv2 == null) {
        break missingId;
      }

      id = R.id.ll_pv_3;
      LinearLayout llPv3 = rootView.findViewById(id);
      if (llPv3 == null) {
        break missingId;
      }

      id = R.id.ll_sy_all;
      LinearLayout llSyAll = rootView.findViewById(id);
      if (llSyAll == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = rootView.findViewById(id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_wechat_account;
      LinearLayout llWechatAccount = rootView.findViewById(id);
      if (llWechatAccount == null) {
        break missingId;
      }

      id = R.id.ll_yrz;
      LinearLayout llYrz = rootView.findViewById(id);
      if (llYrz == null) {
        break missingId;
      }

      id = R.id.tag_1;
      TagView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      TagView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_3;
      TagView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag_4;
      TagView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      // The five tag lookups run in numeric order, so if tag_2 and tag_4 are both absent, the
      // message names tag_2 and tag_4 is never checked.
      id = R.id.tag_5;
      TagView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tv_album_tip;
      TextView tvAlbumTip = rootView.findViewById(id);
      if (tvAlbumTip == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = rootView.findViewById(id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_go_talk;
      TextView tvGoTalk = rootView.findViewById(id);
      if (tvGoTalk == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_jm_real;
      TextView tvJmReal = rootView.findViewById(id);
      if (tvJmReal == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_live_city;
      TextView tvLiveCity = rootView.findViewById(id);
      if (tvLiveCity == null) {
        break missingId;
      }

      id = R.id.tv_live_city_title;
      TextView tvLiveCityTitle = rootView.findViewById(id);
      if (tvLiveCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_suyan_tip;
      TextView tvSuyanTip = rootView.findViewById(id);
      if (tvSuyanTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tvWechatAccount = rootView.findViewById(id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_album_mask;
      View vAlbumMask = rootView.findViewById(id);
      if (vAlbumMask == null) {
        break missingId;
      }

      // Last lookup. If only v_sy_mask is absent, all 44 earlier views were found and the
      // exception names v_sy_mask.
      id = R.id.v_sy_mask;
      View vSyMask = rootView.findViewById(id);
      if (vSyMask == null) {
        break missingId;
      }

      // Reached only when all 45 lookups found a view. The root cast runs here, after the
      // children, so a root that is not a LinearLayout throws ClassCastException even when every
      // child exists.
      return new ActivityStrangerInfoBinding((LinearLayout) rootView, btnGift, btnLeft, btnRight,
          btnTalk, btnUnlockSy, btnWechat, flContent, ivHeader, ivLike, ivReal1, ivReal2, ivReal3,
          ivSex, ivTagVip, layoutHead, llAddLike, llBio, llJmReal, llLiveCity, llPv1, llPv2, llPv3,
          llSyAll, llTag1, llWechatAccount, llYrz, tag1, tag2, tag3, tag4, tag5, tvAlbumTip, tvBio,
          tvGoTalk, tvHeight, tvJmReal, tvLike, tvLiveCity, tvLiveCityTitle, tvSuyanTip, tvTitle,
          tvWechatAccount, tvWeight, vAlbumMask, vSyMask);
    }
    // getResourceName turns the numeric id saved before the break into a package:type/entry name,
    // so a missing tv_bio is reported as a name of the form package:id/tv_bio.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so handlers catching that type also
    // catch this case; only one id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
