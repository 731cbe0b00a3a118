/*
 * Binds the conversation list layout, holding its root RelativeLayout plus the empty-state views,
 * the list, the refresh layout and the status bar with its image and text. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, and hand the root to bind. bind
 * takes rcContent from the root itself rather than searching for it, then resolves the seven
 * remaining children in declared order, stopping at the first missing ID with a
 * NullPointerException that names it. Once built, the binding's fields all point into the view
 * tree that getRoot returns.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

import io.rong.imkit.widget.RongSwipeRefreshLayout;

/**
 * View binding for the {@code rc_fr_conversationlist} layout.
 */
public final class RcFrConversationlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root here, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rcContent;

  @NonNull
  public final LinearLayout rcConversationListEmptyLayout;

  @NonNull
  public final TextView rcEmptyTv;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final RongSwipeRefreshLayout rcRefresh;

  @NonNull
  public final LinearLayout rcStatusBar;

  @NonNull
  public final ImageView rcStatusBarImage;

  @NonNull
  public final TextView rcStatusBarText;

  private RcFrConversationlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rcContent, @NonNull LinearLayout rcConversationListEmptyLayout,
      @NonNull TextView rcEmptyTv, @NonNull ListView rcList,
      @NonNull RongSwipeRefreshLayout rcRefresh, @NonNull LinearLayout rcStatusBar,
      @NonNull ImageView rcStatusBarImage, @NonNull TextView rcStatusBarText) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcConversationListEmptyLayout = rcConversationListEmptyLayout;
    this.rcEmptyTv = rcEmptyTv;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
    this.rcStatusBar = rcStatusBar;
    this.rcStatusBarImage = rcStatusBarImage;
    this.rcStatusBarText = rcStatusBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_fr_conversationlist, parent, false);
    // Parent is dereferenced only in this branch, so a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFrConversationlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as rcContent, so this cast runs before any lookup and needs no ID check;
      // a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rcContent = (RelativeLayout) rootView;

      // Lookups run in this order and the first null ends the block, so if both rc_list and
      // rc_status_bar are absent only rc_list is reported.
      id = R.id.rc_conversation_list_empty_layout;
      LinearLayout rcConversationListEmptyLayout = rootView.findViewById(id);
      if (rcConversationListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = rootView.findViewById(id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      RongSwipeRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_status_bar;
      LinearLayout rcStatusBar = rootView.findViewById(id);
      if (rcStatusBar == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_image;
      ImageView rcStatusBarImage = rootView.findViewById(id);
      if (rcStatusBarImage == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_text;
      TextView rcStatusBarText = rootView.findViewById(id);
      if (rcStatusBarText == null) {
        break missingId;
      }

      return new RcFrConversationlistBinding((RelativeLayout) rootView, rcContent,
          rcConversationListEmptyLayout, rcEmptyTv, rcList, rcRefresh, rcStatusBar,
          rcStatusBarImage, rcStatusBarText);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
