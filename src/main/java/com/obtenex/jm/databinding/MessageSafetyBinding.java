/*
 * Binds message_safety: a StyleLinearLayout root with one TextView that uses the platform ID
 * text1. bind resolves that view, and the inflate overloads route through it.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class MessageSafetyBinding implements ViewBinding {
  @NonNull
  private final StyleLinearLayout rootView;

  @NonNull
  public final TextView text1;

  private MessageSafetyBinding(@NonNull StyleLinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public StyleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSafetyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The platform ID android.R.id.text1 is used rather than an app ID, so the layout must
      // declare @android:id/text1.
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a StyleLinearLayout.
      return new MessageSafetyBinding((StyleLinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
