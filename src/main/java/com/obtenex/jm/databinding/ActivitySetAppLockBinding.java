/*
 * Binds a pattern lock view from the imported patternlocker library and two TextViews of the
 * activity_set_app_lock layout under a RelativeLayout root. Callers reach bind through either
 * inflate overload or call it on an existing view. It either returns a binding with all three view
 * fields set or throws.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.obtenex.jm.R;

public final class ActivitySetAppLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PatternLockerView patternLocker;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  private ActivitySetAppLockBinding(@NonNull RelativeLayout rootView,
      @NonNull PatternLockerView patternLocker, @NonNull TextView tvTip,
      @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.patternLocker = patternLocker;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_app_lock, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAppLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.patternLocker;
      PatternLockerView patternLocker = rootView.findViewById(id);
      if (patternLocker == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when all three views were found.
      return new ActivitySetAppLockBinding((RelativeLayout) rootView, patternLocker, tvTip, tvTip1);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
