package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

import io.rong.imkit.widget.AsyncImageView;

public final class ActivityEditUserDescribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etMore;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final AsyncImageView ivPhoto;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvRegion;

  private ActivityEditUserDescribeBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDisplayName, @NonNull EditText etMore, @NonNull EditText etPhone,
      @NonNull FrameLayout flMore, @NonNull AsyncImageView ivPhoto, @NonNull TextView tvMoreNum,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etDisplayName = etDisplayName;
    this.etMore = etMore;
    this.etPhone = etPhone;
    this.flMore = flMore;
    this.ivPhoto = ivPhoto;
    this.tvMoreNum = tvMoreNum;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give it no layout params, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root but still uses parent to build its layout
    // params. The explicit addView below attaches it, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_edit_user_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return with id holding the resource id that was not found. The
    // code after this block is reached only that way, because the block ends in a return.
    missingId: {
      id = R.id.et_display_name;
      EditText etDisplayName = rootView.findViewById(id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.et_more;
      EditText etMore = rootView.findViewById(id);
      if (etMore == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AsyncImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = rootView.findViewById(id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type raises
      // ClassCastException here, not a missing-id error.
      return new ActivityEditUserDescribeBinding((ScrollView) rootView, etDisplayName, etMore,
          etPhone, flMore, ivPhoto, tvMoreNum, tvRegion);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing et_more field
    // is reported by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
