/*
 * Binds a layout made of a single TextView that serves as both root and message view. Inflation is
 * detached with optional explicit attaching, and bind only null-checks and casts the given view,
 * with no lookup by ID.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

/**
 * View binding for the {@code rc_group_regular_clear_notification_message} layout.
 */
public final class RcGroupRegularClearNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView object as rootView, exposed under the message name.
   */
  @NonNull
  public final TextView rcMsg;

  private RcGroupRegularClearNotificationMessageBinding(@NonNull TextView rootView,
      @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_group_regular_clear_notification_message, parent, false);
    // Attaching needs a non-null parent; through inflate(inflater) the flag is false and parent is
    // never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments come from this single cast, so rootView and rcMsg are always the
    // same view.
    TextView rcmsg = (TextView) rootView;

    return new RcGroupRegularClearNotificationMessageBinding((TextView) rootView, rcmsg);
  }
}
