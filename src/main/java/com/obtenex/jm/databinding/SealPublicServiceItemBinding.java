/*
 * Binds a service list item rooted at a LinearLayout that holds an introduction text, a name text
 * and a portrait image. Callers inflate through either overload, both of which inflate detached
 * and end in bind, or bind an existing row view. bind resolves the three children in a fixed order
 * and throws a NullPointerException naming the first missing ID, so a returned binding has all
 * fields set.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

import io.rong.imkit.widget.AsyncImageView;

/**
 * View binding for the {@code seal_public_service_item} layout.
 */
public final class SealPublicServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView name;

  /**
   * Typed as AsyncImageView, so the view with this ID must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AsyncImageView portrait;

  private SealPublicServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduction, @NonNull TextView name, @NonNull AsyncImageView portrait) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.name = name;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealPublicServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealPublicServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done explicitly, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.seal_public_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealPublicServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a break id names the view that was not
    // found.
    missingId: {
      id = R.id.introduction;
      TextView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      // Only a TextView can satisfy this lookup, because the assignment casts the found view.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      AsyncImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout without a
      // check.
      return new SealPublicServiceItemBinding((LinearLayout) rootView, introduction, name,
          portrait);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
