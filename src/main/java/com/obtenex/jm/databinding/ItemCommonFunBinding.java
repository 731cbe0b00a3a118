/*
 * Binds layout item_common_fun, rooted at a RelativeLayout, to four fields. Three of them, an
 * ImageView, a TextView and a UserInfoItemView, are found by ID; the fourth, llContactItem, is the
 * root itself. inflate builds the tree and passes its root to bind. bind checks the three lookups
 * in the order iv_arrow, tv_unread, uiv_item and throws a NullPointerException naming the first
 * one absent.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.UserInfoItemView;

public final class ItemCommonFunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout llContactItem;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final UserInfoItemView uivItem;

  private ItemCommonFunBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llContactItem, @NonNull TextView tvUnread,
      @NonNull UserInfoItemView uivItem) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llContactItem = llContactItem;
    this.tvUnread = tvUnread;
    this.uivItem = uivItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the root that bind casts. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFunBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step has no null check. id still holds
      // R.id.iv_arrow but is reassigned before the next possible break.
      RelativeLayout llContactItem = (RelativeLayout) rootView;

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.uiv_item;
      UserInfoItemView uivItem = rootView.findViewById(id);
      if (uivItem == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the earlier cast for llContactItem has already thrown
      // ClassCastException, before tv_unread or uiv_item are looked up.
      return new ItemCommonFunBinding((RelativeLayout) rootView, ivArrow, llContactItem, tvUnread,
          uivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
