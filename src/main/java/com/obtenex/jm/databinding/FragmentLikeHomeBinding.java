/*
 * Binds the fragment_like_home layout, whose LinearLayout root must contain a FrameLayout with ID
 * fl_home and a TabLayout with ID tl_home. The inflate methods inflate the layout and hand the
 * root to bind, which looks up both views and throws, naming the first absent one.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.jm.R;

public final class FragmentLikeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final TabLayout tlHome;

  private FragmentLikeHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHome,
      @NonNull TabLayout tlHome) {
    this.rootView = rootView;
    this.flHome = flHome;
    this.tlHome = tlHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like_home, parent, false);
    // Requires a non-null parent when true; attachToRoot stays false in the inflate call so adding
    // happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      // Reached only if fl_home exists, so with both views absent the message names fl_home.
      id = R.id.tl_home;
      TabLayout tlHome = rootView.findViewById(id);
      if (tlHome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentLikeHomeBinding((LinearLayout) rootView, flHome, tlHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
