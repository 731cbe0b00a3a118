/*
 * Inflates the red-video playback layout and binds a StyleButton, a back ImageView and an MJzvdStd
 * player view under a FrameLayout root. bind resolves btn_comment, iv_back and jz_video in that
 * order and throws a NullPointerException naming the first one not found. inflate only inflates
 * and delegates, so every holder it returns carries three non-null views.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.MJzvdStd;
import com.obtenex.jm.ui.widget.StyleButton;

public final class ActivityPlayRedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyleButton btnComment;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held with its declared type, so the jz_video view must be an instance of it or the lookup
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final MJzvdStd jzVideo;

  private ActivityPlayRedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StyleButton btnComment, @NonNull ImageView ivBack, @NonNull MJzvdStd jzVideo) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_red_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRedVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_comment;
      // Checked first, so a layout missing both this and iv_back reports btn_comment.
      StyleButton btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jz_video;
      MJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so none of the fields is null.
      return new ActivityPlayRedVideoBinding((FrameLayout) rootView, btnComment, ivBack, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
