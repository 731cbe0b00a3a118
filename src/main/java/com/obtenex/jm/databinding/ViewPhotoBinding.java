/*
 * Binds the view_photo layout, whose root is a FrameLayout, to typed fields. These are a rounded
 * photo, three tag images, a styled container, three text views and three plain views. inflate
 * always inflates unattached, optionally adds the root to the given parent, then delegates to
 * bind. bind checks eleven IDs in a fixed sequence, with a labeled block that exits on the first
 * null. It throws a NullPointerException whose message holds that ID's resource name. Only when
 * all eleven views are present is the constructor called, so no field of a returned binding is
 * null.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.SelectableRoundedImageView;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

/**
 * Instances come only from the static factories, because the constructor is private.
 */
public final class ViewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivTagHongbao;

  @NonNull
  public final ImageView ivTagHuo;

  @NonNull
  public final ImageView ivTagVideo;

  @NonNull
  public final StyleLinearLayout llBgStates;

  @NonNull
  public final View mengban;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vRedStroke;

  /**
   * Arguments are stored in the same order as the fields, so a reordering here must match the call
   * in bind.
   */
  private ViewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView ivPhoto, @NonNull ImageView ivTagHongbao,
      @NonNull ImageView ivTagHuo, @NonNull ImageView ivTagVideo,
      @NonNull StyleLinearLayout llBgStates, @NonNull View mengban, @NonNull TextView tvFen,
      @NonNull TextView tvMore, @NonNull TextView tvStates, @NonNull View vMask,
      @NonNull View vRedStroke) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivTagHongbao = ivTagHongbao;
    this.ivTagHuo = ivTagHuo;
    this.ivTagVideo = ivTagVideo;
    this.llBgStates = llBgStates;
    this.mengban = mengban;
    this.tvFen = tvFen;
    this.tvMore = tvMore;
    this.tvStates = tvStates;
    this.vMask = vMask;
    this.vRedStroke = vRedStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added at most once, through the
    // branch below.
    View root = inflater.inflate(R.layout.view_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from iv_photo down to v_red_stroke. id is updated before each one, so the
    // error path always knows which lookup failed.
    missingId: {
      id = R.id.iv_photo;
      // A view found under this ID but of a different class throws ClassCastException at this
      // assignment, not the missing-ID exception.
      SelectableRoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tag_hongbao;
      ImageView ivTagHongbao = rootView.findViewById(id);
      if (ivTagHongbao == null) {
        break missingId;
      }

      id = R.id.iv_tag_huo;
      ImageView ivTagHuo = rootView.findViewById(id);
      if (ivTagHuo == null) {
        break missingId;
      }

      id = R.id.iv_tag_video;
      ImageView ivTagVideo = rootView.findViewById(id);
      if (ivTagVideo == null) {
        break missingId;
      }

      id = R.id.ll_bg_states;
      StyleLinearLayout llBgStates = rootView.findViewById(id);
      if (llBgStates == null) {
        break missingId;
      }

      id = R.id.mengban;
      View mengban = rootView.findViewById(id);
      if (mengban == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_red_stroke;
      View vRedStroke = rootView.findViewById(id);
      if (vRedStroke == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view tree with another root type throws
      // ClassCastException after every child lookup has succeeded.
      return new ViewPhotoBinding((FrameLayout) rootView, ivPhoto, ivTagHongbao, ivTagHuo,
          ivTagVideo, llBgStates, mengban, tvFen, tvMore, tvStates, vMask, vRedStroke);
    }
    // Reached only through a break. Resolving the name needs the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
