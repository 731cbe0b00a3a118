/*
 * Shows the user's invite rewards and offers sharing an invite over WeChat, opening the wallet, or
 * opening the user's own invite list. The view model's invite detail result drives a loading
 * dialog and, on success, fills total coins, today's coins and the number of invited users.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityInviteBinding;
import com.obtenex.jm.model.InviteResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.viewmodel.MyInviteActivityViewModel;
import com.obtenex.jm.wx.WXManager;

public class InviteActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityInviteBinding binding;
    MyInviteActivityViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("邀请有礼");
        binding.btnWechat.setOnClickListener(this);
        // Both this button and the WeChat button go through onClick, which picks the action by
        // view id.
        binding.btnToWallet.setOnClickListener(this::onClick);
        binding.btnToMyInvite.setOnClickListener(view -> {
           startActivity(new Intent(mContext,MyInviteActivity.class));
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyInviteActivityViewModel.class);
        viewModel.inviteDetailResult.observe(this, new Observer<Resource<InviteResult>>() {
            @Override
            public void onChanged(Resource<InviteResult> inviteResultResource) {
                // Every state other than loading dismisses the dialog; an error shows no message
                // and leaves the counters unchanged.
                if (inviteResultResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                } else if (inviteResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // Appending an empty string turns each field into its string form for the text
                    // view.
                    binding.tvTotal.setText(inviteResultResource.data.coinsum+"");
                    binding.tvToday.setText(inviteResultResource.data.coin+"");
                    binding.tvMen.setText(inviteResultResource.data.nuser+"");
                } else if (inviteResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                }
            }
        });
        // The observer is registered first so the loading, success or error result of this request
        // reaches it.
        viewModel.getInviteDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnWechat.getId()){
            WXManager.getInstance().inviteToSealTalk();
        }else if (v.getId() == binding.btnToWallet.getId()){
            startActivity(new Intent(this, WalletActivity.class));
        }
    }
}
