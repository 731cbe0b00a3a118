package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obtenex.jm.R;

public final class ActivityLookOrSetMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBurnPhoto;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vpBurnPhoto;

  private ActivityLookOrSetMediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBurnPhoto, @NonNull TextView tvType,
      @NonNull ViewPager2 vpBurnPhoto) {
    this.rootView = rootView;
    this.llBurnPhoto = llBurnPhoto;
    this.tvType = tvType;
    this.vpBurnPhoto = vpBurnPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookOrSetMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookOrSetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent shape the layout params without attaching. The addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_or_set_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookOrSetMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ll_burn_photo, then tv_type, then vp_burn_photo. Each break
    // exits with id set to the one that returned null.
    missingId: {
      id = R.id.ll_burn_photo;
      LinearLayout llBurnPhoto = rootView.findViewById(id);
      if (llBurnPhoto == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vp_burn_photo;
      ViewPager2 vpBurnPhoto = rootView.findViewById(id);
      if (vpBurnPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityLookOrSetMediaBinding((LinearLayout) rootView, llBurnPhoto, tvType,
          vpBurnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
