/*
 * Binds the dialog_report layout: a LinearLayout root holding close and OK Buttons and an EditText
 * for the report text. inflate creates the tree and calls bind, which resolves the three children
 * in order and either builds the binding or throws NullPointerException naming the first id it
 * could not find.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnClose;

  @NonNull
  public final Button dialogBtnOk;

  /**
   * The EditText under et_report; bind checks it exists but does not inspect its contents.
   */
  @NonNull
  public final EditText etReport;

  /**
   * Private; bind calls it only after all three lookups returned views.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnClose,
      @NonNull Button dialogBtnOk, @NonNull EditText etReport) {
    this.rootView = rootView;
    this.dialogBtnClose = dialogBtnClose;
    this.dialogBtnOk = dialogBtnOk;
    this.etReport = etReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // parent is dereferenced directly here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run close, ok, report; the earliest missing one decides the message.
      id = R.id.dialog_btn_close;
      Button dialogBtnClose = rootView.findViewById(id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      Button dialogBtnOk = rootView.findViewById(id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.et_report;
      EditText etReport = rootView.findViewById(id);
      if (etReport == null) {
        break missingId;
      }

      // Cast to LinearLayout happens last, after all children are confirmed present.
      return new DialogReportBinding((LinearLayout) rootView, dialogBtnClose, dialogBtnOk, etReport);
    }
    // Example: dialog_btn_close and dialog_btn_ok exist but et_report does not, so the message
    // carries the resource name of R.id.et_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
