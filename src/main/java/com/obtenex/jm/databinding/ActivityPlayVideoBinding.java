/*
 * Inflates the video play layout and binds two Buttons, two ImageViews and a VideoView under a
 * FrameLayout root. bind resolves btn_record, btn_upload, iv_back, iv_play and video_view in that
 * fixed order and stops at the first miss, throwing a NullPointerException that names its resource
 * id. The holder is built only after all five are found. Both inflate overloads route through
 * bind, so every holder carries non-null views.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Platform VideoView; nothing here sets a source or starts playback.
   */
  @NonNull
  public final VideoView videoView;

  private ActivityPlayVideoBinding(@NonNull FrameLayout rootView, @NonNull Button btnRecord,
      @NonNull Button btnUpload, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnUpload = btnUpload;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params on the root are resolved; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so the throw after the block reports the lookup that
    // failed: a layout lacking both iv_play and video_view reports iv_play, since it is checked
    // first.
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The order record, upload, back, play, video matches the constructor parameters.
      return new ActivityPlayVideoBinding((FrameLayout) rootView, btnRecord, btnUpload, ivBack,
          ivPlay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
