/*
 * Binds the sight player layout, whose root is itself an EasyVideoPlayer, so bind does no child
 * lookup at all. The inflate overloads inflate the layout detached, optionally attach it, and call
 * bind, which checks for null and casts the root once for both fields.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.im.plugin.sight.player.EasyVideoPlayer;

/**
 * View binding for the {@code rc_fragment_sight_palyer} layout.
 */
public final class RcFragmentSightPalyerBinding implements ViewBinding {
  @NonNull
  private final EasyVideoPlayer rootView;

  /**
   * Refers to the same EasyVideoPlayer instance as rootView, since bind passes the one cast root
   * for both.
   */
  @NonNull
  public final EasyVideoPlayer playbackView;

  private RcFragmentSightPalyerBinding(@NonNull EasyVideoPlayer rootView,
      @NonNull EasyVideoPlayer playbackView) {
    this.rootView = rootView;
    this.playbackView = playbackView;
  }

  @Override
  @NonNull
  public EasyVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFragmentSightPalyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFragmentSightPalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_fragment_sight_palyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFragmentSightPalyerBinding bind(@NonNull View rootView) {
    // With no child ID to report, a null root gets this plain NullPointerException instead of the
    // resource-name message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an EasyVideoPlayer.
    EasyVideoPlayer rootview = (EasyVideoPlayer) rootView;

    return new RcFragmentSightPalyerBinding((EasyVideoPlayer) rootView, rootview);
  }
}
