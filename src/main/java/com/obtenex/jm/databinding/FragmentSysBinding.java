/*
 * Binds the views of layout fragment_sys, whose root is a LinearLayout, to eighteen typed fields.
 * Most fields come in triples that share a base name and end with no suffix, 1 or 2: item
 * container, left image, unread text, unread icon and unread frame. rcContent has one extra copy,
 * and rcHd has none. inflate builds the tree and passes its root to bind. bind looks up every
 * child by ID in a fixed order and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

/**
 * Each field is final and set once by the private constructor, so a binding never changes which
 * view a field points to after bind returns.
 */
public final class FragmentSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final TextView rcContent1;

  @NonNull
  public final TextView rcHd;

  @NonNull
  public final RelativeLayout rcItemConversation;

  @NonNull
  public final RelativeLayout rcItemConversation1;

  @NonNull
  public final RelativeLayout rcItemConversation2;

  @NonNull
  public final ImageView rcLeft;

  @NonNull
  public final ImageView rcLeft1;

  @NonNull
  public final ImageView rcLeft2;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final TextView rcUnreadMessage1;

  @NonNull
  public final TextView rcUnreadMessage2;

  @NonNull
  public final ImageView rcUnreadMessageIcon;

  @NonNull
  public final ImageView rcUnreadMessageIcon1;

  @NonNull
  public final ImageView rcUnreadMessageIcon2;

  @NonNull
  public final FrameLayout rcUnreadViewLeft;

  @NonNull
  public final FrameLayout rcUnreadViewLeft1;

  @NonNull
  public final FrameLayout rcUnreadViewLeft2;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, so
   * swapping two of them would still compile but would bind the wrong views, for example rcLeft1
   * and rcLeft2.
   */
  private FragmentSysBinding(@NonNull LinearLayout rootView, @NonNull TextView rcContent,
      @NonNull TextView rcContent1, @NonNull TextView rcHd,
      @NonNull RelativeLayout rcItemConversation, @NonNull RelativeLayout rcItemConversation1,
      @NonNull RelativeLayout rcItemConversation2, @NonNull ImageView rcLeft,
      @NonNull ImageView rcLeft1, @NonNull ImageView rcLeft2, @NonNull TextView rcUnreadMessage,
      @NonNull TextView rcUnreadMessage1, @NonNull TextView rcUnreadMessage2,
      @NonNull ImageView rcUnreadMessageIcon, @NonNull ImageView rcUnreadMessageIcon1,
      @NonNull ImageView rcUnreadMessageIcon2, @NonNull FrameLayout rcUnreadViewLeft,
      @NonNull FrameLayout rcUnreadViewLeft1, @NonNull FrameLayout rcUnreadViewLeft2) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcContent1 = rcContent1;
    this.rcHd = rcHd;
    this.rcItemConversation = rcItemConversation;
    this.rcItemConversation1 = rcItemConversation1;
    this.rcItemConversation2 = rcItemConversation2;
    this.rcLeft = rcLeft;
    this.rcLeft1 = rcLeft1;
    this.rcLeft2 = rcLeft2;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessage1 = rcUnreadMessage1;
    this.rcUnreadMessage2 = rcUnreadMessage2;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
    this.rcUnreadMessageIcon1 = rcUnreadMessageIcon1;
    this.rcUnreadMessageIcon2 = rcUnreadMessageIcon2;
    this.rcUnreadViewLeft = rcUnreadViewLeft;
    this.rcUnreadViewLeft1 = rcUnreadViewLeft1;
    this.rcUnreadViewLeft2 = rcUnreadViewLeft2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is created with no parent, so layout
   * params declared on the root element are not applied and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the LinearLayout root itself. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSysBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in the order the fields are declared. When several views are absent, the
    // exception reports the earliest one in that order; for example, if both rc_hd and rc_left2
    // are missing, the message names rc_hd.
    missingId: {
      // findViewById checks rootView and its descendants. Assigning the result to a typed local
      // throws ClassCastException if the view with that ID has a different type.
      id = R.id.rc_content;
      TextView rcContent = rootView.findViewById(id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_content1;
      TextView rcContent1 = rootView.findViewById(id);
      if (rcContent1 == null) {
        break missingId;
      }

      id = R.id.rc_hd;
      TextView rcHd = rootView.findViewById(id);
      if (rcHd == null) {
        break missingId;
      }

      id = R.id.rc_item_conversation;
      RelativeLayout rcItemConversation = rootView.findViewById(id);
      if (rcItemConversation == null) {
        break missingId;
      }

      id = R.id.rc_item_conversation1;
      RelativeLayout rcItemConversation1 = rootView.findViewById(id);
      if (rcItemConversation1 == null) {
        break missingId;
      }

      id = R.id.rc_item_conversation2;
      RelativeLayout rcItemConversation2 = rootView.findViewById(id);
      if (rcItemConversation2 == null) {
        break missingId;
      }

      id = R.id.rc_left;
      ImageView rcLeft = rootView.findViewById(id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_left1;
      ImageView rcLeft1 = rootView.findViewById(id);
      if (rcLeft1 == null) {
        break missingId;
      }

      id = R.id.rc_left2;
      ImageView rcLeft2 = rootView.findViewById(id);
      if (rcLeft2 == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = rootView.findViewById(id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.rc_unread_message1;
      TextView rcUnreadMessage1 = rootView.findViewById(id);
      if (rcUnreadMessage1 == null) {
        break missingId;
      }

      id = R.id.rc_unread_message2;
      TextView rcUnreadMessage2 = rootView.findViewById(id);
      if (rcUnreadMessage2 == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon;
      ImageView rcUnreadMessageIcon = rootView.findViewById(id);
      if (rcUnreadMessageIcon == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon1;
      ImageView rcUnreadMessageIcon1 = rootView.findViewById(id);
      if (rcUnreadMessageIcon1 == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon2;
      ImageView rcUnreadMessageIcon2 = rootView.findViewById(id);
      if (rcUnreadMessageIcon2 == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_left;
      FrameLayout rcUnreadViewLeft = rootView.findViewById(id);
      if (rcUnreadViewLeft == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_left1;
      FrameLayout rcUnreadViewLeft1 = rootView.findViewById(id);
      if (rcUnreadViewLeft1 == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_left2;
      FrameLayout rcUnreadViewLeft2 = rootView.findViewById(id);
      if (rcUnreadViewLeft2 == null) {
        break missingId;
      }

      // All eighteen locals are non-null at this point. The root cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new FragmentSysBinding((LinearLayout) rootView, rcContent, rcContent1, rcHd,
          rcItemConversation, rcItemConversation1, rcItemConversation2, rcLeft, rcLeft1, rcLeft2,
          rcUnreadMessage, rcUnreadMessage1, rcUnreadMessage2, rcUnreadMessageIcon,
          rcUnreadMessageIcon1, rcUnreadMessageIcon2, rcUnreadViewLeft, rcUnreadViewLeft1,
          rcUnreadViewLeft2);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    // getResourceName turns that ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
