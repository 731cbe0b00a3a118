/*
 * Binds the dialog_unlock_bottom layout, exposing its unlock button, cancel icon and three text
 * views as typed final fields. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each child by ID and builds the instance through the private constructor. A
 * missing child or a root that is not a LinearLayout stops construction with an exception, so a
 * returned binding always holds all five views.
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

public final class DialogUnlockBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPay;

  private DialogUnlockBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnlock,
      @NonNull ImageView ivCancel, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.ivCancel = ivCancel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the root is added to it just
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_unlock;
      Button btnUnlock = rootView.findViewById(id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // This ID is tv2 with no underscore, unlike tv_1 above; the lookup must match the layout's
      // ID exactly or the bind fails here.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here even after all five children were found.
      return new DialogUnlockBottomBinding((LinearLayout) rootView, btnUnlock, ivCancel, tv1, tv2,
          tvPay);
    }
    // Example: with btn_unlock, iv_cancel and tv_1 present but tv2 absent, id was last set to
    // R.id.tv2, so the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
