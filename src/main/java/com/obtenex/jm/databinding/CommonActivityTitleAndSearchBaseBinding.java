/*
 * Provides typed references to the two required children of the
 * common_activity_title_and_search_base layout: a FrameLayout container and a search TextView.
 * bind resolves them in that order beneath a LinearLayout root and throws a NullPointerException
 * naming the first absent id. The inflate overloads only create the tree and hand it to bind.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class CommonActivityTitleAndSearchBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout type is enforced at lookup, so a view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout titleAndSearchContainer;

  @NonNull
  public final TextView titleAndSearchTvSearch;

  private CommonActivityTitleAndSearchBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleAndSearchContainer, @NonNull TextView titleAndSearchTvSearch) {
    this.rootView = rootView;
    this.titleAndSearchContainer = titleAndSearchContainer;
    this.titleAndSearchTvSearch = titleAndSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root; adding it to parent happens
    // next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_title_and_search_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the container is missing, the search view is not looked up and the exception names
    // title_and_search_container.
    missingId: {
      id = R.id.title_and_search_container;
      FrameLayout titleAndSearchContainer = rootView.findViewById(id);
      if (titleAndSearchContainer == null) {
        break missingId;
      }

      id = R.id.title_and_search_tv_search;
      TextView titleAndSearchTvSearch = rootView.findViewById(id);
      if (titleAndSearchTvSearch == null) {
        break missingId;
      }

      return new CommonActivityTitleAndSearchBaseBinding((LinearLayout) rootView,
          titleAndSearchContainer, titleAndSearchTvSearch);
    }
    // getResourceName gives the package:id/entry form of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
