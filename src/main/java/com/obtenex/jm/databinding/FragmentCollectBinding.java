/*
 * Binds the fragment_collect layout, whose root is a FrameLayout holding an entry-list row with
 * its text view, a GridView and a refresh layout. Either inflate overload inflates the layout and
 * calls bind, which looks up the four children by ID in order and builds the instance through the
 * private constructor. The first child not found ends the lookups with an exception, so a returned
 * binding always holds every view.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.MSmartRefreshLayout;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEntryList;

  @NonNull
  public final GridView lvCollect;

  @NonNull
  public final MSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEntryList;

  private FragmentCollectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEntryList,
      @NonNull GridView lvCollect, @NonNull MSmartRefreshLayout refreshLayout,
      @NonNull TextView tvEntryList) {
    this.rootView = rootView;
    this.llEntryList = llEntryList;
    this.lvCollect = lvCollect;
    this.refreshLayout = refreshLayout;
    this.tvEntryList = tvEntryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply the root's layout parameters;
    // if attachToParent is true the root is added below, which fails at addView when parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_entry_list;
      LinearLayout llEntryList = rootView.findViewById(id);
      if (llEntryList == null) {
        break missingId;
      }

      id = R.id.lv_collect;
      GridView lvCollect = rootView.findViewById(id);
      if (lvCollect == null) {
        break missingId;
      }

      // Same camelCase ID as in the stranger list binding; each binding looks it up only within
      // its own root.
      id = R.id.refreshLayout;
      MSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_entry_list;
      TextView tvEntryList = rootView.findViewById(id);
      if (tvEntryList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentCollectBinding((FrameLayout) rootView, llEntryList, lvCollect,
          refreshLayout, tvEntryList);
    }
    // Example: with ll_entry_list and lv_collect found but refreshLayout missing, id holds
    // R.id.refreshLayout, so the message names it and tv_entry_list is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
