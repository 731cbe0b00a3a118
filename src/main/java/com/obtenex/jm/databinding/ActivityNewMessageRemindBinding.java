/*
 * Inflates the new-message reminder settings layout and binds four CellView rows under a
 * LinearLayout root. inflate hands the fresh view to bind, which resolves siv_detail, siv_notice,
 * siv_poke and siv_remind in that order. The holder exists only if every lookup succeeds. A
 * missing row ends the block early, and the method throws a NullPointerException with the resource
 * name of that row's id.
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

public final class ActivityNewMessageRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, so callers read them directly and they keep pointing at the same
   * views after construction.
   */
  @NonNull
  public final CellView sivDetail;

  @NonNull
  public final CellView sivNotice;

  @NonNull
  public final CellView sivPoke;

  @NonNull
  public final CellView sivRemind;

  private ActivityNewMessageRemindBinding(@NonNull LinearLayout rootView,
      @NonNull CellView sivDetail, @NonNull CellView sivNotice, @NonNull CellView sivPoke,
      @NonNull CellView sivRemind) {
    this.rootView = rootView;
    this.sivDetail = sivDetail;
    this.sivNotice = sivNotice;
    this.sivPoke = sivPoke;
    this.sivRemind = sivRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so bind always gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_new_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup, while the
    // normal path returns from inside and never reaches the throw.
    missingId: {
      id = R.id.siv_detail;
      CellView sivDetail = rootView.findViewById(id);
      if (sivDetail == null) {
        break missingId;
      }

      id = R.id.siv_notice;
      CellView sivNotice = rootView.findViewById(id);
      if (sivNotice == null) {
        break missingId;
      }

      id = R.id.siv_poke;
      CellView sivPoke = rootView.findViewById(id);
      if (sivPoke == null) {
        break missingId;
      }

      id = R.id.siv_remind;
      CellView sivRemind = rootView.findViewById(id);
      if (sivRemind == null) {
        break missingId;
      }

      // Argument order must match the constructor: detail, notice, poke, remind.
      return new ActivityNewMessageRemindBinding((LinearLayout) rootView, sivDetail, sivNotice,
          sivPoke, sivRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
