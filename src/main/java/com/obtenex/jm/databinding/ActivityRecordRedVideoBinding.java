/*
 * Binds the activity_record_red_video layout, whose root must be a FrameLayout, to typed
 * references for its camera view, info container and number text. Both inflate methods end in
 * bind. bind looks up each required child by id in a fixed order. It either returns a binding with
 * every field non-null or throws, naming the first id it could not find.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbzhou.open.flowcamera.FlowCameraView;
import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ActivityRecordRedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowCameraView flowCamera;

  @NonNull
  public final StyleLinearLayout llInfo;

  @NonNull
  public final TextView tvNum;

  private ActivityRecordRedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FlowCameraView flowCamera, @NonNull StyleLinearLayout llInfo,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flowCamera = flowCamera;
    this.llInfo = llInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordRedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordRedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_red_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordRedVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named.
    int id;
    missingId: {
      id = R.id.flowCamera;
      FlowCameraView flowCamera = rootView.findViewById(id);
      if (flowCamera == null) {
        break missingId;
      }

      id = R.id.ll_info;
      StyleLinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new ActivityRecordRedVideoBinding((FrameLayout) rootView, flowCamera, llInfo, tvNum);
    }
    // Reached only through a break. For example, if only tv_num is missing, id still holds
    // R.id.tv_num and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
