/*
 * Binds the activity_red_packet_list layout, whose root must be a LinearLayout, to its single
 * ListView. inflate produces a detached tree, optionally adds it to the parent, and passes it to
 * bind. bind either wraps the root and list or throws a NullPointerException naming ls.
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

public final class ActivityRedPacketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ls;

  /**
   * Private. The only caller is bind, after the ListView lookup has succeeded.
   */
  private ActivityRedPacketListBinding(@NonNull LinearLayout rootView, @NonNull ListView ls) {
    this.rootView = rootView;
    this.ls = ls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.ls;
      ListView ls = rootView.findViewById(id);
      if (ls == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a different root type in the layout fails here
      // with ClassCastException before any binding exists.
      return new ActivityRedPacketListBinding((LinearLayout) rootView, ls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
