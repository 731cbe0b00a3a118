/*
 * Wraps an inflated sight-record layout whose root is a RelativeLayout and exposes its capture
 * button and GL surface view as final fields. Both inflate overloads inflate the layout detached
 * and end in bind, or a caller can pass an already inflated view straight to bind. bind looks up
 * each child by ID in a fixed order and throws as soon as one is absent, so a binding that is
 * returned holds a non-null view in every field.
 */
package com.obtenex.jm.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.im.plugin.sight.record.CaptureButton;

/**
 * View binding for the {@code rc_activity_sight_record} layout.
 */
public final class RcActivitySightRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CaptureButton btnCapture;

  @NonNull
  public final GLSurfaceView textureview;

  private RcActivitySightRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CaptureButton btnCapture, @NonNull GLSurfaceView textureview) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.textureview = textureview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcActivitySightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcActivitySightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters; attaching happens explicitly below, which means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rc_activity_sight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcActivitySightRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path; id holds the ID of
    // the lookup that failed, e.g. if btn_capture is found but textureview is not, id is
    // R.id.textureview when the block is left.
    missingId: {
      id = R.id.btn_capture;
      CaptureButton btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.textureview;
      GLSurfaceView textureview = rootView.findViewById(id);
      if (textureview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead of the missing-ID exception.
      return new RcActivitySightRecordBinding((RelativeLayout) rootView, btnCapture,
          textureview);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
