/*
 * Binds the dialog_common_2_bottom_list layout: a TextView with id cancel and a
 * ConstraintHeightListView with id lv under a LinearLayout root. bind checks cancel first, then
 * lv, and throws a NullPointerException naming whichever is missing first.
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
import com.obtenex.jm.ui.view.ConstraintHeightListView;

public final class DialogCommon2BottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintHeightListView lv;

  private DialogCommon2BottomListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintHeightListView lv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2BottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2BottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_2_bottom_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon2BottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lv;
      // The declared ConstraintHeightListView type is enforced by an implicit cast, so a view of
      // another class under id lv fails with a ClassCastException.
      ConstraintHeightListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      return new DialogCommon2BottomListBinding((LinearLayout) rootView, cancel, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
