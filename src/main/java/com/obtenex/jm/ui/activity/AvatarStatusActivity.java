/*
 * Shows the outcome of an avatar review passed in by the caller and lets the user submit feedback
 * on it. The AvatarStatusResult arrives as the serializable extra "result". Its reason and avatar
 * fill the view, and its fkey goes to the view model when the button is pressed. The view model's
 * LiveData drives a loading dialog, an error toast, or RESULT_OK followed by finish on success.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityAvatarStatusBinding;
import com.obtenex.jm.model.AvatarStatusResult;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.viewmodel.AvatarStatusActivityViewModel;

public class AvatarStatusActivity extends TitleBaseActivity {
    ActivityAvatarStatusBinding binding;

    AvatarStatusActivityViewModel viewModel;

    AvatarStatusResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("头像审核结果");

        // The extra must be present, because the next lines read its fields without a null check.
        result = (AvatarStatusResult) getIntent().getSerializableExtra("result");


        binding.tvStatus.setText(result.reason);
        ImageLoaderUtils.displayMyPortraitImage(result.avatar, binding.ivSelectImg, 20);

        viewModel = new ViewModelProvider(this).get(AvatarStatusActivityViewModel.class);
        viewModel.avatarReviewFeedbackResult.observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> result) {
                if (result.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(result.message);
                } else if (result.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (result.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });


        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns fkey into its string form, whatever its type.
                viewModel.setAvatarReviewFeedback(result.fkey + "");
            }
        });

    }
}
