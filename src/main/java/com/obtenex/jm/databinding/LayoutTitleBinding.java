/*
 * Holds typed references to the views of the layout_title layout: a left button, a right image
 * button, a search field, a content container and three text views. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each child by ID once and stores it in a
 * final field. bind can also be called directly on a view that is already inflated. The root and
 * layoutHead are the same RelativeLayout object, so a change made through either one affects a
 * single view.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout flContent;

  /**
   * bind does not look this up by ID; it assigns the root view itself, so this field always points
   * to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTyping;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull ImageButton btnRight, @NonNull EditText etSearch, @NonNull LinearLayout flContent,
      @NonNull RelativeLayout layoutHead, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.layoutHead = layoutHead;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root instead of the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      RelativeLayout layoutHead = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typing;
      TextView tvTyping = rootView.findViewById(id);
      if (tvTyping == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new LayoutTitleBinding((RelativeLayout) rootView, btnLeft, btnRight, etSearch,
          flContent, layoutHead, tvRight, tvTitle, tvTyping);
    }
    // id still holds the last ID tried, which is the first one whose lookup returned null; for
    // example, if tv_right is absent, the lookups from btn_left through fl_content succeed and the
    // message names tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
