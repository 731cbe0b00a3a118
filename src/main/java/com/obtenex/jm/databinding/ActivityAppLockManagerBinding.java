/*
 * Gives typed access to the two CellView rows, sivClose and sivModify, of the
 * activity_app_lock_manager layout. Both inflate methods end in bind, which looks up the IDs in
 * order and constructs the object only when both are present, throwing otherwise.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.CellView;

public final class ActivityAppLockManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView sivClose;

  @NonNull
  public final CellView sivModify;

  private ActivityAppLockManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CellView sivClose, @NonNull CellView sivModify) {
    this.rootView = rootView;
    this.sivClose = sivClose;
    this.sivModify = sivModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind needs. The parent
    // is used only for layout params, and the root is attached by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_app_lock_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Example: if siv_close is found and siv_modify is missing, id is left at R.id.siv_modify,
    // which the exception then names.
    missingId: {
      id = R.id.siv_close;
      CellView sivClose = rootView.findViewById(id);
      if (sivClose == null) {
        break missingId;
      }

      id = R.id.siv_modify;
      CellView sivModify = rootView.findViewById(id);
      if (sivModify == null) {
        break missingId;
      }

      return new ActivityAppLockManagerBinding((LinearLayout) rootView, sivClose, sivModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
