/*
 * Holds typed references to the views of the fragment_home layout, so callers need no findViewById
 * calls of their own. Either inflate method inflates the layout and passes the resulting root to
 * bind. bind can also be called directly on a view that already holds this layout. bind looks up
 * eleven child views by ID in a fixed order and builds the holder through the private constructor
 * only when all of them exist; otherwise it throws, naming the first ID it could not find.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.jm.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout rcStatusBar;

  @NonNull
  public final ImageView rcStatusBarImage;

  @NonNull
  public final TextView rcStatusBarText;

  @NonNull
  public final TabLayout tlHome;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSafe;

  /**
   * Private so every instance comes from bind, whose checks make each field non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHome,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llLocation, @NonNull LinearLayout llTab,
      @NonNull LinearLayout rcStatusBar, @NonNull ImageView rcStatusBarImage,
      @NonNull TextView rcStatusBarText, @NonNull TabLayout tlHome, @NonNull TextView tvCity,
      @NonNull TextView tvLocation, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.flHome = flHome;
    this.llCity = llCity;
    this.llLocation = llLocation;
    this.llTab = llTab;
    this.rcStatusBar = rcStatusBar;
    this.rcStatusBarImage = rcStatusBarImage;
    this.rcStatusBarText = rcStatusBarText;
    this.tlHome = tlHome;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rc_status_bar;
      LinearLayout rcStatusBar = rootView.findViewById(id);
      if (rcStatusBar == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_image;
      ImageView rcStatusBarImage = rootView.findViewById(id);
      if (rcStatusBarImage == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_text;
      TextView rcStatusBarText = rootView.findViewById(id);
      if (rcStatusBarText == null) {
        break missingId;
      }

      id = R.id.tl_home;
      TabLayout tlHome = rootView.findViewById(id);
      if (tlHome == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = rootView.findViewById(id);
      if (tvSafe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, flHome, llCity, llLocation, llTab,
          rcStatusBar, rcStatusBarImage, rcStatusBarText, tlHome, tvCity, tvLocation, tvSafe);
    }
    // Example: if fl_home and ll_city are found but ll_location is not, id is R.id.ll_location
    // here and the message ends with its full resource name of the form package:id/ll_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
