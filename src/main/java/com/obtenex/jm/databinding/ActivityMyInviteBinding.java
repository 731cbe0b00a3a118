/*
 * Inflates the invite screen and binds a LinearLayout section, a ListView and a TextView found
 * inside a LinearLayout root. bind checks ll_entry_list, lv and tv_entry_list in that order,
 * keeping the id of the current lookup so the exception raised on a miss names the first absent
 * view. Once built, the holder's fields are final and non-null, so callers can use them without
 * null checks.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEntryList;

  /**
   * Nothing here sets an adapter on this list.
   */
  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvEntryList;

  private ActivityMyInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEntryList, @NonNull ListView lv, @NonNull TextView tvEntryList) {
    this.rootView = rootView;
    this.llEntryList = llEntryList;
    this.lv = lv;
    this.tvEntryList = tvEntryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_entry_list;
      LinearLayout llEntryList = rootView.findViewById(id);
      if (llEntryList == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_entry_list;
      TextView tvEntryList = rootView.findViewById(id);
      if (tvEntryList == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; if only tv_entry_list were missing, the first
      // two would be found and id would hold R.id.tv_entry_list at the throw instead.
      return new ActivityMyInviteBinding((LinearLayout) rootView, llEntryList, lv, tvEntryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
