/*
 * Binds the views of layout item_cell, rooted at a RelativeLayout, to eleven typed fields: an
 * EditText, four ImageViews, a LinearLayout, a Switch, two TextViews and a plain View. inflate
 * creates the tree and passes its root to bind. bind resolves ten of the fields by ID and throws a
 * NullPointerException naming the first missing one. The eleventh field, rlCell, is not looked up
 * at all: it is the root itself, so rlCell and getRoot return the same object.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class ItemCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTagImage;

  @NonNull
  public final LinearLayout llValue;

  /**
   * Refers to the same object as rootView; bind sets it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlCell;

  @NonNull
  public final Switch sbSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * Five parameters are image or text views of the same type, so the argument order must match the
   * call in bind. A swap would compile but bind the wrong views.
   */
  private ItemCellBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivImage, @NonNull ImageView ivRightImage, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivTagImage, @NonNull LinearLayout llValue, @NonNull RelativeLayout rlCell,
      @NonNull Switch sbSwitch, @NonNull TextView tvContent, @NonNull TextView tvValue,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivImage = ivImage;
    this.ivRightImage = ivRightImage;
    this.ivSelectImage = ivSelectImage;
    this.ivTagImage = ivTagImage;
    this.llValue = llValue;
    this.rlCell = rlCell;
    this.sbSwitch = sbSwitch;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and false, so the root is detached and its root-element layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the RelativeLayout root that bind
    // casts twice. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups follow field order. If, for example, iv_image and tv_value are both missing, the
    // exception names iv_image.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag_image;
      ImageView ivTagImage = rootView.findViewById(id);
      if (ivTagImage == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root is reused directly. id still holds
      // R.id.ll_value, which is harmless because the next step overwrites it before any break can
      // happen. If the root is not a RelativeLayout, ClassCastException is thrown here, before
      // sb_switch is looked up.
      RelativeLayout rlCell = (RelativeLayout) rootView;

      id = R.id.sb_switch;
      Switch sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Looked up as a plain View, so a widget of any type with ID v_divider satisfies the check.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Every local is non-null here. rlCell and the first argument are the same root object.
      return new ItemCellBinding((RelativeLayout) rootView, etInput, ivImage, ivRightImage,
          ivSelectImage, ivTagImage, llValue, rlCell, sbSwitch, tvContent, tvValue, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
