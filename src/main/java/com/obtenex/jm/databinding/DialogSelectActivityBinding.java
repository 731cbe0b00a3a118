/*
 * Typed access to the dialog_select_activity layout: a LinearLayout root with Cancel and OK
 * Buttons and six CheckBoxes. The inflate overloads build the view tree and delegate to bind,
 * which performs eight lookups in a fixed order and builds the binding only when every one returns
 * a view. Because a single local id is overwritten before each lookup and the labelled block exits
 * at the first null, the exception always names exactly one id: the earliest missing one in that
 * order.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The six checkboxes map to ids cb_1 through cb_6; the field names drop the underscore.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  /**
   * Private; every argument was null-checked in bind, so none of the nine fields can be null.
   */
  private DialogSelectActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3,
      @NonNull CheckBox cb4, @NonNull CheckBox cb5, @NonNull CheckBox cb6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_activity, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: btn_cancel, btn_ok, then cb_1 up to cb_6.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // From here on the ids are checked in numeric order, so a missing lower-numbered checkbox
      // hides any later ones from the message.
      id = R.id.cb_1;
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      CheckBox cb4 = rootView.findViewById(id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb_5;
      CheckBox cb5 = rootView.findViewById(id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb_6;
      CheckBox cb6 = rootView.findViewById(id);
      if (cb6 == null) {
        break missingId;
      }

      // All eight children were found; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogSelectActivityBinding((LinearLayout) rootView, btnCancel, btnOk, cb1, cb2,
          cb3, cb4, cb5, cb6);
    }
    // Example: cb_1 to cb_3 exist but cb_4 and cb_6 do not, so the block exits at cb_4, id holds
    // R.id.cb_4, and cb_5 and cb_6 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
