/*
 * Binds the activity_setting layout's views to typed fields under a LinearLayout root: a Button,
 * six CellView rows from the app's own view package, a SwitchCompat and a TextView. inflate builds
 * the view tree and forwards its root to bind, which resolves the nine views by id one after
 * another. The binding is constructed only when none is missing. A missing view stops the whole
 * bind with an exception naming the id, so a layout change that drops or renames one of these ids
 * fails at bind time rather than later at use.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.CellView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CellView clPhoneNum;

  @NonNull
  public final CellView sivBlacklist;

  @NonNull
  public final CellView sivClearCache;

  @NonNull
  public final CellView sivMoreSet;

  @NonNull
  public final CellView sivSafe;

  @NonNull
  public final CellView sivShowNewMsg;

  @NonNull
  public final SwitchCompat switchLock;

  @NonNull
  public final TextView tv1;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull CellView clPhoneNum, @NonNull CellView sivBlacklist, @NonNull CellView sivClearCache,
      @NonNull CellView sivMoreSet, @NonNull CellView sivSafe, @NonNull CellView sivShowNewMsg,
      @NonNull SwitchCompat switchLock, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clPhoneNum = clPhoneNum;
    this.sivBlacklist = sivBlacklist;
    this.sivClearCache = sivClearCache;
    this.sivMoreSet = sivMoreSet;
    this.sivSafe = sivSafe;
    this.sivShowNewMsg = sivShowNewMsg;
    this.switchLock = switchLock;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so inflate returns the inflated root rather than
    // the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_phone_num;
      // CellView is looked up like any platform view. findViewById's generic result is cast to the
      // declared variable type, so a view with this id of another class throws ClassCastException.
      CellView clPhoneNum = rootView.findViewById(id);
      if (clPhoneNum == null) {
        break missingId;
      }

      id = R.id.siv_blacklist;
      CellView sivBlacklist = rootView.findViewById(id);
      if (sivBlacklist == null) {
        break missingId;
      }

      id = R.id.siv_clear_cache;
      CellView sivClearCache = rootView.findViewById(id);
      if (sivClearCache == null) {
        break missingId;
      }

      id = R.id.siv_more_set;
      CellView sivMoreSet = rootView.findViewById(id);
      if (sivMoreSet == null) {
        break missingId;
      }

      id = R.id.siv_safe;
      CellView sivSafe = rootView.findViewById(id);
      if (sivSafe == null) {
        break missingId;
      }

      id = R.id.siv_show_new_msg;
      CellView sivShowNewMsg = rootView.findViewById(id);
      if (sivShowNewMsg == null) {
        break missingId;
      }

      id = R.id.switch_lock;
      SwitchCompat switchLock = rootView.findViewById(id);
      if (switchLock == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, clPhoneNum, sivBlacklist,
          sivClearCache, sivMoreSet, sivSafe, sivShowNewMsg, switchLock, tv1);
    }
    // The message carries the resource name rather than the raw integer, so the missing id can be
    // read directly from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
