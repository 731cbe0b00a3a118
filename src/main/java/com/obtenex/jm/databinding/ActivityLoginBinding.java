package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.widget.ClearWriteEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ClearWriteEditText cetCode;

  @NonNull
  public final ClearWriteEditText cetLoginPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYisi;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbCheck, @NonNull ClearWriteEditText cetCode,
      @NonNull ClearWriteEditText cetLoginPhone, @NonNull TextView tvSendCode,
      @NonNull TextView tvUser, @NonNull TextView tvYisi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbCheck = cbCheck;
    this.cetCode = cetCode;
    this.cetLoginPhone = cetLoginPhone;
    this.tvSendCode = tvSendCode;
    this.tvUser = tvUser;
    this.tvYisi = tvYisi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root but still lets parent build its layout
    // params. The addView below attaches it and fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was not found.
    // For example, if cet_code and tv_yisi are both absent, the error names cet_code, since it is
    // checked first.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cet_code;
      ClearWriteEditText cetCode = rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.cet_login_phone;
      ClearWriteEditText cetLoginPhone = rootView.findViewById(id);
      if (cetLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_yisi;
      TextView tvYisi = rootView.findViewById(id);
      if (tvYisi == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root and throws ClassCastException for any other root type.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, cbCheck, cetCode,
          cetLoginPhone, tvSendCode, tvUser, tvYisi);
    }
    // getResourceName gives the full package:type/name for the int id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
