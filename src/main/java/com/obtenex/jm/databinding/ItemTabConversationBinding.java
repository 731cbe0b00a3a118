/*
 * Binds the item_tab_conversation layout, a FrameLayout root with a StyleLinearLayout and two
 * TextViews located by id. inflate creates the tree and passes its root to bind, which returns a
 * binding only when all three views exist.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ItemTabConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyleLinearLayout llUnread;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final TextView text;

  /**
   * Private: bind is the only caller, and it calls only after confirming each argument is
   * non-null.
   */
  private ItemTabConversationBinding(@NonNull FrameLayout rootView,
      @NonNull StyleLinearLayout llUnread, @NonNull TextView rcUnreadMessage,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.llUnread = llUnread;
    this.rcUnreadMessage = rcUnreadMessage;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTabConversationBinding.bind(root);
  }

  @NonNull
  public static ItemTabConversationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Checked in the order ll_unread, rc_unread_message, text. The first absent one ends the block
    // and is the only id reported.
    missingId: {
      id = R.id.ll_unread;
      StyleLinearLayout llUnread = rootView.findViewById(id);
      if (llUnread == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = rootView.findViewById(id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, so bind expects this layout's
      // root rather than a view that merely contains it.
      return new ItemTabConversationBinding((FrameLayout) rootView, llUnread, rcUnreadMessage,
          text);
    }
    // getResourceName gives the id's package:type/entry name, such as one ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
