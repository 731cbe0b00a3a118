/*
 * Binds the dialog_cancel_account layout. inflate creates the views and passes the root to bind,
 * which resolves five children in a fixed order (four TextViews and a LinearLayout) and wraps them
 * together with the root. The lookup stops at the first missing id and reports it through a
 * NullPointerException, so every public field of a returned binding is non-null.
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

public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnNegative1;

  @NonNull
  public final TextView dialogBtnPositive1;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvContent1;

  @NonNull
  public final TextView dialogTvTitle1;

  /**
   * Private so that bind is the only way to create an instance, and only with verified views.
   */
  private DialogCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnNegative1, @NonNull TextView dialogBtnPositive1,
      @NonNull LinearLayout dialogContentContainer, @NonNull TextView dialogTvContent1,
      @NonNull TextView dialogTvTitle1) {
    this.rootView = rootView;
    this.dialogBtnNegative1 = dialogBtnNegative1;
    this.dialogBtnPositive1 = dialogBtnPositive1;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvContent1 = dialogTvContent1;
    this.dialogTvTitle1 = dialogTvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
    // Adding happens only after inflation, so the parent receives exactly the root that bind then
    // wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when the labelled block is left early it still holds the failing
    // id.
    int id;
    missingId: {
      id = R.id.dialog_btn_negative1;
      TextView dialogBtnNegative1 = rootView.findViewById(id);
      if (dialogBtnNegative1 == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive1;
      TextView dialogBtnPositive1 = rootView.findViewById(id);
      if (dialogBtnPositive1 == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = rootView.findViewById(id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content1;
      TextView dialogTvContent1 = rootView.findViewById(id);
      if (dialogTvContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title1;
      TextView dialogTvTitle1 = rootView.findViewById(id);
      if (dialogTvTitle1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the bound view to be a
      // LinearLayout.
      return new DialogCancelAccountBinding((LinearLayout) rootView, dialogBtnNegative1,
          dialogBtnPositive1, dialogContentContainer, dialogTvContent1, dialogTvTitle1);
    }
    // For example, if dialog_tv_content1 is absent, the three lookups before it succeed and the
    // message names dialog_tv_content1; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
