package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.obtenex.jm.databinding.ActivitySexCheckBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.activity.FaceLivenessExpActivity;
import com.obtenex.jm.viewmodel.SexCheckViewModel;

import java.io.File;

/***
 * AI 性别智能鉴别: the face SDK's liveness run (FaceLivenessExpActivity) hands back the best face
 * image, which is cached, uploaded and checked by the server. A pass goes on to the avatar step;
 * otherwise SexCheckFailActivity opens with the result as its type.
 */
public class SexCheckActivity extends BaseActivity {
    ActivitySexCheckBinding binding;
    SexCheckViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySexCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.livenessClose.setOnClickListener(v -> finish());
        binding.livenessTopTips.setText("请正对屏幕，按提示完成动作");
        initViewModel();
        startActivityForResult(new Intent(this, FaceLivenessExpActivity.class), 100);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(SexCheckViewModel.class);
        // Cached picture → upload ("uploadReal") → result; each step starts on the previous success.
        viewModel.saveCacheBitmapResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                viewModel.uploadImage(Uri.fromFile(new File(resource.data)));
            } else if (resource.status == Status.ERROR) {
                showToast(resource.message);
            }
        });
        viewModel.uploadImageResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                viewModel.getSexCheckResult();
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
        viewModel.sexCheckResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // status 1 passes; 2 (not a woman) and 3 (face already registered) fail.
                if (resource.data.status == 1) {
                    startActivity(new Intent(this, OneselfApproveActivity.class));
                } else {
                    startActivity(new Intent(this, SexCheckFailActivity.class).putExtra("type", resource.data.status));
                }
                finish();
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) return;
        if (resultCode == RESULT_OK) {
            // The liveness screen leaves the best picture, base64 encoded, in IntentUtils.
            byte[] bytes = Base64.decode(IntentUtils.getInstance().getBitmap(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.livenessSuccessImage.setImageBitmap(bitmap);
            binding.livenessSuccessImage.setVisibility(View.VISIBLE);
            binding.livenessTopTips.setText("正在鉴定，请稍候");
            viewModel.saveBitmap2Cache("sexcheck", bitmap);
        } else {
            // -2 is the liveness timeout; any other result means the run was left or refused.
            showToast(resultCode == -2 ? "检测超时，请重试" : "人脸检测未完成");
            finish();
        }
    }
}
