/*
 * Wraps the item_red_packet_list layout, whose root is a StyleLinearLayout holding a StyleButton,
 * a SelectableRoundedImageView and two TextViews, in typed fields. inflate builds the tree and
 * bind looks up btn, iv_left_header, tv_name and tv_time in that order; the first one not found is
 * named in a NullPointerException, and otherwise the root and all four children go to the private
 * constructor.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.SelectableRoundedImageView;
import com.obtenex.jm.ui.widget.StyleButton;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ItemRedPacketListBinding implements ViewBinding {
  @NonNull
  private final StyleLinearLayout rootView;

  @NonNull
  public final StyleButton btn;

  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRedPacketListBinding(@NonNull StyleLinearLayout rootView, @NonNull StyleButton btn,
      @NonNull SelectableRoundedImageView ivLeftHeader, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivLeftHeader = ivLeftHeader;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public StyleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching, if asked for, is done by
    // the addView below so it happens once.
    View root = inflater.inflate(R.layout.item_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      StyleButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_left_header;
      // The lookup result is cast to SelectableRoundedImageView on assignment, so a view with this
      // ID of another class throws ClassCastException rather than taking the missing-ID path.
      SelectableRoundedImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top view is not a StyleLinearLayout.
      return new ItemRedPacketListBinding((StyleLinearLayout) rootView, btn, ivLeftHeader, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
