/*
 * Wraps the views of the dialog_unlock layout so callers reach its button, close icon and three
 * text views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by ID and hands them to the private constructor. An instance
 * therefore exists only once all five views were found. getRoot returns the layout root, which
 * bind requires to be a LinearLayout.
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

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockContent;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null as annotated.
   */
  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button btn2,
      @NonNull ImageView ivClose, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlockContent) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnlockContent = tvUnlockContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout parameters for the
    // root without adding it yet; the next step adds it if asked. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_content;
      TextView tvUnlockContent = rootView.findViewById(id);
      if (tvUnlockContent == null) {
        break missingId;
      }

      return new DialogUnlockBinding((LinearLayout) rootView, btn2, ivClose, tvTip, tvTitle,
          tvUnlockContent);
    }
    // Reached only through a break, so id still holds the view that was absent: if btn_2 is found
    // but iv_close is not, the message names iv_close and tv_tip onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
