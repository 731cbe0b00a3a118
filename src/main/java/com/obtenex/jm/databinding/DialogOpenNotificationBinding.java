/*
 * Typed access to the dialog_open_notification layout: a LinearLayout root with a Button and a
 * close ImageView. inflate creates the view tree and delegates to bind, which looks up both
 * children in order and either builds the binding or throws naming the first missing id.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_1; the field name drops the underscore.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so the two children are always the ones bind checked.
   */
  private DialogOpenNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root; passing true would return parent and
    // break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_open_notification, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_1 is looked up first, so if both children are absent the message names btn_1.
      id = R.id.btn_1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Both children were found; only the LinearLayout cast can still fail.
      return new DialogOpenNotificationBinding((LinearLayout) rootView, btn1, ivClose);
    }
    // Example: btn_1 is present but iv_close is not, so id is R.id.iv_close when the name is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
