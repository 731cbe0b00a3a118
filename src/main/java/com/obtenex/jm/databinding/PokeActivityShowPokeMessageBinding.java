/*
 * Holds typed references to the seven views of poke_activity_show_poke_message under a
 * RelativeLayout root: a start-chat ImageView, two LinearLayout containers, a
 * SelectableRoundedImageView avatar and three TextViews. Both inflate overloads hand the inflated
 * tree to bind, which resolves each ID once in a fixed order and throws at the first one that is
 * absent. The holder therefore exists only when all seven views are present. Callers then reach
 * the views through the public final fields and the root through getRoot.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.SelectableRoundedImageView;

public final class PokeActivityShowPokeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pokeIvPokeStartChat;

  @NonNull
  public final LinearLayout pokeLlPokeIgnoreContainer;

  @NonNull
  public final LinearLayout pokeLlPokeStartChatContainer;

  /**
   * Typed as the app's SelectableRoundedImageView, so the view with this ID must be of that class
   * or a subclass, or the cast at lookup fails.
   */
  @NonNull
  public final SelectableRoundedImageView pokeSivUserAvatar;

  @NonNull
  public final TextView pokeTvInviteGroupName;

  @NonNull
  public final TextView pokeTvInviteName;

  @NonNull
  public final TextView pokeTvPokeMessage;

  private PokeActivityShowPokeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pokeIvPokeStartChat, @NonNull LinearLayout pokeLlPokeIgnoreContainer,
      @NonNull LinearLayout pokeLlPokeStartChatContainer,
      @NonNull SelectableRoundedImageView pokeSivUserAvatar,
      @NonNull TextView pokeTvInviteGroupName, @NonNull TextView pokeTvInviteName,
      @NonNull TextView pokeTvPokeMessage) {
    this.rootView = rootView;
    this.pokeIvPokeStartChat = pokeIvPokeStartChat;
    this.pokeLlPokeIgnoreContainer = pokeLlPokeIgnoreContainer;
    this.pokeLlPokeStartChatContainer = pokeLlPokeStartChatContainer;
    this.pokeSivUserAvatar = pokeSivUserAvatar;
    this.pokeTvInviteGroupName = pokeTvInviteGroupName;
    this.pokeTvInviteName = pokeTvInviteName;
    this.pokeTvPokeMessage = pokeTvPokeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokeActivityShowPokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokeActivityShowPokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated RelativeLayout is returned rather than parent;
    // attachToParent is applied by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.poke_activity_show_poke_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokeActivityShowPokeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order affects only the error: for example, if both the avatar and the message text are
      // absent, the block exits at poke_siv_user_avatar and only that ID is reported.
      id = R.id.poke_iv_poke_start_chat;
      ImageView pokeIvPokeStartChat = rootView.findViewById(id);
      if (pokeIvPokeStartChat == null) {
        break missingId;
      }

      id = R.id.poke_ll_poke_ignore_container;
      LinearLayout pokeLlPokeIgnoreContainer = rootView.findViewById(id);
      if (pokeLlPokeIgnoreContainer == null) {
        break missingId;
      }

      id = R.id.poke_ll_poke_start_chat_container;
      LinearLayout pokeLlPokeStartChatContainer = rootView.findViewById(id);
      if (pokeLlPokeStartChatContainer == null) {
        break missingId;
      }

      id = R.id.poke_siv_user_avatar;
      SelectableRoundedImageView pokeSivUserAvatar = rootView.findViewById(id);
      if (pokeSivUserAvatar == null) {
        break missingId;
      }

      id = R.id.poke_tv_invite_group_name;
      TextView pokeTvInviteGroupName = rootView.findViewById(id);
      if (pokeTvInviteGroupName == null) {
        break missingId;
      }

      id = R.id.poke_tv_invite_name;
      TextView pokeTvInviteName = rootView.findViewById(id);
      if (pokeTvInviteName == null) {
        break missingId;
      }

      id = R.id.poke_tv_poke_message;
      TextView pokeTvPokeMessage = rootView.findViewById(id);
      if (pokeTvPokeMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so a root of another type throws ClassCastException
      // only after every child lookup has succeeded.
      return new PokeActivityShowPokeMessageBinding((RelativeLayout) rootView, pokeIvPokeStartChat,
          pokeLlPokeIgnoreContainer, pokeLlPokeStartChatContainer, pokeSivUserAvatar,
          pokeTvInviteGroupName, pokeTvInviteName, pokeTvPokeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
