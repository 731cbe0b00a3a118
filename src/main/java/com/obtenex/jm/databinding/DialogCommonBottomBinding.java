/*
 * Binds the dialog_common_bottom layout, which holds a TextView with id tv_title, four more
 * TextViews (btn_1, btn_2, btn_3, btn_cancel) and four plain View references whose ids end in
 * _divider. inflate creates the views, and bind fetches all nine by id, returning a binding only
 * when each one exists. A missing id aborts the lookups at that point and raises a
 * NullPointerException carrying the id's resource name.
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

public final class DialogCommonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view class in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final View tvBtn1Divider;

  @NonNull
  public final View tvBtn2Divider;

  @NonNull
  public final View tvBtn3Divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View tvTitleDivider;

  /**
   * Takes nine children plus the root; the parameter order matches the lookup order in bind.
   */
  private DialogCommonBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btnCancel,
      @NonNull View tvBtn1Divider, @NonNull View tvBtn2Divider, @NonNull View tvBtn3Divider,
      @NonNull TextView tvTitle, @NonNull View tvTitleDivider) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnCancel = btnCancel;
    this.tvBtn1Divider = tvBtn1Divider;
    this.tvBtn2Divider = tvBtn2Divider;
    this.tvBtn3Divider = tvBtn3Divider;
    this.tvTitle = tvTitle;
    this.tvTitleDivider = tvTitleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_bottom, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the layout
    // root; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; on any early break it identifies the view that was absent.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn1_divider;
      View tvBtn1Divider = rootView.findViewById(id);
      if (tvBtn1Divider == null) {
        break missingId;
      }

      // The nine lookups run in a fixed order and the first null ends the search; for example, a
      // missing tv_btn2_divider means tv_btn3_divider, tv_title and tv_title_divider are never
      // looked up.
      id = R.id.tv_btn2_divider;
      View tvBtn2Divider = rootView.findViewById(id);
      if (tvBtn2Divider == null) {
        break missingId;
      }

      id = R.id.tv_btn3_divider;
      View tvBtn3Divider = rootView.findViewById(id);
      if (tvBtn3Divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_divider;
      View tvTitleDivider = rootView.findViewById(id);
      if (tvTitleDivider == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws a ClassCastException.
      return new DialogCommonBottomBinding((LinearLayout) rootView, btn1, btn2, btn3, btnCancel,
          tvBtn1Divider, tvBtn2Divider, tvBtn3Divider, tvTitle, tvTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
