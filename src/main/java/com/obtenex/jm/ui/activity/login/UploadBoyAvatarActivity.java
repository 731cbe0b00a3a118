/*
 * Lets the user pick an avatar, previews it, and uploads it through OneselfApproveViewModel. A tap
 * on the image starts ImagePickerUtil with a time-based name and request code 0. onActivityResult
 * looks for "<cacheDir>/<name>.jgp" and, if it exists, stores its file URI in urlStr and shows a
 * rounded preview. Commit turns urlStr back into a file, writes "fsex" = "1", and uploads it. A
 * successful upload ends with a toast and finish.
 */
package com.obtenex.jm.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityUploadBoyAvatarBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.ImagePickerUtil;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.OneselfApproveViewModel;

import io.rong.callkit.util.SPUtils;

import java.io.File;
import java.util.Date;

public class UploadBoyAvatarActivity extends TitleBaseActivity {
    private static final String TAG = UploadBoyAvatarActivity.class.getSimpleName();
    private Button btnStart;
    private boolean mIsInitSuccess;
    private String imgPat = "";
    private int status = 0;
    ActivityUploadBoyAvatarBinding binding;
    OneselfApproveViewModel viewModel;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUploadBoyAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Here the type extra only decides whether the title bar keeps its back button.
        type = getIntent().getStringExtra("type");
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("选择头像");
        if (TextUtils.isEmpty(type)) {
            getTitleBar().getBtnLeft().setVisibility(View.GONE);
        }

        binding.ivSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds names the cached file. Picking again replaces
                // the name; the previewed file stays in use until a new pick succeeds.
                avaterName = "" + new Date().getTime();
                ImagePickerUtil.selectAvatar((Activity) mContext, avaterName, 0);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urlStr stays null until onActivityResult finds a picked file.
                if (TextUtils.isEmpty(urlStr)) {
                    ToastUtils.showToast("请上传头像");
                    return;
                }
                // Uses the file shown in the preview, as stored by onActivityResult. If the file is
                // missing, the click does nothing.
                File file = new File(Uri.parse(urlStr).getPath());
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    uploadPortrait(uri);
                }
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(OneselfApproveViewModel.class);
        viewModel.uploadImageResult.observe(this, resource -> {
            if (resource.status == Status.ERROR) {
                showToast(resource.message);
                dismissLoadingDialog();
                // After a failed upload the key is cleared and the screen stays open, so commit
                // can be pressed again.
                avaterKey = "";
            } else if (resource.status == Status.SUCCESS) {
                avaterKey = (String) resource.data;
                dismissLoadingDialog();
                showToast("头像已上传,审核中");
                finish();
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one given to ImagePickerUtil.selectAvatar.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // Built from the avaterName set at tap time, for example "<cacheDir>/<millis>.jgp". If
            // the picker left no file there, the preview and urlStr stay unchanged.
            File file = new File(getCacheDir() + "/" + avaterName + ".jgp");
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                urlStr = uri.toString();
                Glide.with(mContext).load(uri)
                        .placeholder(R.mipmap.ic_upload_head_img)
                        .error(R.mipmap.ic_upload_head_img)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(24)))
                        .into(binding.ivSelectImg);
            }
        }
    }

    String urlStr;
    String avaterKey;
    String avaterName;


    private void uploadPortrait(Uri fileUri) {
        // Stores "1" under "fsex", where OneselfApproveActivity stores "0".
        SPUtils.put(this, "fsex", "1");
        // Always uses the one-argument upload, without the token name OneselfApproveActivity
        // passes for registration.
        viewModel.uploadImage(fileUri);
    }
}
