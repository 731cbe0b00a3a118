/*
 * Binds the common_dialog_loading layout, a LinearLayout root holding a single information
 * TextView, so callers reach that text view through commonDialogTvInformation without a lookup.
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

public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogTvInformation;

  private CommonDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogTvInformation) {
    this.rootView = rootView;
    this.commonDialogTvInformation = commonDialogTvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required view, a break can only mean common_dialog_tv_information is absent;
    // otherwise the root is cast to LinearLayout, which throws ClassCastException for any other
    // root type.
    missingId: {
      id = R.id.common_dialog_tv_information;
      TextView commonDialogTvInformation = rootView.findViewById(id);
      if (commonDialogTvInformation == null) {
        break missingId;
      }

      return new CommonDialogLoadingBinding((LinearLayout) rootView, commonDialogTvInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
