/*
 * Binds nine views of the activity_send_red_package layout to typed fields under a LinearLayout
 * root. Either inflate overload creates the view tree and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. Each lookup must succeed before the binding is
 * built, and the first missing id ends the call with an exception naming it.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivitySendRedPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  private ActivitySendRedPackageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAction, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llNum, @NonNull TextView tv1, @NonNull TextView tvAction,
      @NonNull TextView tvMoney, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivBack = ivBack;
    this.llAction = llAction;
    this.llMoney = llMoney;
    this.llNum = llNum;
    this.tv1 = tv1;
    this.tvAction = tvAction;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root with no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself. Attaching through inflate
    // would return the parent instead, hence the separate addView.
    View root = inflater.inflate(R.layout.activity_send_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      // findViewById searches the root and its descendants, and returns null when no view carries
      // the id.
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each null result broke out of the block
      // above.
      return new ActivitySendRedPackageBinding((LinearLayout) rootView, btnSend, ivBack, llAction,
          llMoney, llNum, tv1, tvAction, tvMoney, tvNum);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
