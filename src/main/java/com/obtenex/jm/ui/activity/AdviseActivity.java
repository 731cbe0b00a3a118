/*
 * Feedback screen. The user types text, the commit button sends it through the view model, and a
 * success result from the view model's LiveData shows a confirmation dialog that closes the
 * screen. onCreate calls initView and then initViewModel, so viewModel is set before onCreate
 * returns and before any click can reach onClick.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityAdviseBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.dialog.Ios2Dialog;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.AdviseActivityViewModel;

public class AdviseActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityAdviseBinding binding;

    AdviseActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdviseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("意见反馈");
        binding.btnCommit.setOnClickListener(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AdviseActivityViewModel.class);
        // Only SUCCESS is handled. Loading and error results leave the screen unchanged, with no
        // indicator or message.
        viewModel.adviseResult.observe(this, result -> {
            if (result.status == Status.SUCCESS) {
                Ios2Dialog dialog = new Ios2Dialog("我们已收到您反馈的建议，感谢您的参与", "提示", "确定");
                dialog.setDialogButtonClickListener(new Ios2Dialog.OnDialogButtonClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "tishi");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnCommit.getId()) {
            // Only an empty string is rejected. Text made only of whitespace passes and is sent.
            if (TextUtils.isEmpty(binding.content.getText().toString())) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            viewModel.advise(binding.content.getText().toString());
        }
    }
}
