/*
 * Binds the dialog_gift layout, whose root is a StyleLinearLayout holding two StyleButtons, a
 * RecyclerView and a money TextView. Creation goes through inflate into bind, or through bind
 * directly. bind looks the four children up in declaration order, and each lookup must succeed
 * before the next runs, so the exception always names the earliest missing one.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class DialogGiftBinding implements ViewBinding {
  /**
   * Typed as StyleLinearLayout, so getRoot returns that subtype rather than plain View and callers
   * can use it without a cast.
   */
  @NonNull
  private final StyleLinearLayout rootView;

  @NonNull
  public final StyleButton btnBuy;

  @NonNull
  public final StyleButton btnSent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMoney;

  /**
   * Every argument comes from bind after a null check, so the public fields are never null.
   */
  private DialogGiftBinding(@NonNull StyleLinearLayout rootView, @NonNull StyleButton btnBuy,
      @NonNull StyleButton btnSent, @NonNull RecyclerView rv, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSent = btnSent;
    this.rv = rv;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public StyleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind casts to
    // StyleLinearLayout.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id is reported when several children are missing: btn_buy
      // first, then btn_sent, rv and tv_money.
      id = R.id.btn_buy;
      StyleButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      StyleButton btnSent = rootView.findViewById(id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a StyleLinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new DialogGiftBinding((StyleLinearLayout) rootView, btnBuy, btnSent, rv, tvMoney);
    }
    // Example: btn_buy and btn_sent exist but rv does not, so id is R.id.rv and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
