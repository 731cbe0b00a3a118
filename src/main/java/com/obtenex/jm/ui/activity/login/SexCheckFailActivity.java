/*
 * Shows the failed result of the AI sex check and offers three ways on. The user can go back to
 * sex selection, redo the face check, or submit the result through SexCheckFailActivityViewModel.
 * An int "type" extra changes the first explanation line when it is 3 and is passed unchanged to
 * commitCheckSex. The commit observer shows a loading dialog, then opens CommitSexCheckActivity on
 * success or shows a toast on error.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivitySexCheckFailBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.viewmodel.SexCheckFailActivityViewModel;

/***
 * AI 性别智能鉴别——鉴定失败界面
 */
public class SexCheckFailActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivitySexCheckFailBinding binding;
    SexCheckFailActivityViewModel model;
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySexCheckFailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 1 when the caller passes no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("AI智能性别鉴定");
        if (type == 3) {
            binding.tv1.setText("1.根据面容检测，您已注册过，不支持再次注册");
        }
        // The method reference and the plain listener both end up in the same onClick below.
        binding.btnCommit.setOnClickListener(this::onClick);
        binding.btnRedo.setOnClickListener(this);
        binding.btnToSelectSex.setOnClickListener(this);
    }

    private void initViewModel() {
        model = new ViewModelProvider(this).get(SexCheckFailActivityViewModel.class);
        model.commitResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                startActivity(new Intent(mContext, CommitSexCheckActivity.class));
                finish();
            } else if (resource.status == Status.ERROR) {
                showToast(resource.message);
                dismissLoadingDialog();
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by comparing the clicked view's id with the bound buttons' ids.
        if (v.getId() == binding.btnToSelectSex.getId()) {
            startActivity(new Intent(this, SelectSexActivity.class));
            finish();
        } else if (v.getId() == binding.btnRedo.getId()) {
            startActivity(new Intent(this, SexCheckActivity.class));
            finish();
        } else if (v.getId() == binding.btnCommit.getId()) {
            // The outcome arrives through the commitResult observer set up in initViewModel.
            model.commitCheckSex(type);
        }
    }
}
