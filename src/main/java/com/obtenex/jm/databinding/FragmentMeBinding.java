/*
 * Binds the fragment_me layout, exposing its LinearLayout root and 42 child views as final fields.
 * The inflate methods inflate the layout without attaching it, optionally add it to the given
 * parent, then delegate to bind. bind searches the root for each child ID in the order the fields
 * are declared. The private constructor runs only after every lookup succeeds, so no field is null
 * on a returned object. When an ID is absent, bind stops at once and throws a NullPointerException
 * naming that ID's resource; later IDs are not checked.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.CellView;
import com.obtenex.jm.ui.view.TagView;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView cellAbout;

  @NonNull
  public final CellView cellAccount;

  @NonNull
  public final CellView cellAdvise;

  /**
   * Held as a LinearLayout, not a CellView like most cell_ fields, so the view with ID cell_invite
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout cellInvite;

  @NonNull
  public final CellView cellService;

  @NonNull
  public final CellView cellSetting;

  @NonNull
  public final CellView cellSySetting;

  /**
   * Typed as TextView even though its ID starts with cell_; the view at cell_upload_video must be
   * a TextView or subclass.
   */
  @NonNull
  public final TextView cellUploadVideo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivFlagVip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivReal1;

  @NonNull
  public final ImageView ivReal2;

  @NonNull
  public final ImageView ivReal3;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTagSex;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llBi;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * The only field typed as StyleLinearLayout; a plain LinearLayout at ll_jm_real would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final StyleLinearLayout llJmReal;

  @NonNull
  public final LinearLayout llPv1;

  @NonNull
  public final LinearLayout llPv2;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final LinearLayout llSyAll;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * tag1 to tag3 are each looked up on their own, so a layout offering only two tag views fails at
   * tag_3.
   */
  @NonNull
  public final TagView tag1;

  @NonNull
  public final TagView tag2;

  @NonNull
  public final TagView tag3;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAlbumEmpty;

  @NonNull
  public final TextView tvAvatarStatus;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvJmReal;

  @NonNull
  public final TextView tvSyEmpty;

  @NonNull
  public final TextView tvUploadPhoto;

  /**
   * Declared as a plain View, so any view class at v_divider is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View vDivider;

  /**
   * Takes the root first and then the children in the same order bind finds them; it stores the
   * references without checking them, relying on bind.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull CellView cellAbout,
      @NonNull CellView cellAccount, @NonNull CellView cellAdvise,
      @NonNull LinearLayout cellInvite, @NonNull CellView cellService,
      @NonNull CellView cellSetting, @NonNull CellView cellSySetting,
      @NonNull TextView cellUploadVideo, @NonNull ImageView iv1, @NonNull ImageView ivFlagVip,
      @NonNull ImageView ivHeader, @NonNull ImageView ivReal1, @NonNull ImageView ivReal2,
      @NonNull ImageView ivReal3, @NonNull ImageView ivSelectImage, @NonNull ImageView ivTagSex,
      @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llBi,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHistory, @NonNull StyleLinearLayout llJmReal,
      @NonNull LinearLayout llPv1, @NonNull LinearLayout llPv2, @NonNull LinearLayout llSy,
      @NonNull LinearLayout llSyAll, @NonNull LinearLayout llValue, @NonNull LinearLayout llWallet,
      @NonNull TagView tag1, @NonNull TagView tag2, @NonNull TagView tag3,
      @NonNull TextView tvAccountName, @NonNull TextView tvAlbumEmpty,
      @NonNull TextView tvAvatarStatus, @NonNull TextView tvBi, @NonNull TextView tvContent,
      @NonNull TextView tvInviteNum, @NonNull TextView tvInviteTip, @NonNull TextView tvJmReal,
      @NonNull TextView tvSyEmpty, @NonNull TextView tvUploadPhoto, @NonNull View vDivider) {
    // Plain field assignments with no side effects, so the cost of binding is the 42 lookups in
    // bind.
    this.rootView = rootView;
    this.cellAbout = cellAbout;
    this.cellAccount = cellAccount;
    this.cellAdvise = cellAdvise;
    this.cellInvite = cellInvite;
    this.cellService = cellService;
    this.cellSetting = cellSetting;
    this.cellSySetting = cellSySetting;
    this.cellUploadVideo = cellUploadVideo;
    this.iv1 = iv1;
    this.ivFlagVip = ivFlagVip;
    this.ivHeader = ivHeader;
    this.ivReal1 = ivReal1;
    this.ivReal2 = ivReal2;
    this.ivReal3 = ivReal3;
    this.ivSelectImage = ivSelectImage;
    this.ivTagSex = ivTagSex;
    this.llAccountInfo = llAccountInfo;
    this.llBi = llBi;
    this.llFlag = llFlag;
    this.llHeader = llHeader;
    this.llHistory = llHistory;
    this.llJmReal = llJmReal;
    this.llPv1 = llPv1;
    this.llPv2 = llPv2;
    this.llSy = llSy;
    this.llSyAll = llSyAll;
    this.llValue = llValue;
    this.llWallet = llWallet;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvAccountName = tvAccountName;
    this.tvAlbumEmpty = tvAlbumEmpty;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvBi = tvBi;
    this.tvContent = tvContent;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteTip = tvInviteTip;
    this.tvJmReal = tvJmReal;
    this.tvSyEmpty = tvSyEmpty;
    this.tvUploadPhoto = tvUploadPhoto;
    this.vDivider = vDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies the root's layout parameters and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the parent serves only for layout parameters
    // until the addView below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a check fails, the break leaves this variable holding
    // exactly that ID for the error message below.
    int id;
    // Every path through this block either returns a new binding or breaks out to the throw after
    // it.
    missingId: {
      id = R.id.cell_about;
      // findViewById is generic in its returned type, so a view of the wrong class at this ID
      // fails here with ClassCastException rather than at the null check.
      CellView cellAbout = rootView.findViewById(id);
      if (cellAbout == null) {
        break missingId;
      }

      id = R.id.cell_account;
      CellView cellAccount = rootView.findViewById(id);
      if (cellAccount == null) {
        break missingId;
      }

      id = R.id.cell_advise;
      CellView cellAdvise = rootView.findViewById(id);
      if (cellAdvise == null) {
        break missingId;
      }

      id = R.id.cell_invite;
      LinearLayout cellInvite = rootView.findViewById(id);
      // Example: if cell_about, cell_account and cell_advise exist but cell_invite does not, this
      // check breaks with id equal to R.id.cell_invite and no later ID is examined.
      if (cellInvite == null) {
        break missingId;
      }

      id = R.id.cell_service;
      CellView cellService = rootView.findViewById(id);
      if (cellService == null) {
        break missingId;
      }

      id = R.id.cell_setting;
      CellView cellSetting = rootView.findViewById(id);
      if (cellSetting == null) {
        break missingId;
      }

      id = R.id.cell_sy_setting;
      CellView cellSySetting = rootView.findViewById(id);
      if (cellSySetting == null) {
        break missingId;
      }

      id = R.id.cell_upload_video;
      TextView cellUploadVideo = rootView.findViewById(id);
      if (cellUploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_flag_vip;
      ImageView ivFlagVip = rootView.findViewById(id);
      if (ivFlagVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // iv_real_1, iv_real_2 and iv_real_3 are required individually; missing any one of them
      // fails the whole bind.
      id = R.id.iv_real_1;
      ImageView ivReal1 = rootView.findViewById(id);
      if (ivReal1 == null) {
        break missingId;
      }

      id = R.id.iv_real_2;
      ImageView ivReal2 = rootView.findViewById(id);
      if (ivReal2 == null) {
        break missingId;
      }

      id = R.id.iv_real_3;
      ImageView ivReal3 = rootView.findViewById(id);
      if (ivReal3 == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag_sex;
      ImageView ivTagSex = rootView.findViewById(id);
      if (ivTagSex == null) {
        break missingId;
      }

      // IDs are checked in alphabetical order, the same order as the fields, so when several are
      // absent the error names the alphabetically first, e.g. ll_bi before tv_bi.
      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = rootView.findViewById(id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_bi;
      LinearLayout llBi = rootView.findViewById(id);
      if (llBi == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_jm_real;
      StyleLinearLayout llJmReal = rootView.findViewById(id);
      if (llJmReal == null) {
        break missingId;
      }

      id = R.id.ll_pv_1;
      LinearLayout llPv1 = rootView.findViewById(id);
      if (llPv1 == null) {
        break missingId;
      }

      id = R.id.ll_pv_2;
      LinearLayout llPv2 = rootView.findViewById(id);
      if (llPv2 == null) {
        break missingId;
      }

      // ll_sy and ll_sy_all are distinct IDs, each needing its own view.
      id = R.id.ll_sy;
      LinearLayout llSy = rootView.findViewById(id);
      if (llSy == null) {
        break missingId;
      }

      id = R.id.ll_sy_all;
      LinearLayout llSyAll = rootView.findViewById(id);
      if (llSyAll == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      // The three tag lookups share the TagView type; each must resolve to TagView or a subclass.
      id = R.id.tag_1;
      TagView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      TagView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_3;
      TagView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_album_empty;
      TextView tvAlbumEmpty = rootView.findViewById(id);
      if (tvAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_avatar_status;
      TextView tvAvatarStatus = rootView.findViewById(id);
      if (tvAvatarStatus == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_invite_num and tv_invite_tip are separate required views; cell_invite is checked
      // earlier, so its absence is reported ahead of theirs.
      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = rootView.findViewById(id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_jm_real;
      TextView tvJmReal = rootView.findViewById(id);
      if (tvJmReal == null) {
        break missingId;
      }

      id = R.id.tv_sy_empty;
      TextView tvSyEmpty = rootView.findViewById(id);
      if (tvSyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView tvUploadPhoto = rootView.findViewById(id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      // Last lookup; since vDivider is a plain View, only absence can make it fail.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed; the cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMeBinding((LinearLayout) rootView, cellAbout, cellAccount, cellAdvise,
          cellInvite, cellService, cellSetting, cellSySetting, cellUploadVideo, iv1, ivFlagVip,
          ivHeader, ivReal1, ivReal2, ivReal3, ivSelectImage, ivTagSex, llAccountInfo, llBi,
          llFlag, llHeader, llHistory, llJmReal, llPv1, llPv2, llSy, llSyAll, llValue, llWallet,
          tag1, tag2, tag3, tvAccountName, tvAlbumEmpty, tvAvatarStatus, tvBi, tvContent,
          tvInviteNum, tvInviteTip, tvJmReal, tvSyEmpty, tvUploadPhoto, vDivider);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // with tv_bi absent the message ends in id/tv_bi.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers see the same exception type for any absent
    // view; the message carries only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
