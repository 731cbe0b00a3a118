/*
 * Inflates the recording layout and binds a CaptureLayout from the flowcamera library and a
 * GLSurfaceView preview under a FrameLayout root. bind looks up capture_layout and then preview,
 * and builds the holder only if both are present. Otherwise it throws a NullPointerException
 * naming the missing id. Both inflate overloads end in bind, so the fields are never null.
 */
package com.obtenex.jm.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbzhou.open.flowcamera.CaptureLayout;
import com.obtenex.jm.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  /**
   * Plain GLSurfaceView reference; nothing here sets a renderer on it.
   */
  @NonNull
  public final GLSurfaceView preview;

  private ActivityRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull GLSurfaceView preview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.preview = preview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the layout root; attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      GLSurfaceView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      return new ActivityRecordBinding((FrameLayout) rootView, captureLayout, preview);
    }
    // getResourceName turns the int id into a package:type/name string, for example one ending in
    // id/preview when preview is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
