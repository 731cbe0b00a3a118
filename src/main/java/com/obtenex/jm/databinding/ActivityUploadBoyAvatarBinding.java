/*
 * Gives typed access to the commit button and the image view of the activity_upload_boy_avatar
 * layout, whose root is a FrameLayout. Both inflate overloads delegate to bind, which checks
 * btn_commit and then iv_select_img and either returns a binding holding both views or throws
 * naming the absent id.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityUploadBoyAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivSelectImg;

  private ActivityUploadBoyAvatarBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivSelectImg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivSelectImg = ivSelectImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBoyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout params; the caller must place getRoot
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBoyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_boy_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBoyAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // Both views were found; a root that is not a FrameLayout throws ClassCastException at this
      // cast rather than the NullPointerException used for missing ids.
      return new ActivityUploadBoyAvatarBinding((FrameLayout) rootView, btnCommit, ivSelectImg);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
