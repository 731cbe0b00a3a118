/*
 * Binds the activity_unlock_app layout, whose root must be a RelativeLayout, to typed references
 * to its pattern locker view and its tip text. Both inflate overloads end in bind, which resolves
 * the two children by id, patternLocker first, and throws a NullPointerException naming the first
 * one that is missing.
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

public final class ActivityUnlockAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PatternLockerView patternLocker;

  @NonNull
  public final TextView tvTip;

  private ActivityUnlockAppBinding(@NonNull RelativeLayout rootView,
      @NonNull PatternLockerView patternLocker, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.patternLocker = patternLocker;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent;
    // attaching, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unlock_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If patternLocker is absent the search stops there and tv_tip is never checked, so the
    // message names only the first gap.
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

      return new ActivityUnlockAppBinding((RelativeLayout) rootView, patternLocker, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
