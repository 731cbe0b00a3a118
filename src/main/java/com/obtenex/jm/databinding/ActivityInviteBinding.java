package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyleButton btnToMyInvite;

  @NonNull
  public final StyleButton btnToWallet;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull StyleButton btnToMyInvite, @NonNull StyleButton btnToWallet,
      @NonNull Button btnWechat, @NonNull TextView tvMen, @NonNull TextView tvToday,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnToMyInvite = btnToMyInvite;
    this.btnToWallet = btnToWallet;
    this.btnWechat = btnWechat;
    this.tvMen = tvMen;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent skips both attaching and building layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params. The
    // addView below attaches it and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id naming the lookup that failed. For example, if
    // tv_today is absent, id holds tv_today, because the earlier lookups succeeded.
    missingId: {
      id = R.id.btn_to_my_invite;
      StyleButton btnToMyInvite = rootView.findViewById(id);
      if (btnToMyInvite == null) {
        break missingId;
      }

      id = R.id.btn_to_wallet;
      StyleButton btnToWallet = rootView.findViewById(id);
      if (btnToWallet == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.tv_men;
      TextView tvMen = rootView.findViewById(id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityInviteBinding((LinearLayout) rootView, btnToMyInvite, btnToWallet,
          btnWechat, tvMen, tvToday, tvTotal);
    }
    // getResourceName converts the int id into its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
