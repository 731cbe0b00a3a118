/*
 * Binds the fragment_boy_stranger_list layout, giving typed access to two check boxes, two inner
 * LinearLayouts, a GridView, a refresh layout and a city text view. The inflate overloads inflate
 * the layout and pass the tree to bind, which looks up the seven children by ID in a fixed order
 * and builds the instance through the private constructor. The first child not found stops the
 * lookups and raises an exception naming its ID, so a returned binding never holds a null view.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.MSmartRefreshLayout;

public final class FragmentBoyStrangerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final GridView lvStranger;

  @NonNull
  public final MSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private FragmentBoyStrangerListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull LinearLayout llCity, @NonNull LinearLayout llTab,
      @NonNull GridView lvStranger, @NonNull MSmartRefreshLayout refreshLayout,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.llCity = llCity;
    this.llTab = llTab;
    this.lvStranger = lvStranger;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoyStrangerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoyStrangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout parameters; attaching is done by hand
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boy_stranger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoyStrangerListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // The lookup is typed as GridView despite the lv prefix; if a view of an incompatible class
      // had this ID, the assignment would throw ClassCastException rather than break out.
      id = R.id.lv_stranger;
      GridView lvStranger = rootView.findViewById(id);
      if (lvStranger == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, and must match the layout
      // exactly.
      id = R.id.refreshLayout;
      MSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all seven
      // lookups.
      return new FragmentBoyStrangerListBinding((LinearLayout) rootView, cb1, cb2, llCity, llTab,
          lvStranger, refreshLayout, tvCity);
    }
    // Example: with cb_1 through lv_stranger found but refreshLayout missing, id was last set to
    // R.id.refreshLayout, so the message names it and tv_city is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
