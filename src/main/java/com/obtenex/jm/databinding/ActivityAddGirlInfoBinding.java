/*
 * Gives typed access to the views of the activity_add_girl_info layout. Both inflate overloads
 * build the hierarchy and end in bind, which can also be called on a root inflated elsewhere. bind
 * looks for fourteen child IDs in a fixed order and returns an instance only when every lookup
 * succeeds. A single absent view makes it throw instead.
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

public final class ActivityAddGirlInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  /**
   * A TextView, not an EditText, like etWeight; code using these two fields gets only the TextView
   * API.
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
   * Private; instances come only from bind, after every argument has been found.
   */
  private ActivityAddGirlInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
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
  public static ActivityAddGirlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGirlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root. With true it would be the parent, and
    // bind would search and cast that. The parent still lets the inflater create fitting layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_girl_info, parent, false);
    // Calling with attachToParent true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGirlInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id changes just before each search, so at a break it identifies the absent view. Example: if
    // all views are found up to ll_wechat_title and tv_activity is missing, id is
    // R.id.tv_activity. tv_birth, tv_city, tv_target and tv_work are then skipped, so only that
    // first gap is reported.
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

      // Only reached when all fourteen lookups returned a view.
      return new ActivityAddGirlInfoBinding((LinearLayout) rootView, btCommit, etHeight, etInfo,
          etName, etWechat, etWeight, ivUploadPhoto, llWechat, llWechatTitle, tvActivity, tvBirth,
          tvCity, tvTarget, tvWork);
    }
    // The resource name makes the exception text say which view is absent instead of giving its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
