/*
 * Inflates the privacy settings layout and binds five CellView rows held in a LinearLayout root.
 * bind checks siv_blacklist, siv_friend_verify, siv_group_verify, siv_search_phone and
 * siv_search_st_account in that order. It assigns id before each lookup, so a miss breaks out and
 * throws a NullPointerException with that id's resource name. The holder is built only when all
 * five are present, with every field final and non-null. inflate adds nothing beyond inflating the
 * layout and an optional manual attach.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row fields are public and final; they reference the views found in the inflated tree and are
   * never replaced.
   */
  @NonNull
  public final CellView sivBlacklist;

  @NonNull
  public final CellView sivFriendVerify;

  @NonNull
  public final CellView sivGroupVerify;

  @NonNull
  public final CellView sivSearchPhone;

  /**
   * Field name and id differ in form only: siv_search_st_account becomes sivSearchStAccount.
   */
  @NonNull
  public final CellView sivSearchStAccount;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull CellView sivBlacklist,
      @NonNull CellView sivFriendVerify, @NonNull CellView sivGroupVerify,
      @NonNull CellView sivSearchPhone, @NonNull CellView sivSearchStAccount) {
    this.rootView = rootView;
    this.sivBlacklist = sivBlacklist;
    this.sivFriendVerify = sivFriendVerify;
    this.sivGroupVerify = sivGroupVerify;
    this.sivSearchPhone = sivSearchPhone;
    this.sivSearchStAccount = sivSearchStAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // Added after inflation so the returned root is the layout's own LinearLayout, which bind then
    // casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A layout missing siv_group_verify and siv_search_phone fails at siv_group_verify: the first
    // two lookups succeed, id is set to the third, and the break skips the rest.
    missingId: {
      id = R.id.siv_blacklist;
      CellView sivBlacklist = rootView.findViewById(id);
      if (sivBlacklist == null) {
        break missingId;
      }

      id = R.id.siv_friend_verify;
      CellView sivFriendVerify = rootView.findViewById(id);
      if (sivFriendVerify == null) {
        break missingId;
      }

      id = R.id.siv_group_verify;
      CellView sivGroupVerify = rootView.findViewById(id);
      if (sivGroupVerify == null) {
        break missingId;
      }

      id = R.id.siv_search_phone;
      CellView sivSearchPhone = rootView.findViewById(id);
      if (sivSearchPhone == null) {
        break missingId;
      }

      id = R.id.siv_search_st_account;
      CellView sivSearchStAccount = rootView.findViewById(id);
      if (sivSearchStAccount == null) {
        break missingId;
      }

      // The cast requires the root element of activity_privacy to be a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, sivBlacklist, sivFriendVerify,
          sivGroupVerify, sivSearchPhone, sivSearchStAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
