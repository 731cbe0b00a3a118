/*
 * Binds a test layout rooted at a FrameLayout with a button and a surface view. The inflate
 * overloads inflate detached, attach only on request, and call bind, which finds the button and
 * then the surface by ID and throws a NullPointerException naming the first one missing.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

/**
 * View binding for the {@code record_test1} layout.
 */
public final class RecordTest1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Declared as plain SurfaceView, while RecordTestBinding types the view with the same ID name as
   * GLSurfaceView; a GLSurfaceView also satisfies this lookup because it extends SurfaceView.
   */
  @NonNull
  public final SurfaceView glsv;

  private RecordTest1Binding(@NonNull FrameLayout rootView, @NonNull Button btn,
      @NonNull SurfaceView glsv) {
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
  public static RecordTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTest1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ID name is used in RecordTestBinding, but findViewById only searches this root's
      // own subtree.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.glsv;
      SurfaceView glsv = rootView.findViewById(id);
      if (glsv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to FrameLayout without a check.
      return new RecordTest1Binding((FrameLayout) rootView, btn, glsv);
    }
    // id is R.id.btn or R.id.glsv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
