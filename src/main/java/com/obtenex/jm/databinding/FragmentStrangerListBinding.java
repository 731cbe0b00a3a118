/*
 * Binds the views of layout fragment_stranger_list to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up four child views by ID
 * and wraps them together with the RelativeLayout root. If a view is absent, bind fails at once
 * with a NullPointerException naming the first absent ID, so a binding that is returned holds four
 * non-null views.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.MSmartRefreshLayout;

public final class FragmentStrangerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final LinearLayout llNoMember;

  @NonNull
  public final GridView lvStranger;

  @NonNull
  public final MSmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, and only after every view has passed its null
   * check.
   */
  private FragmentStrangerListBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull LinearLayout llNoMember,
      @NonNull GridView lvStranger, @NonNull MSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.llNoMember = llNoMember;
    this.lvStranger = lvStranger;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrangerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stays detached and its root-element
    // layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent only supplies layout params, and the
    // returned view is the layout's own root, which bind needs. Attaching is done separately
    // below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stranger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrangerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.footer;
      BallPulseFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_no_member;
      LinearLayout llNoMember = rootView.findViewById(id);
      if (llNoMember == null) {
        break missingId;
      }

      id = R.id.lv_stranger;
      GridView lvStranger = rootView.findViewById(id);
      if (lvStranger == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every local here has passed its null check. The cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout, for example a root taken from another layout.
      return new FragmentStrangerListBinding((RelativeLayout) rootView, footer, llNoMember,
          lvStranger, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
