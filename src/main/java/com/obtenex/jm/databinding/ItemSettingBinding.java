/*
 * Gives typed access to the views of one item_setting layout: inflate builds the tree and passes
 * its root to bind, which looks up eight child views by id in a fixed order and stores them in
 * final fields. The binding holds only references into that tree, and getRoot returns its
 * RelativeLayout root. If any id is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.switchbutton.SwitchButton;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTagImage;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, after every view passed here has been checked
   * non-null.
   */
  private ItemSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivTagImage, @NonNull SwitchButton sbSwitch, @NonNull TextView tvContent,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRightImage = ivRightImage;
    this.ivSelectImage = ivSelectImage;
    this.ivTagImage = ivTagImage;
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
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while returning the layout root itself, which is what bind needs. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSettingBinding.bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so the first absent
    // id in this order is the one reported: if only iv_right_image is missing, the message ends in
    // id/iv_right_image.
    missingId: {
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

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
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
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView is a RelativeLayout.
      return new ItemSettingBinding((RelativeLayout) rootView, ivImage, ivRightImage, ivSelectImage,
          ivTagImage, sbSwitch, tvContent, tvValue, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
