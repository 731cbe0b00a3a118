/*
 * Gives typed references to the eight views of the message_red_packet layout: two ImageViews, two
 * nested LinearLayouts and four TextViews, all under a LinearLayout root. The inflate overloads
 * produce the view tree and call bind, which resolves each ID once in a fixed order and then
 * stores the views in final fields. A holder exists only when every one of the eight lookups
 * succeeds.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class MessageRedPacketBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the public fields cover the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvBiName;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  private MessageRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llBg, @NonNull LinearLayout llStatus,
      @NonNull TextView tvBiName, @NonNull TextView tvBottom, @NonNull TextView tvMoney,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivStatus = ivStatus;
    this.llBg = llBg;
    this.llStatus = llStatus;
    this.tvBiName = tvBiName;
    this.tvBottom = tvBottom;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the result; attachToParent is applied by the
    // addView below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.message_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments; the first null result ends the
      // block with id set to that view's ID, so, for example, a missing ll_bg is reported even if
      // tv_money is also absent.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_bi_name;
      TextView tvBiName = rootView.findViewById(id);
      if (tvBiName == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new MessageRedPacketBinding((LinearLayout) rootView, iv1, ivStatus, llBg, llStatus,
          tvBiName, tvBottom, tvMoney, tvStatus);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
