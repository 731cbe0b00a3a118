/*
 * Plays a red-packet video whose address, direction and order id come from the launching intent,
 * then ties playback to a comment screen for that order. Whenever the player reports a play state,
 * non-receive viewers are sent to RedPackageCommentActivity with request code 888. Its result
 * either closes this screen or switches to replay mode with a manual comment button. Lifecycle
 * hooks pause and resume the player and release every Jzvd video on destroy.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.obtenex.jm.SealApp;
import com.obtenex.jm.databinding.ActivityPlayRedVideoBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;

/**
 * 红包视频播放
 */
public class PlayRedVideoActivity extends BaseActivity {

    ActivityPlayRedVideoBinding binding;

    String direction;

    String orderId;
    private boolean isReplay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayRedVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        direction = getIntent().getStringExtra("direction");
        String url = getIntent().getStringExtra("url");
        orderId = getIntent().getStringExtra("orderId");
        // Addresses containing "http" go through the app's video cache proxy; any other string,
        // such as a local path, is handed to the player as is.
        if (url.contains("http")) {
            binding.jzVideo.setUp(SealApp.getVideoCacheProxy(mContext).getProxyUrl(url), "");
        } else {
            binding.jzVideo.setUp(url, "");
        }
        binding.jzVideo.startVideo();

        binding.jzVideo.setPlayStateLister(state -> {
            // Once replay mode is set, state changes no longer reopen the comment screen, so the
            // comment button is the only way back to it.
            if (isReplay) return;
            if (direction != null && direction.equals("receive"))
                return;
            Intent intent = new Intent(mContext, RedPackageCommentActivity.class);
            intent.putExtra("rpid", orderId);
            startActivityForResult(intent, 888);
        });

        // Only the receive side gets a visible back icon; senders are expected to leave through
        // the comment flow.
        if (direction != null && direction.equals("receive")) {
            binding.ivBack.setVisibility(View.VISIBLE);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888) {
            // -1 is RESULT_OK, so a finished comment also closes the player.
            if (resultCode == -1) {
                finish();
            } else if (resultCode == 111) {
                // 111 keeps the player open for rewatching and exposes a button that launches the
                // same request again.
                isReplay = true;
                binding.btnComment.setVisibility(View.VISIBLE);
                binding.btnComment.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, RedPackageCommentActivity.class);
                    intent.putExtra("rpid", orderId);
                    startActivityForResult(intent, 888);
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.jzVideo.mediaInterface.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.jzVideo.mediaInterface.pause();
    }

    @Override
    public void onBackPressed() {
        // Back is honoured on the receive side, or when UserCache does not report isBoy; otherwise
        // the press is ignored.
        if (direction != null && direction.equals("receive")) {
            super.onBackPressed();
        } else if (!UserCache.getInstance().isBoy()) {
            super.onBackPressed();
        }
    }
}
