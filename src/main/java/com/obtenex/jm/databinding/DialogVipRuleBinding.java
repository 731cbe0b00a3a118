/*
 * Binds the dialog_vip_rule layout, whose only looked-up child is a close button typed as
 * ImageButton. The inflate overloads produce the view tree and hand it to bind, which checks for
 * that child and builds the instance through the private constructor. Unlike the other bindings,
 * getRoot returns a StyleLinearLayout, so bind requires the inflated root to be of that class.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class DialogVipRuleBinding implements ViewBinding {
  @NonNull
  private final StyleLinearLayout rootView;

  @NonNull
  public final ImageButton close;

  private DialogVipRuleBinding(@NonNull StyleLinearLayout rootView, @NonNull ImageButton close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public StyleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it below when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRuleBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The cast to StyleLinearLayout throws ClassCastException if the layout root has any other
      // type.
      return new DialogVipRuleBinding((StyleLinearLayout) rootView, close);
    }
    // With one lookup, id can only be R.id.close here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
