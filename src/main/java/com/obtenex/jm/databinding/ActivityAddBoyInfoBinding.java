/*
 * Gives typed access to the views of the activity_add_boy_info layout. The inflate methods build
 * the hierarchy and hand its root to bind, which can also take a root inflated elsewhere. bind
 * searches for the fourteen child IDs one after another and constructs the object only if each is
 * found. Otherwise it throws, so no instance with a missing view is ever returned.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ActivityAddBoyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  /**
   * Declared as TextView, not EditText, so only the TextView API is available through this field.
   * The same holds for etWeight.
   */
  @NonNull
  public final TextView etHeight;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final ImageView ivUploadPhoto;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatTitle;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvWork;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityAddBoyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull TextView etHeight, @NonNull EditText etInfo, @NonNull EditText etName,
      @NonNull EditText etWechat, @NonNull TextView etWeight, @NonNull ImageView ivUploadPhoto,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWechatTitle,
      @NonNull TextView tvActivity, @NonNull TextView tvBirth, @NonNull TextView tvCity,
      @NonNull TextView tvTarget, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etHeight = etHeight;
    this.etInfo = etInfo;
    this.etName = etName;
    this.etWechat = etWechat;
    this.etWeight = etWeight;
    this.ivUploadPhoto = ivUploadPhoto;
    this.llWechat = llWechat;
    this.llWechatTitle = llWechatTitle;
    this.tvActivity = tvActivity;
    this.tvBirth = tvBirth;
    this.tvCity = tvCity;
    this.tvTarget = tvTarget;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBoyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBoyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate returns the parent instead of
    // the layout root, which bind would then search and cast. Giving the parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_boy_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBoyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Because id is updated before every search, a break leaves it holding the missing ID.
    // Example: if bt_commit and et_height are found but et_info is missing, id is R.id.et_info at
    // the break. The remaining eleven IDs are never searched, so a layout missing several views
    // reports just the first.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_height;
      TextView etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextView etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo;
      ImageView ivUploadPhoto = rootView.findViewById(id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_title;
      LinearLayout llWechatTitle = rootView.findViewById(id);
      if (llWechatTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      return new ActivityAddBoyInfoBinding((LinearLayout) rootView, btCommit, etHeight, etInfo,
          etName, etWechat, etWeight, ivUploadPhoto, llWechat, llWechatTitle, tvActivity, tvBirth,
          tvCity, tvTarget, tvWork);
    }
    // getResourceName gives the package-qualified name, so the message names the view instead of
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
