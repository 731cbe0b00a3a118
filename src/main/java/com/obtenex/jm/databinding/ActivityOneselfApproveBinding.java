/*
 * Inflates the self-approval layout, whose root is a FrameLayout, and holds a Button, an ImageView
 * and a TextView from it. inflate always goes through bind, which finds the three views by id in
 * the order btn_commit, iv_select_img, tv_tip_3. If one is absent, bind throws a
 * NullPointerException naming the first that is missing. getRoot returns the FrameLayout for
 * display.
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

public final class ActivityOneselfApproveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivSelectImg;

  /**
   * Field tvTip3 maps to id tv_tip_3, the id used in the lookup below.
   */
  @NonNull
  public final TextView tvTip3;

  private ActivityOneselfApproveBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivSelectImg, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivSelectImg = ivSelectImg;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneselfApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneselfApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oneself_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneselfApproveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // If btn_commit and iv_select_img are both found but this view is not, the exception names
      // tv_tip_3.
      id = R.id.tv_tip_3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; a different root type throws a
      // ClassCastException.
      return new ActivityOneselfApproveBinding((FrameLayout) rootView, btnCommit, ivSelectImg,
          tvTip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
