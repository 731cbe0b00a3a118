/*
 * Binds a button, two FrameLayouts and two ImageViews from the activity_select_sex layout to typed
 * fields under a LinearLayout root. inflate produces the root view and hands it to bind, which
 * resolves every view by id in a fixed order. A binding is built only when all of them are found,
 * so its fields are never null.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final FrameLayout flSexBoy;

  @NonNull
  public final FrameLayout flSexGirl;

  @NonNull
  public final ImageView ivSexBoyCheck;

  @NonNull
  public final ImageView ivSexGirlCheck;

  private ActivitySelectSexBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull FrameLayout flSexBoy, @NonNull FrameLayout flSexGirl,
      @NonNull ImageView ivSexBoyCheck, @NonNull ImageView ivSexGirlCheck) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.flSexBoy = flSexBoy;
    this.flSexGirl = flSexGirl;
    this.ivSexBoyCheck = ivSexBoyCheck;
    this.ivSexGirlCheck = ivSexGirlCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attachment is left off, so the root's layout parameters
    // come from that parent when one is given.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, skipping
    // construction. The checks run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.bt_next;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.fl_sex_boy;
      FrameLayout flSexBoy = rootView.findViewById(id);
      if (flSexBoy == null) {
        break missingId;
      }

      id = R.id.fl_sex_girl;
      FrameLayout flSexGirl = rootView.findViewById(id);
      if (flSexGirl == null) {
        break missingId;
      }

      id = R.id.iv_sex_boy_check;
      ImageView ivSexBoyCheck = rootView.findViewById(id);
      if (ivSexBoyCheck == null) {
        break missingId;
      }

      id = R.id.iv_sex_girl_check;
      ImageView ivSexGirlCheck = rootView.findViewById(id);
      if (ivSexGirlCheck == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySelectSexBinding((LinearLayout) rootView, btNext, flSexBoy, flSexGirl,
          ivSexBoyCheck, ivSexGirlCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
