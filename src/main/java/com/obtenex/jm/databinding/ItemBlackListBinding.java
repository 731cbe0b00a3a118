/*
 * Wraps the item_black_list layout, whose root is itself a UserInfoItemView, with no child views
 * bound, so the binding holds just that root. Unlike the other bindings, bind does no ID lookups;
 * it only checks the view for null and casts it.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.UserInfoItemView;

import java.util.Objects;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final UserInfoItemView rootView;

  private ItemBlackListBinding(@NonNull UserInfoItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UserInfoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the UserInfoItemView root that
    // bind casts. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Given null, this throws a NullPointerException with the message rootView. A non-null view of
    // another type instead fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemBlackListBinding((UserInfoItemView) rootView);
  }
}
