/*
 * Holds typed references to 17 views of R.layout.activity_tixian under a LinearLayout root.
 * inflate creates the tree and calls bind. bind looks up each id in order, stops at the first one
 * absent and throws with its resource name; otherwise it builds the binding through the private
 * constructor. Callers therefore get either a binding with every field set or an exception.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;

public final class ActivityTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn and btn3 must both be StyleButton instances, because bind's assignments cast each lookup
   * result to that class.
   */
  @NonNull
  public final StyleButton btn;

  @NonNull
  public final StyleButton btn3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llStatus1;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final LinearLayout llStatus3;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTime1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTixianAccount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTxTip;

  /**
   * Called only from bind once every lookup has succeeded. The parameter order must match both the
   * field list and the argument list in bind.
   */
  private ActivityTixianBinding(@NonNull LinearLayout rootView, @NonNull StyleButton btn,
      @NonNull StyleButton btn3, @NonNull ImageView iv, @NonNull LinearLayout llStatus1,
      @NonNull LinearLayout llStatus2, @NonNull LinearLayout llStatus3, @NonNull ListView lv,
      @NonNull RelativeLayout rl, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvMoney3, @NonNull TextView tvTime, @NonNull TextView tvTimeTime1,
      @NonNull TextView tvTip, @NonNull TextView tvTixianAccount, @NonNull TextView tvTotal,
      @NonNull TextView tvTxTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn3 = btn3;
    this.iv = iv;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.llStatus3 = llStatus3;
    this.lv = lv;
    this.rl = rl;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvTime = tvTime;
    this.tvTimeTime1 = tvTimeTime1;
    this.tvTip = tvTip;
    this.tvTixianAccount = tvTixianAccount;
    this.tvTotal = tvTotal;
    this.tvTxTip = tvTxTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without taking it as a child, so inflate returns
    // the root itself. An attached inflate would return parent, and bind would then receive
    // parent.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn;
      // The search covers rootView and all its descendants. A view found with this id but of
      // another class throws ClassCastException at this assignment, before any later id is
      // checked.
      StyleButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn3;
      StyleButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_status_1;
      LinearLayout llStatus1 = rootView.findViewById(id);
      if (llStatus1 == null) {
        break missingId;
      }

      id = R.id.ll_status_2;
      LinearLayout llStatus2 = rootView.findViewById(id);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_status_3;
      LinearLayout llStatus3 = rootView.findViewById(id);
      if (llStatus3 == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // tv_money_2 has an underscore before the digit while tv_money3 below does not. Each id must
      // match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.tv_money_2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = rootView.findViewById(id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_time1;
      TextView tvTimeTime1 = rootView.findViewById(id);
      if (tvTimeTime1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tixian_account;
      TextView tvTixianAccount = rootView.findViewById(id);
      if (tvTixianAccount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_tx_tip;
      TextView tvTxTip = rootView.findViewById(id);
      if (tvTxTip == null) {
        break missingId;
      }

      // Only reached when all 17 lookups found a view. The root's LinearLayout cast happens here,
      // after the children, so a wrong root type shows up as ClassCastException only at this
      // point.
      return new ActivityTixianBinding((LinearLayout) rootView, btn, btn3, iv, llStatus1, llStatus2,
          llStatus3, lv, rl, tvMoney, tvMoney2, tvMoney3, tvTime, tvTimeTime1, tvTip,
          tvTixianAccount, tvTotal, tvTxTip);
    }
    // Converts the saved id to its resource name: a missing tv_tip gives a name of the form
    // package:id/tv_tip. Ids later in the list are never checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
