/*
 * Binds a test layout rooted at a FrameLayout holding a button and a GLSurfaceView. Inflation is
 * detached with optional explicit attaching, and bind resolves the button and then the surface,
 * throwing a NullPointerException that names the first absent ID.
 */
package com.obtenex.jm.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

/**
 * View binding for the {@code record_test} layout.
 */
public final class RecordTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * The type is narrower than in RecordTest1Binding, so a plain SurfaceView with this ID fails the
   * cast in bind.
   */
  @NonNull
  public final GLSurfaceView glsv;

  private RecordTestBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
      @NonNull GLSurfaceView glsv) {
    this.rootView = rootView;
    this.btn = btn;
    this.glsv = glsv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static RecordTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before glsv, so if both views are absent only btn is reported.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.glsv;
      // The assignment casts the found view to GLSurfaceView; a plain SurfaceView here throws
      // ClassCastException rather than the missing-ID error.
      GLSurfaceView glsv = rootView.findViewById(id);
      if (glsv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check.
      return new RecordTestBinding((FrameLayout) rootView, btn, glsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
