/*
 * Inflates the more-settings layout and returns a holder with its LinearLayout root and a single
 * CellView, cell1. Both inflate overloads end in bind, which looks cell1 up by id and builds the
 * holder, or throws a NullPointerException naming the id when it is not found. Callers show
 * getRoot.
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

public final class ActivityMoreSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView cell1;

  private ActivityMoreSetBinding(@NonNull LinearLayout rootView, @NonNull CellView cell1) {
    this.rootView = rootView;
    this.cell1 = cell1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller adds the returned root wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cell1;
      CellView cell1 = rootView.findViewById(id);
      // findViewById searches the root and all of its descendants, so cell1 may sit at any depth
      // in the layout.
      if (cell1 == null) {
        break missingId;
      }

      return new ActivityMoreSetBinding((LinearLayout) rootView, cell1);
    }
    // Reached only through the break above, so in this class id is always R.id.cell1 at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
