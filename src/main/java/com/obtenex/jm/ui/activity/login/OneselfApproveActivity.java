/*
 * Lets the user pick an avatar, previews it, uploads it and then routes on the "type" extra. A tap
 * on the image starts ImagePickerUtil with a time-based name and request code 0. onActivityResult
 * checks that the cached "<name>.jgp" file exists, records it, and shows a rounded preview. The
 * commit button rebuilds that path and uploads it through OneselfApproveViewModel. The observer
 * then returns a result for "change", just finishes for "authen", and otherwise opens
 * AddGirlInfoActivity with the returned key.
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
import com.obtenex.jm.SealApp;
import com.obtenex.jm.databinding.ActivityOneselfApproveBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.ImagePickerUtil;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.OneselfApproveViewModel;

import io.rong.callkit.util.SPUtils;

import java.io.File;
import java.util.Date;

public class OneselfApproveActivity extends TitleBaseActivity {
    String type;
    private static final String TAG = OneselfApproveActivity.class.getSimpleName();
    private Button btnStart;
    private String imgPat = "";
    private int status = 0;

    ActivityOneselfApproveBinding binding;
    OneselfApproveViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOneselfApproveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Null when the caller sets no extra; a null or empty type hides the back button and later
        // takes the AddGirlInfoActivity branch.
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
                // The current time in milliseconds names the cached file. onActivityResult rebuilds
                // the name and keeps it for commit only once that file exists.
                pendingAvaterName = "" + new Date().getTime();
                ImagePickerUtil.selectAvatar((Activity) mContext, pendingAvaterName, 0);
            }
        });


        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urlStr is set only by onActivityResult after a picked file was found, so empty
                // means no successful pick yet.
                if (TextUtils.isEmpty(urlStr)) {
                    if (!"change".equals(type) && !"authen".equals(type)) {
                        boolean isExamine = SealApp.getApplication().isExamine;
                    }
                    ToastUtils.showToast("请上传头像");
                    return;
                }
                // Rebuilds the same cache path that onActivityResult checked. If that file is gone
                // by now, the click does nothing.
                File file = new File(getCacheDir() + "/" + avaterName + ".jgp");
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    uploadPortrait(uri);
                }
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(OneselfApproveViewModel.class);
        // LOADING shows the dialog; ERROR and SUCCESS both dismiss it before toasting, returning
        // or navigating.
        viewModel.uploadImageResult.observe(this, resource -> {

            if (resource.status == Status.ERROR) {
                showToast(resource.message);
                dismissLoadingDialog();
                // Clearing the key after a failed upload lets a retry start from a blank key.
                avaterKey = "";
            } else if (resource.status == Status.SUCCESS) {
                avaterKey = (String) resource.data;
                // For "change" the caller gets RESULT_OK with both the local preview URI ("url")
                // and the server key ("avaterKey").
                if ("change".equals(type)) {
                    Intent intent = new Intent();
                    intent.putExtra("url", urlStr);
                    intent.putExtra("avaterKey", avaterKey);
                    setResult(RESULT_OK, intent);
                    dismissLoadingDialog();
                    showToast("头像已上传,审核中");
                    finish();
                } else if ("authen".equals(type)) {
                    dismissLoadingDialog();
                    showToast("头像已上传,审核中");
                    finish();
                } else {
                    dismissLoadingDialog();
                    Intent intent = new Intent(mContext, AddGirlInfoActivity.class);
                    intent.putExtra("avaterKey", avaterKey);
                    startActivity(intent);
                    finish();
                }
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the third argument passed to ImagePickerUtil.selectAvatar.
        if (resultCode == RESULT_OK && requestCode == 0) {
            File file = new File(getCacheDir() + "/" + pendingAvaterName + ".jgp");
            if (file.exists()) {
                avaterName = pendingAvaterName;
                Uri uri = Uri.fromFile(file);
                urlStr = uri.toString();
                // Uses the same icon as placeholder and error image, with 24 px rounded corners.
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
    private String pendingAvaterName;
    private boolean mIsInitSuccess;


    private void uploadPortrait(Uri fileUri) {
        // Writes "fsex" = "0" to shared preferences before each upload; UploadBoyAvatarActivity
        // writes "1".
        SPUtils.put(this, "fsex", "0");
        // initViewModel runs in onCreate, so viewModel is set before any click can reach here.
        if (viewModel != null) {
            // "change" and "authen" use the one-argument upload; every other type passes
            // "getUploadRegAvatarToken" as the second argument.
            if ("change".equals(type) || "authen".equals(type)) {
                viewModel.uploadImage(fileUri);
            } else {
                viewModel.uploadImage(fileUri, "getUploadRegAvatarToken");
            }
        }
    }
}
