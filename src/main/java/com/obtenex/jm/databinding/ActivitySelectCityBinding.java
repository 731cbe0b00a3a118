/*
 * Holds typed references to the city and province list views of the activity_select_city layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, which looks each view up
 * by id and throws with the missing id's resource name rather than return a partly filled binding.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final ListView lvProvince;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCity,
      @NonNull ListView lvProvince) {
    this.rootView = rootView;
    this.lvCity = lvCity;
    this.lvProvince = lvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than the
    // parent. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.lv_city;
      ListView lvCity = rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_province;
      ListView lvProvince = rootView.findViewById(id);
      if (lvProvince == null) {
        break missingId;
      }

      return new ActivitySelectCityBinding((LinearLayout) rootView, lvCity, lvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
