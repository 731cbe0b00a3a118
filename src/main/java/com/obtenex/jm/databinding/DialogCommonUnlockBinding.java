/*
 * Binds the dialog_common_unlock layout to a Button, an ImageView and three TextViews held by a
 * LinearLayout root. inflate builds the tree, and bind resolves btn_ok, iv_close, title, tv_price
 * and tv_surplus_bi in that order. It passes them to the private constructor only when every one
 * exists. The first absent id triggers a NullPointerException carrying its resource name.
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

public final class DialogCommonUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSurplusBi;

  /**
   * Only bind calls this, after null-checking all five views.
   */
  private DialogCommonUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvPrice,
      @NonNull TextView tvSurplusBi) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvSurplusBi = tvSurplusBi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_unlock, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor and sends control to the exception,
    // with id still set to the missing view.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_surplus_bi;
      TextView tvSurplusBi = rootView.findViewById(id);
      if (tvSurplusBi == null) {
        break missingId;
      }

      return new DialogCommonUnlockBinding((LinearLayout) rootView, btnOk, ivClose, title, tvPrice,
          tvSurplusBi);
    }
    // For example, if tv_price is absent, tv_surplus_bi is never checked and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
