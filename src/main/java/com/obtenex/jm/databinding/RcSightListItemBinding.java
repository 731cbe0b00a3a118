/*
 * Binds a list item layout rooted at a RelativeLayout that holds a title, a detail text, a divider
 * and a portrait image view. Callers inflate through either inflate overload, both of which
 * inflate detached and call bind, or bind a recycled row view directly. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

import io.rong.imkit.widget.AsyncImageView;

/**
 * View binding for the {@code rc_sight_list_item} layout.
 */
public final class RcSightListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcDetail;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View rcDivider;

  @NonNull
  public final AsyncImageView rcPortrait;

  @NonNull
  public final TextView rcTitle;

  private RcSightListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView rcDetail,
      @NonNull View rcDivider, @NonNull AsyncImageView rcPortrait, @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcDetail = rcDetail;
    this.rcDivider = rcDivider;
    this.rcPortrait = rcPortrait;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcSightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcSightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout parameters; adding it to the parent
    // is left to the branch below.
    View root = inflater.inflate(R.layout.rc_sight_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcSightListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so on a break id is the ID of the view that was
    // not found.
    missingId: {
      id = R.id.rc_detail;
      TextView rcDetail = rootView.findViewById(id);
      if (rcDetail == null) {
        break missingId;
      }

      id = R.id.rc_divider;
      View rcDivider = rootView.findViewById(id);
      if (rcDivider == null) {
        break missingId;
      }

      id = R.id.rc_portrait;
      // findViewById is generic, so the assignment casts the found view to AsyncImageView; a view
      // of another type with this ID throws ClassCastException rather than the missing-ID error.
      AsyncImageView rcPortrait = rootView.findViewById(id);
      if (rcPortrait == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to RelativeLayout without a
      // check.
      return new RcSightListItemBinding((RelativeLayout) rootView, rcDetail, rcDivider,
          rcPortrait, rcTitle);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
