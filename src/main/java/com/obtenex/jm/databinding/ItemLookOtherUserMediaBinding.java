/*
 * Wraps the item_look_other_user_media layout, a FrameLayout root holding three ImageViews, an
 * MJzvdStd, two LinearLayouts and three TextViews, in typed fields. inflate builds the tree and
 * hands it to bind, which looks up nine children by ID in a fixed order and stops at the first one
 * it cannot find. That ID's resource name goes into a NullPointerException, so a binding is only
 * built when every child exists, and all fields of an instance are non-null.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.MJzvdStd;

public final class ItemLookOtherUserMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flBg is the root view itself, the same object as rootView, not a child found by ID.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final MJzvdStd jzVideo;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout tou;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  private ItemLookOtherUserMediaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivFire, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideoTag, @NonNull MJzvdStd jzVideo, @NonNull LinearLayout llTip,
      @NonNull LinearLayout tou, @NonNull TextView tvLoading, @NonNull TextView tvState,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivFire = ivFire;
    this.ivPhoto = ivPhoto;
    this.ivVideoTag = ivVideoTag;
    this.jzVideo = jzVideo;
    this.llTip = llTip;
    this.tou = tou;
    this.tvLoading = tvLoading;
    this.tvState = tvState;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookOtherUserMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookOtherUserMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root joins it through the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_look_other_user_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookOtherUserMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child could be reported.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.iv_fire;
      ImageView ivFire = rootView.findViewById(id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // The result of the generic findViewById is cast to MJzvdStd on assignment, so a view with
      // this ID of another class throws ClassCastException rather than returning null.
      id = R.id.jz_video;
      MJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tou;
      LinearLayout tou = rootView.findViewById(id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemLookOtherUserMediaBinding((FrameLayout) rootView, flBg, ivFire, ivPhoto,
          ivVideoTag, jzVideo, llTip, tou, tvLoading, tvState, tvTip);
    }
    // Example: if iv_photo is absent, id still holds R.id.iv_photo after iv_fire succeeded, so the
    // message ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
