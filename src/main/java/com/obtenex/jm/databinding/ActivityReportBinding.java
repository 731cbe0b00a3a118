/*
 * Binds the activity_report layout, whose root must be a LinearLayout, to seven CellView
 * references numbered one to seven. Both inflate overloads inflate detached, attach only on
 * request and call bind. bind looks up cv_report_1 through cv_report_7 in order and throws, naming
 * the first one absent. A binding exists only when all seven cells were found, so callers can use
 * every field without null checks.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView cvReport1;

  @NonNull
  public final CellView cvReport2;

  @NonNull
  public final CellView cvReport3;

  @NonNull
  public final CellView cvReport4;

  @NonNull
  public final CellView cvReport5;

  @NonNull
  public final CellView cvReport6;

  @NonNull
  public final CellView cvReport7;

  /**
   * All seven parameters are CellView, so the compiler cannot catch a reordering. The call in bind
   * passes them in numeric order to match the fields.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull CellView cvReport1,
      @NonNull CellView cvReport2, @NonNull CellView cvReport3, @NonNull CellView cvReport4,
      @NonNull CellView cvReport5, @NonNull CellView cvReport6, @NonNull CellView cvReport7) {
    this.rootView = rootView;
    this.cvReport1 = cvReport1;
    this.cvReport2 = cvReport2;
    this.cvReport3 = cvReport3;
    this.cvReport4 = cvReport4;
    this.cvReport5 = cvReport5;
    this.cvReport6 = cvReport6;
    this.cvReport7 = cvReport7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named.
    int id;
    missingId: {
      // For example, a layout lacking cv_report_5 finds the first four cells, breaks with id =
      // R.id.cv_report_5 and never looks up six or seven.
      id = R.id.cv_report_1;
      CellView cvReport1 = rootView.findViewById(id);
      if (cvReport1 == null) {
        break missingId;
      }

      id = R.id.cv_report_2;
      CellView cvReport2 = rootView.findViewById(id);
      if (cvReport2 == null) {
        break missingId;
      }

      id = R.id.cv_report_3;
      CellView cvReport3 = rootView.findViewById(id);
      if (cvReport3 == null) {
        break missingId;
      }

      id = R.id.cv_report_4;
      CellView cvReport4 = rootView.findViewById(id);
      if (cvReport4 == null) {
        break missingId;
      }

      id = R.id.cv_report_5;
      CellView cvReport5 = rootView.findViewById(id);
      if (cvReport5 == null) {
        break missingId;
      }

      id = R.id.cv_report_6;
      CellView cvReport6 = rootView.findViewById(id);
      if (cvReport6 == null) {
        break missingId;
      }

      id = R.id.cv_report_7;
      CellView cvReport7 = rootView.findViewById(id);
      if (cvReport7 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing cell is reported before a wrong
      // root type would be.
      return new ActivityReportBinding((LinearLayout) rootView, cvReport1, cvReport2, cvReport3,
          cvReport4, cvReport5, cvReport6, cvReport7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
