/*
 * Collects typed references to the twenty views the activity_wallet layout must contain: six
 * buttons, two image views, a plain View, three LinearLayout sections, seven text views and a
 * VipProgress widget. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind on a tree they inflated themselves. bind looks
 * the views up in the fixed order of its body and builds the binding only when all twenty are
 * present. Otherwise it throws before any binding exists, so a half-filled instance is never seen.
 * Every field is final and assigned once in the private constructor.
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
import com.obtenex.jm.ui.widget.VipProgress;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view object bind received, so its
   * LinearLayout type must match the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMeiliMingxi;

  @NonNull
  public final Button btnMeiliTx;

  @NonNull
  public final Button btnRechargeBi;

  @NonNull
  public final Button btnRechargeMingxi;

  @NonNull
  public final Button btnTgMingxi;

  @NonNull
  public final Button btnTixian;

  @NonNull
  public final ImageView ivBi1;

  @NonNull
  public final ImageView ivMeili1;

  /**
   * Declared as plain View, so the layout may use any view class for this id without the lookup
   * failing its cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBi;

  @NonNull
  public final LinearLayout llMeili;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvBi1;

  @NonNull
  public final TextView tvMeili;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWalletStatement;

  @NonNull
  public final VipProgress vipProgress;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnMeiliMingxi,
      @NonNull Button btnMeiliTx, @NonNull Button btnRechargeBi,
      @NonNull Button btnRechargeMingxi, @NonNull Button btnTgMingxi, @NonNull Button btnTixian,
      @NonNull ImageView ivBi1, @NonNull ImageView ivMeili1, @NonNull View line,
      @NonNull LinearLayout llBi, @NonNull LinearLayout llMeili, @NonNull LinearLayout llVip,
      @NonNull TextView tvAccountMoney, @NonNull TextView tvBi1, @NonNull TextView tvMeili,
      @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull TextView tvVip,
      @NonNull TextView tvWalletStatement, @NonNull VipProgress vipProgress) {
    this.rootView = rootView;
    this.btnMeiliMingxi = btnMeiliMingxi;
    this.btnMeiliTx = btnMeiliTx;
    this.btnRechargeBi = btnRechargeBi;
    this.btnRechargeMingxi = btnRechargeMingxi;
    this.btnTgMingxi = btnTgMingxi;
    this.btnTixian = btnTixian;
    this.ivBi1 = ivBi1;
    this.ivMeili1 = ivMeili1;
    this.line = line;
    this.llBi = llBi;
    this.llMeili = llMeili;
    this.llVip = llVip;
    this.tvAccountMoney = tvAccountMoney;
    this.tvBi1 = tvBi1;
    this.tvMeili = tvMeili;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvVip = tvVip;
    this.tvWalletStatement = tvWalletStatement;
    this.vipProgress = vipProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root instead of the
    // parent; attaching is done separately below and throws a NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id in id; a null result breaks out of this block with id
    // naming the first missing view in this order. If every view up to ll_meili is present but
    // ll_vip is absent, the remaining eight lookups are skipped and the exception names ll_vip.
    missingId: {
      id = R.id.btn_meili_mingxi;
      Button btnMeiliMingxi = rootView.findViewById(id);
      if (btnMeiliMingxi == null) {
        break missingId;
      }

      id = R.id.btn_meili_tx;
      Button btnMeiliTx = rootView.findViewById(id);
      if (btnMeiliTx == null) {
        break missingId;
      }

      id = R.id.btn_recharge_bi;
      Button btnRechargeBi = rootView.findViewById(id);
      if (btnRechargeBi == null) {
        break missingId;
      }

      id = R.id.btn_recharge_mingxi;
      Button btnRechargeMingxi = rootView.findViewById(id);
      if (btnRechargeMingxi == null) {
        break missingId;
      }

      id = R.id.btn_tg_mingxi;
      Button btnTgMingxi = rootView.findViewById(id);
      if (btnTgMingxi == null) {
        break missingId;
      }

      id = R.id.btn_tixian;
      Button btnTixian = rootView.findViewById(id);
      if (btnTixian == null) {
        break missingId;
      }

      id = R.id.iv_bi_1;
      ImageView ivBi1 = rootView.findViewById(id);
      if (ivBi1 == null) {
        break missingId;
      }

      id = R.id.iv_meili_1;
      ImageView ivMeili1 = rootView.findViewById(id);
      if (ivMeili1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bi;
      LinearLayout llBi = rootView.findViewById(id);
      if (llBi == null) {
        break missingId;
      }

      id = R.id.ll_meili;
      LinearLayout llMeili = rootView.findViewById(id);
      if (llMeili == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = rootView.findViewById(id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_bi_1;
      TextView tvBi1 = rootView.findViewById(id);
      if (tvBi1 == null) {
        break missingId;
      }

      id = R.id.tv_meili;
      TextView tvMeili = rootView.findViewById(id);
      if (tvMeili == null) {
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

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_wallet_statement;
      TextView tvWalletStatement = rootView.findViewById(id);
      if (tvWalletStatement == null) {
        break missingId;
      }

      id = R.id.vip_progress;
      // The generic findViewById casts to the declared type at this assignment, so a view with
      // this id that is not a VipProgress throws ClassCastException instead of taking the
      // missing-id path.
      VipProgress vipProgress = rootView.findViewById(id);
      if (vipProgress == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast requires the root itself to
      // be a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, btnMeiliMingxi, btnMeiliTx,
          btnRechargeBi, btnRechargeMingxi, btnTgMingxi, btnTixian, ivBi1, ivMeili1, line, llBi,
          llMeili, llVip, tvAccountMoney, tvBi1, tvMeili, tvMoney, tvStatus, tvVip, tvWalletStatement,
          vipProgress);
    }
    // getResourceName turns the failing numeric id into its package:id/entry form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
