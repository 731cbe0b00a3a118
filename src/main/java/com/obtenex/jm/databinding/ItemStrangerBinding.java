/*
 * Binds the item_stranger layout, whose LinearLayout root holds sixteen child views: seven
 * ImageViews, a StyleLinearLayout, two LinearLayouts, five TextViews and a plain View. inflate
 * builds the tree and passes its root to bind, and bind resolves every child by id in field order
 * before it calls the private constructor. Any absent id aborts the whole bind with an exception
 * naming it, so callers get either every field set or no binding at all.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ItemStrangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLeftHeader;

  @NonNull
  public final ImageView ivReal1;

  @NonNull
  public final ImageView ivReal2;

  @NonNull
  public final ImageView ivReal3;

  @NonNull
  public final ImageView ivTagVip;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final StyleLinearLayout llJmReal;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final TextView tvJmReal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View vOnline;

  /**
   * Takes all sixteen views by position, and several share a type, so swapping two ImageView or
   * TextView arguments here or in bind still compiles but binds the wrong views.
   */
  private ItemStrangerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLeftHeader, @NonNull ImageView ivReal1, @NonNull ImageView ivReal2,
      @NonNull ImageView ivReal3, @NonNull ImageView ivTagVip, @NonNull ImageView ivWechat,
      @NonNull StyleLinearLayout llJmReal, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout llReal, @NonNull TextView tvJmReal, @NonNull TextView tvName,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvTag, @NonNull TextView tvVideoCount,
      @NonNull View vOnline) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLeftHeader = ivLeftHeader;
    this.ivReal1 = ivReal1;
    this.ivReal2 = ivReal2;
    this.ivReal3 = ivReal3;
    this.ivTagVip = ivTagVip;
    this.ivWechat = ivWechat;
    this.llJmReal = llJmReal;
    this.llOnline = llOnline;
    this.llReal = llReal;
    this.tvJmReal = tvJmReal;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTag = tvTag;
    this.tvVideoCount = tvVideoCount;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so no LayoutParams are built for the root from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of parent.
    // Attaching happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemStrangerBinding.bind(root);
  }

  @NonNull
  public static ItemStrangerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. The ids are checked in the same order
      // as the fields, so if both iv_real_2 and tv_tag are absent, the error names iv_real_2.
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_left_header;
      ImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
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

      id = R.id.iv_tag_vip;
      ImageView ivTagVip = rootView.findViewById(id);
      if (ivTagVip == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_jm_real;
      // findViewById is generic, so a view with this id that is not a StyleLinearLayout makes this
      // assignment throw ClassCastException instead of breaking out with a named id.
      StyleLinearLayout llJmReal = rootView.findViewById(id);
      if (llJmReal == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = rootView.findViewById(id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.tv_jm_real;
      TextView tvJmReal = rootView.findViewById(id);
      if (tvJmReal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.v_online;
      View vOnline = rootView.findViewById(id);
      if (vOnline == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemStrangerBinding((LinearLayout) rootView, ivCollect, ivLeftHeader, ivReal1,
          ivReal2, ivReal3, ivTagVip, ivWechat, llJmReal, llOnline, llReal, tvJmReal, tvName,
          tvPhotoCount, tvTag, tvVideoCount, vOnline);
    }
    // The break leaves id holding the failing lookup, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
