/*
 * Binds a progress layout whose root is a FrameLayout and exposes no child views. The inflate
 * overloads inflate detached, attach only on request, and call bind, which null-checks and casts
 * the root.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

/**
 * View binding for the {@code rc_sight_play_progress} layout.
 */
public final class RcSightPlayProgressBinding implements ViewBinding {
  /**
   * The only view held; callers reach anything inside it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  private RcSightPlayProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcSightPlayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcSightPlayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_sight_play_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcSightPlayProgressBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root gets this plain NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new RcSightPlayProgressBinding((FrameLayout) rootView);
  }
}
