/*
 * Wraps the activity_select_content layout, whose root is itself the FrameLayout exposed as
 * flContentFragment, so bind looks up no child views.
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

public final class ActivitySelectContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentFragment;

  private ActivitySelectContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentFragment) {
    this.rootView = rootView;
    this.flContentFragment = flContentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, leaving the root unattached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentBinding bind(@NonNull View rootView) {
    // There is no findViewById call that could fail, so a null root is checked explicitly here.
    // Otherwise the cast below would pass null straight through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContentFragment = (FrameLayout) rootView;

    // The same FrameLayout is passed as both root and flContentFragment, so getRoot() and
    // flContentFragment are one object.
    return new ActivitySelectContentBinding(flContentFragment, flContentFragment);
  }
}
