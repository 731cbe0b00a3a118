/*
 * Binds two StyleButtons from the app's widget package, a Button and two TextViews of the
 * activity_sex_check_fail layout under a LinearLayout root. After either inflate overload produces
 * the root, bind looks the views up in field order. It returns a binding only when all five exist,
 * and otherwise throws with the first missing id's name.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;

public final class ActivitySexCheckFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * StyleButton is the app's own widget type. The lookup for btn_commit casts to it, so the view
   * with that id must be a StyleButton or a subclass of it.
   */
  @NonNull
  public final StyleButton btnCommit;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final StyleButton btnToSelectSex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivitySexCheckFailBinding(@NonNull LinearLayout rootView,
      @NonNull StyleButton btnCommit, @NonNull Button btnRedo,
      @NonNull StyleButton btnToSelectSex, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnRedo = btnRedo;
    this.btnToSelectSex = btnToSelectSex;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexCheckFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is no container to build layout params from, so the root's layout_
    // attributes go unused and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sex_check_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexCheckFailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and goes straight to the error path,
    // with id set to the failing lookup.
    missingId: {
      id = R.id.btn_commit;
      StyleButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      Button btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_to_select_sex;
      StyleButton btnToSelectSex = rootView.findViewById(id);
      if (btnToSelectSex == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout. The five children were already confirmed
      // non-null.
      return new ActivitySexCheckFailBinding((LinearLayout) rootView, btnCommit, btnRedo,
          btnToSelectSex, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
