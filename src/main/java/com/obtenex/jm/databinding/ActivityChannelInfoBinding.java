/*
 * Gives typed access to the commit button and the sivChannel CellView of the activity_channel_info
 * layout. Both inflate methods end in bind, which returns an instance only when both IDs are
 * found. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.CellView;

public final class ActivityChannelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CellView sivChannel;

  private ActivityChannelInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CellView sivChannel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.sivChannel = sivChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root, not the parent. The parent only supplies
    // layout params here, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The lookup order matters for reporting. With both views absent, only btn_commit is named,
    // since the break comes before siv_channel is searched.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.siv_channel;
      CellView sivChannel = rootView.findViewById(id);
      if (sivChannel == null) {
        break missingId;
      }

      return new ActivityChannelInfoBinding((LinearLayout) rootView, btnCommit, sivChannel);
    }
    // Converts the ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
