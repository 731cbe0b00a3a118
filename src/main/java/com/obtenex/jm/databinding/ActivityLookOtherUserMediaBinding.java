package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obtenex.jm.R;

public final class ActivityLookOtherUserMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager2 vpBurnPhoto;

  private ActivityLookOtherUserMediaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPageNum, @NonNull TextView tvProgress,
      @NonNull ViewPager2 vpBurnPhoto) {
    this.rootView = rootView;
    this.tvPageNum = tvPageNum;
    this.tvProgress = tvProgress;
    this.vpBurnPhoto = vpBurnPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookOtherUserMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookOtherUserMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while parent still supplies its layout
    // params. The addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_other_user_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookOtherUserMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the child that returned null.
    // For example, if only tv_progress is absent, id holds tv_progress.
    missingId: {
      id = R.id.tv_page_num;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vp_burn_photo;
      ViewPager2 vpBurnPhoto = rootView.findViewById(id);
      if (vpBurnPhoto == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new ActivityLookOtherUserMediaBinding((FrameLayout) rootView, tvPageNum, tvProgress,
          vpBurnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
