/*
 * Displays one image full screen from the "url" intent extra and closes on a tap on either the
 * back icon or the photo. If the extra is missing or empty, the activity finishes before any views
 * are wired.
 */
package com.obtenex.jm.ui.activity;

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
        // The full-screen flag is set before super.onCreate and setContentView so the first layout
        // already has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            // Returning matters because finish alone does not stop the rest of onCreate from
            // running.
            return;
        }
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        ImageLoaderUtils.displayImage(url, binding.photoView);
        binding.photoView.setOnClickListener(v -> {
            finish();
        });

    }


}
