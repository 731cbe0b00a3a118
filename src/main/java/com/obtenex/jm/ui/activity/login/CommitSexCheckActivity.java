/*
 * The observer is attached in onCreate, and kefuReview is asked again in every onResume, so the
 * result is refreshed each time the screen returns to the front. Status 1 opens
 * OneselfApproveActivity and finishes this screen; any other status leaves the screen open with a
 * message.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityCommitSexCheckBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.viewmodel.LoginViewModel;

/***
 * AI 性别智能鉴别——申诉已提交. Asks for the staff review result each time the screen shows; an
 * approval (status 1) goes on to the avatar step, 0 is still waiting, anything else is refused.
 */
public class CommitSexCheckActivity extends TitleBaseActivity {
    ActivityCommitSexCheckBinding binding;
    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommitSexCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("AI智能性别鉴定");
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.kefuReviewResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                if (resource.data.status == 1) {
                    startActivity(new Intent(mContext, OneselfApproveActivity.class));
                    finish();
                } else {
                    // Example: status 0 shows the waiting text; status 2 or any value other than 0
                    // and 1 shows the refusal text.
                    binding.tv1.setText(resource.data.status == 0 ? "申诉已提交，客服将在24小时内审核，请耐心等待" : "客服审核未通过，无法完成注册");
                }
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on each resume, so a user coming back after the review sees the new result.
        loginViewModel.kefuReview();
    }
}
