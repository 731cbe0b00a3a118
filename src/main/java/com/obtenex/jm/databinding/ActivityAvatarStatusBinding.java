/*
 * Gives typed access to the commit button, image view and status text of the
 * activity_avatar_status layout. The inflate methods pass the new root to bind, which checks the
 * three IDs in order and constructs the object only when all are found. A missing one ends in an
 * exception, not a partial binding.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityAvatarStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final TextView tvStatus;

  private ActivityAvatarStatusBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivSelectImg, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivSelectImg = ivSelectImg;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If iv_select_img is missing, id holds R.id.iv_select_img at the break and tv_status is never
    // looked up.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityAvatarStatusBinding((FrameLayout) rootView, btnCommit, ivSelectImg,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
