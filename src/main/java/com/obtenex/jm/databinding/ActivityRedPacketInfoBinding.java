/*
 * Binds the activity_red_packet_info layout, whose root must be a LinearLayout, to typed
 * references for its nineteen required children: buttons, image views, plain and styled linear
 * layouts, and text views. Construction only happens through bind, which both inflate overloads
 * call after inflating without attachment. bind walks the ids in a fixed order, storing the
 * current id before each lookup. A failed lookup jumps out of the labelled block so the error path
 * can name that id. A successful pass gives a binding whose twenty final fields, root included,
 * are all non-null.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.StyleButton;
import com.obtenex.jm.ui.widget.StyleLinearLayout;

public final class ActivityRedPacketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 and btn2 are StyleButton while btnPlay is a plain Button. The declared type decides what
   * the assignment in bind accepts for each id.
   */
  @NonNull
  public final StyleButton btn1;

  @NonNull
  public final StyleButton btn2;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTuGuan;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * llExplain and llTips are StyleLinearLayout, unlike llBad and llBtns, which are plain
   * LinearLayout. Changing the view class in the layout means changing the type here too.
   */
  @NonNull
  public final StyleLinearLayout llExplain;

  @NonNull
  public final StyleLinearLayout llTips;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvBiType;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * The argument order must match the call at the end of bind exactly. Several neighbours share a
   * type, so swapping two TextView arguments would compile and silently bind the wrong views.
   */
  private ActivityRedPacketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull StyleButton btn1, @NonNull StyleButton btn2, @NonNull Button btnPlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivTuGuan, @NonNull LinearLayout llBad,
      @NonNull LinearLayout llBtns, @NonNull StyleLinearLayout llExplain,
      @NonNull StyleLinearLayout llTips, @NonNull TextView tv00, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAction, @NonNull TextView tvBad,
      @NonNull TextView tvBi, @NonNull TextView tvBiType, @NonNull TextView tvExplain,
      @NonNull TextView tvNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnPlay = btnPlay;
    this.ivBack = ivBack;
    this.ivTuGuan = ivTuGuan;
    this.llBad = llBad;
    this.llBtns = llBtns;
    this.llExplain = llExplain;
    this.llTips = llTips;
    this.tv00 = tv00;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAction = tvAction;
    this.tvBad = tvBad;
    this.tvBi = tvBi;
    this.tvBiType = tvBiType;
    this.tvExplain = tvExplain;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException, so callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.activity_red_packet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named.
    int id;
    missingId: {
      // The lookups run in the same order as the fields, and the first absent id wins. For
      // example, with both tv_bi and tv_status missing, only tv_bi is reported.
      id = R.id.btn_1;
      StyleButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      StyleButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tu_guan;
      ImageView ivTuGuan = rootView.findViewById(id);
      if (ivTuGuan == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      StyleLinearLayout llExplain = rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      StyleLinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_00;
      TextView tv00 = rootView.findViewById(id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_bi_type;
      TextView tvBiType = rootView.findViewById(id);
      if (tvBiType == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      // tv_num is also looked up by the activity_record_red_video binding. The search here is
      // limited to this root, so the two do not clash.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityRedPacketInfoBinding((LinearLayout) rootView, btn1, btn2, btnPlay, ivBack,
          ivTuGuan, llBad, llBtns, llExplain, llTips, tv00, tv1, tv2, tvAction, tvBad, tvBi,
          tvBiType, tvExplain, tvNum, tvStatus);
    }
    // getResourceName yields the package-qualified name, of the form package:id/tv_status, so the
    // message identifies the layout id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
