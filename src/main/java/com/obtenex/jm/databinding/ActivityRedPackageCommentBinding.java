/*
 * Binds the activity_red_package_comment layout, whose root must be a LinearLayout, to typed
 * references for its supplement input, list, radio buttons, container and text views. Instances
 * come only from bind, reached directly or through either inflate. bind resolves eight ids in
 * declaration order and stops at the first one absent. A caller therefore receives either a
 * binding with all eight fields set or a NullPointerException naming that id. The fields are final
 * and the binding keeps no other state.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityRedPackageCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSupplement;

  @NonNull
  public final ListView listView;

  /**
   * Another binding in this package also looks up an ll_bad id, but each binding searches only its
   * own root, so the two do not interfere.
   */
  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final RadioButton rbBad;

  @NonNull
  public final RadioButton rbOk;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityRedPackageCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSupplement, @NonNull ListView listView, @NonNull LinearLayout llBad,
      @NonNull RadioButton rbBad, @NonNull RadioButton rbOk, @NonNull TextView tip,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSupplement = etSupplement;
    this.listView = listView;
    this.llBad = llBad;
    this.rbBad = rbBad;
    this.rbOk = rbOk;
    this.tip = tip;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, the inflater
    // would return the parent instead, and the cast and lookups in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_red_package_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackageCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named.
    int id;
    missingId: {
      id = R.id.et_supplement;
      EditText etSupplement = rootView.findViewById(id);
      if (etSupplement == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.rb_bad;
      RadioButton rbBad = rootView.findViewById(id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rb_ok;
      RadioButton rbOk = rootView.findViewById(id);
      if (rbOk == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // For example, a layout missing only tv_right has seven lookups succeed, then breaks with id
      // = R.id.tv_right, so nothing is constructed.
      return new ActivityRedPackageCommentBinding((LinearLayout) rootView, etSupplement, listView,
          llBad, rbBad, rbOk, tip, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
