/*
 * Intro screen shown before video recording. If camera or microphone permission is missing, it
 * requests both. If the result comes back with anything not granted, it closes. Otherwise the
 * start button opens RecordVideoActivity and finishes this screen. Request code 1111 ties the
 * request in onCreate to the check in onRequestPermissionsResult, so the two must change together.
 */
package com.obtenex.jm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.obtenex.jm.R;
import com.obtenex.jm.utils.CheckPermissionUtils;
import com.obtenex.jm.utils.ToastUtils;

public class ApproveActivity extends TitleBaseActivity implements View.OnClickListener {
    private Button btnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
        initView();
        initViewModel();

        // Both permissions are requested together whenever either one is missing. If both are
        // already granted, no request is made and onRequestPermissionsResult is not called for
        // code 1111.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            CheckPermissionUtils.requestPermissions(this, new String[] {
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            }, 1111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The base class still sees results for other request codes, but they are ignored here.
        if (requestCode == 1111) {
            // Every entry of grantResults is checked. If any is not granted, or the results are
            // empty, the screen closes.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!granted) {
                ToastUtils.showToast("获取权限失败无法进行拍摄");
                finish();
            }
        }
    }

    private void initView() {
        getTitleBar().setTitle("真人视频");
        btnStart = findViewById(R.id.btn_start);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recording screen is started and this one is finished, so it is no longer in
                // the back stack behind recording.
                startActivity(new Intent(mContext, RecordVideoActivity.class));
                finish();
            }
        });

    }

    private void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
