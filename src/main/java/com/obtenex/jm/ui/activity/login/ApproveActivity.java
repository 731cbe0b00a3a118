/*
 * Gates the live-video recording step behind camera and microphone permissions. onCreate asks for
 * both when either is missing, and onRequestPermissionsResult closes the screen if they are
 * refused. The start button moves on to RecordVideoTestActivity.
 */
package com.obtenex.jm.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.CheckPermissionUtils;
import com.obtenex.jm.utils.ToastUtils;

public class ApproveActivity extends TitleBaseActivity implements View.OnClickListener
{
    private Button            btnStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_approve);

        initView();

        initViewModel();
        // The request is made only when at least one of the two is missing; when both are already
        // granted no callback arrives and the screen stays open. Request code 1111 ties this
        // request to the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            CheckPermissionUtils.requestPermissions(
                    this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1111);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are passed only to the superclass.
        if(requestCode == 1111){
            // Every result is checked. If any is denied, or none arrives, the screen
            // closes with a toast.
            boolean denied = grantResults.length == 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                }
            }
            if(denied){
                ToastUtils.showToast("获取权限失败无法进行拍摄");
                finish();
            }
        }
    }

    private void initView() {

        getTitleBar().setTitle("真人视频");

        btnStart = (Button) findViewById(R.id.btn_start);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recording screen replaces this one, because finish() removes it from the
                // back stack and back from recording does not return here.
                startActivity(new Intent(mContext, RecordVideoTestActivity.class));
                finish();
            }
        });
    }

    private void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
