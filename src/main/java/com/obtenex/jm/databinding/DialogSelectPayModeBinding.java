/*
 * Gives typed access to the views of the dialog_select_pay_mode layout under a LinearLayout root:
 * a Button, an ImageView, two LinearLayouts, two RadioButtons, a RadioGroup and a TextView.
 * Callers either inflate the layout through an inflate overload or hand an existing root to bind.
 * Both paths run the same eight id lookups. They yield a holder whose fields are all non-null, or
 * an exception.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;

public final class DialogSelectPayModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAli;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final RadioButton rbAli;

    @NonNull
    public final RadioButton rbWechat;

    /**
     * Found by its own id; bind does not check that rbAli or rbWechat sit inside this group.
     */
    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TextView tvMoney;

    private DialogSelectPayModeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull ImageView ivClose, @NonNull LinearLayout llAli, @NonNull LinearLayout llWechat,
            @NonNull RadioButton rbAli, @NonNull RadioButton rbWechat, @NonNull RadioGroup rg,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.llAli = llAli;
        this.llWechat = llWechat;
        this.rbAli = rbAli;
        this.rbWechat = rbWechat;
        this.rg = rg;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPayModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Callers that need the root's XML layout_ attributes applied should use the overload that
        // takes a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPayModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind expects,
        // rather than the parent.
        View root = inflater.inflate(R.layout.dialog_select_pay_mode, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPayModeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so on failure id points at the absent view.
        // For example, if ll_wechat is missing, btn_ok, iv_close and ll_ali have already passed
        // and id equals R.id.ll_wechat.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_ali;
            LinearLayout llAli = rootView.findViewById(id);
            if (llAli == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = rootView.findViewById(id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.rb_ali;
            RadioButton rbAli = rootView.findViewById(id);
            if (rbAli == null) {
                break missingId;
            }

            id = R.id.rb_wechat;
            RadioButton rbWechat = rootView.findViewById(id);
            if (rbWechat == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, else ClassCastException.
            return new DialogSelectPayModeBinding((LinearLayout) rootView, btnOk, ivClose, llAli,
                    llWechat, rbAli, rbWechat, rg, tvMoney);
        }
        // The name is looked up only on failure, so a normal bind does no resource-name work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
