/*
 * Binds the playback control bar, a LinearLayout holding a play/pause image, two text views and a
 * seek bar. The inflate overloads inflate detached, attach only on request, and pass the root to
 * bind. bind finds the four children in declared order and throws a NullPointerException naming
 * the first ID that returns null, so a returned binding has every field set.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

/**
 * View binding for the {@code rc_sight_play_control} layout.
 */
public final class RcSightPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlayPause;

  /**
   * Looked up by R.id.current; its counterpart time is a separate TextView found later in bind.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final SeekBar seeker;

  @NonNull
  public final TextView time;

  private RcSightPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlayPause, @NonNull TextView current, @NonNull SeekBar seeker,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.current = current;
    this.seeker = seeker;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcSightPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcSightPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_sight_play_control, parent, false);
    // A true flag requires a non-null parent, since parent is dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcSightPlayControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order below decides which ID is named when several are missing; btnPlayPause is
      // checked first.
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.seeker;
      // The assignment casts the found view to SeekBar, so a different widget with this ID throws
      // ClassCastException instead of the missing-ID error.
      SeekBar seeker = rootView.findViewById(id);
      if (seeker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type fails here.
      return new RcSightPlayControlBinding((LinearLayout) rootView, btnPlayPause, current, seeker,
          time);
    }
    // id still holds the last ID tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
