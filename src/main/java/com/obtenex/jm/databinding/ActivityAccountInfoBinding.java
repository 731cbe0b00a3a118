/*
 * Gives typed access to the views of the activity_account_info layout. Either inflate method
 * builds the hierarchy and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up all fourteen child IDs in a fixed order and constructs the object only
 * when every one is found. Otherwise it throws, so a returned instance never holds a null field.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.CellView;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView cvActivity;

  @NonNull
  public final CellView cvBirthday;

  @NonNull
  public final CellView cvCity;

  @NonNull
  public final CellView cvHeight;

  @NonNull
  public final CellView cvName;

  @NonNull
  public final CellView cvTarget;

  @NonNull
  public final CellView cvWeight;

  @NonNull
  public final CellView cvWork;

  @NonNull
  public final EditText editBio;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been checked.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull CellView cvActivity,
      @NonNull CellView cvBirthday, @NonNull CellView cvCity, @NonNull CellView cvHeight,
      @NonNull CellView cvName, @NonNull CellView cvTarget, @NonNull CellView cvWeight,
      @NonNull CellView cvWork, @NonNull EditText editBio, @NonNull EditText etWechat,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llHeader, @NonNull TextView tvComment,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvActivity = cvActivity;
    this.cvBirthday = cvBirthday;
    this.cvCity = cvCity;
    this.cvHeight = cvHeight;
    this.cvName = cvName;
    this.cvTarget = cvTarget;
    this.cvWeight = cvWeight;
    this.cvWork = cvWork;
    this.editBio = editBio;
    this.etWechat = etWechat;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.tvComment = tvComment;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout root, and bind would search and cast the wrong view. Passing the parent still
    // lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup, so when a break happens it still holds the ID that was not
    // found. Example: if cv_activity is found and cv_birthday is not, id equals R.id.cv_birthday
    // at the break, and cv_city onward are never searched, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.cv_activity;
      CellView cvActivity = rootView.findViewById(id);
      if (cvActivity == null) {
        break missingId;
      }

      id = R.id.cv_birthday;
      CellView cvBirthday = rootView.findViewById(id);
      if (cvBirthday == null) {
        break missingId;
      }

      id = R.id.cv_city;
      CellView cvCity = rootView.findViewById(id);
      if (cvCity == null) {
        break missingId;
      }

      id = R.id.cv_height;
      CellView cvHeight = rootView.findViewById(id);
      if (cvHeight == null) {
        break missingId;
      }

      id = R.id.cv_name;
      CellView cvName = rootView.findViewById(id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.cv_target;
      CellView cvTarget = rootView.findViewById(id);
      if (cvTarget == null) {
        break missingId;
      }

      id = R.id.cv_weight;
      CellView cvWeight = rootView.findViewById(id);
      if (cvWeight == null) {
        break missingId;
      }

      id = R.id.cv_work;
      CellView cvWork = rootView.findViewById(id);
      if (cvWork == null) {
        break missingId;
      }

      id = R.id.edit_bio;
      EditText editBio = rootView.findViewById(id);
      if (editBio == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, cvActivity, cvBirthday, cvCity,
          cvHeight, cvName, cvTarget, cvWeight, cvWork, editBio, etWechat, ivHeader, llHeader,
          tvComment, tvStatus);
    }
    // Turns the numeric ID into its resource name so the exception text identifies the view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
