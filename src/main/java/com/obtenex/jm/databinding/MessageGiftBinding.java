/*
 * Binds the message_gift layout, whose root is the app's StyleLinearLayout and which holds an
 * ImageView with the ID iv and a TextView with the ID tv_gift_name. Both inflate overloads lead
 * into bind, which resolves the two children once so callers keep direct references to them.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class MessageGiftBinding implements ViewBinding {
  /**
   * Typed as StyleLinearLayout so that getRoot returns the custom layout without a cast by the
   * caller.
   */
  @NonNull
  private final StyleLinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGiftName;

  private MessageGiftBinding(@NonNull StyleLinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public StyleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.message_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The cast requires the root to be a StyleLinearLayout or a subclass of it; any other type
      // throws ClassCastException.
      return new MessageGiftBinding((StyleLinearLayout) rootView, iv, tvGiftName);
    }
    // If iv is absent, the message names iv and tv_gift_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
