/*
 * Shows one image full-screen, taken from the "url" intent extra and loaded with ImageLoaderUtils.
 * A missing or empty URL closes the screen at once. Tapping either the back view or the photo
 * itself also closes it.
 */
package com.obtenex.jm.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.obtenex.jm.databinding.ActivityPhotoViewBinding;
import com.obtenex.jm.utils.ImageLoaderUtils;

public class PhotoViewActivity extends Activity {

    ActivityPhotoViewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The fullscreen flag is set before super.onCreate and setContentView, so the first layout
        // already has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("url");

        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }

        binding.ivBack.setOnClickListener(v -> finish());
        ImageLoaderUtils.displayImage(url, binding.photoView);
        binding.photoView.setOnClickListener(v -> finish());
    }
}
