/*
 * Binds the activity_remarks layout, whose root must be a LinearLayout, to typed references for
 * its commit button, remarks input and finish text view. Both inflate overloads reach bind. bind
 * resolves the three ids in order and either returns a binding with all of them set or throws,
 * naming the first id absent.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvFinish;

  /**
   * Arguments arrive in the order bind looks them up: btn_commit, et_remarks, tv_finish.
   */
  private ActivityRemarksBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etRemarks, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemarks = etRemarks;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while keeping it as the returned view, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityRemarksBinding((LinearLayout) rootView, btnCommit, etRemarks, tvFinish);
    }
    // For example, if only et_remarks is missing, btn_commit is found first and the message names
    // et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
