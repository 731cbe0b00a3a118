/*
 * Binds the dialog_ios layout: a LinearLayout root with negative and positive button TextViews, a
 * content container, content and title TextViews, and a separator View. The inflate overloads
 * create the view tree and pass its root to bind. bind checks the six children one after another
 * and builds the binding only when every lookup succeeds, so a binding never holds a null field.
 * If the layout lacks any child, the NullPointerException message gives the resource name of the
 * first one found missing, in the order the lookups run.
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

public final class DialogIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout uses the ids with a trailing 1, unlike dialog_ios2, whose negative button id has
   * no suffix.
   */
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
   * Typed as plain View, so any widget under this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View dialogVBtnSeparate;

  /**
   * Private constructor; the only caller is bind, after all six null checks.
   */
  private DialogIosBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtnNegative1,
      @NonNull TextView dialogBtnPositive1, @NonNull LinearLayout dialogContentContainer,
      @NonNull TextView dialogTvContent1, @NonNull TextView dialogTvTitle1,
      @NonNull View dialogVBtnSeparate) {
    this.rootView = rootView;
    this.dialogBtnNegative1 = dialogBtnNegative1;
    this.dialogBtnPositive1 = dialogBtnPositive1;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvContent1 = dialogTvContent1;
    this.dialogTvTitle1 = dialogTvTitle1;
    this.dialogVBtnSeparate = dialogVBtnSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's XML are not applied until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on attach being false here.
    View root = inflater.inflate(R.layout.dialog_ios, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in declaration order, and a null at any step skips every later lookup.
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

      id = R.id.dialog_v_btn_separate;
      // Because the expected type is View, no cast can fail for this lookup; only a missing id
      // stops the chain here.
      View dialogVBtnSeparate = rootView.findViewById(id);
      if (dialogVBtnSeparate == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a LinearLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new DialogIosBinding((LinearLayout) rootView, dialogBtnNegative1, dialogBtnPositive1,
          dialogContentContainer, dialogTvContent1, dialogTvTitle1, dialogVBtnSeparate);
    }
    // Example: with dialog_btn_positive1 absent, id stays R.id.dialog_btn_positive1 and the four
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
