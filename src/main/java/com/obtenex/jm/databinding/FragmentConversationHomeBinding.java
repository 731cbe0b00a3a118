/*
 * Binds the fragment_conversation_home layout, exposing a FrameLayout and a Material Components
 * TabLayout under a LinearLayout root. The inflate overloads inflate the layout and pass it to
 * bind, which finds both children by ID and builds the instance through the private constructor.
 * If either child is missing, bind throws with that ID's resource name, so a returned binding
 * always holds both views.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.jm.R;

public final class FragmentConversationHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConversation;

  @NonNull
  public final TabLayout tlConversation;

  private FragmentConversationHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConversation, @NonNull TabLayout tlConversation) {
    this.rootView = rootView;
    this.flConversation = flConversation;
    this.tlConversation = tlConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding the root to it is done
    // below when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_conversation;
      FrameLayout flConversation = rootView.findViewById(id);
      if (flConversation == null) {
        break missingId;
      }

      // The TabLayout is looked up after the FrameLayout, so when both are missing only
      // fl_conversation is named in the error.
      id = R.id.tl_conversation;
      TabLayout tlConversation = rootView.findViewById(id);
      if (tlConversation == null) {
        break missingId;
      }

      return new FragmentConversationHomeBinding((LinearLayout) rootView, flConversation,
          tlConversation);
    }
    // id is the last ID set before the break, so it names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
