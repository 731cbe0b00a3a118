/*
 * Binds the dialog_ios2 layout: a LinearLayout root holding one negative button TextView, a
 * content container LinearLayout, and content and title TextViews. inflate creates the tree and
 * hands its root to bind, which checks the four children in a fixed order and builds the binding
 * only when all are present. Otherwise it throws NullPointerException carrying the resource name
 * of the first absent id.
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

public final class DialogIos2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnNegative;

  /**
   * A LinearLayout, not a TextView, so the lookup in bind only works if the layout declares a
   * LinearLayout or a subclass under this id.
   */
  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvContent1;

  @NonNull
  public final TextView dialogTvTitle1;

  /**
   * Private, so each field is set only from views bind has already found.
   */
  private DialogIos2Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtnNegative,
      @NonNull LinearLayout dialogContentContainer, @NonNull TextView dialogTvContent1,
      @NonNull TextView dialogTvTitle1) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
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
  public static DialogIos2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_ios2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIos2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: negative button, container, content, title; the first failure leaves the
      // block with id unchanged.
      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = rootView.findViewById(id);
      if (dialogBtnNegative == null) {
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

      // All four children exist at this point; only the cast of rootView to LinearLayout can still
      // fail.
      return new DialogIos2Binding((LinearLayout) rootView, dialogBtnNegative, dialogContentContainer, dialogTvContent1, dialogTvTitle1);
    }
    // Example: with dialog_tv_content1 missing, id stays R.id.dialog_tv_content1 and the later
    // dialog_tv_title1 lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
