/*
 * Binds the item_tixian_info layout: a LinearLayout root holding a StyleButton, a
 * SelectableRoundedImageView, a LinearLayout and five TextViews, each located by id. inflate
 * produces the tree and passes its root to bind, which resolves all eight children in field order
 * before building the binding. A missing child makes bind throw with that child's resource name
 * instead of returning.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.SelectableRoundedImageView;
import com.obtenex.jm.ui.widget.StyleButton;

public final class ItemTixianInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with project widget types, so the views at btn_status and iv_left_header must be
   * those classes. A plain Button or ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final StyleButton btnStatus;

  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  /**
   * Five TextView parameters sit in a row, so their order must match the call in bind, since
   * swapped arguments still compile.
   */
  private ItemTixianInfoBinding(@NonNull LinearLayout rootView, @NonNull StyleButton btnStatus,
      @NonNull SelectableRoundedImageView ivLeftHeader, @NonNull LinearLayout llRate,
      @NonNull TextView tvId, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivLeftHeader = ivLeftHeader;
    this.llRate = llRate;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than parent, so bind sees
    // the tree it expects. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tixian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTixianInfoBinding.bind(root);
  }

  @NonNull
  public static ItemTixianInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // If tv_money and tv_time were both absent, the break happens at tv_money and only that id is
    // reported.
    missingId: {
      id = R.id.btn_status;
      StyleButton btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_left_header;
      SelectableRoundedImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root, which must be a LinearLayout or this throws ClassCastException.
      return new ItemTixianInfoBinding((LinearLayout) rootView, btnStatus, ivLeftHeader, llRate,
          tvId, tvMoney, tvName, tvRate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
