/*
 * Binds the dialog_common_bottom_list layout to a plain View with id diver, a
 * ConstraintHeightListView with id lv and a TextView with id tv_title under a LinearLayout root.
 * inflate feeds the inflated root to bind, which checks the three ids in that order and throws a
 * NullPointerException naming the first missing one.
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

public final class DialogCommonBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final ConstraintHeightListView lv;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBottomListBinding(@NonNull LinearLayout rootView, @NonNull View diver,
      @NonNull ConstraintHeightListView lv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diver = diver;
    this.lv = lv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; when parent is given
    // it provides layout params, and attaching needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diver;
      View diver = rootView.findViewById(id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.lv;
      ConstraintHeightListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups have succeeded here; a rootView that is not a LinearLayout fails with a
      // ClassCastException.
      return new DialogCommonBottomListBinding((LinearLayout) rootView, diver, lv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
