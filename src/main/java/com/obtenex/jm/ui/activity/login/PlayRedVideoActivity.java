/*
 * Plays a red-packet video from the "url" extra in an MJzvdStd player. Remote URLs go through the
 * app's video cache proxy. When the player reports a state and direction is not "receive", the
 * screen opens RedPackageCommentActivity for the "orderId" extra under request code 888. A
 * RESULT_OK return from that screen closes this one. Lifecycle hooks pause and resume the media
 * and release all Jzvd players on destroy. Back handling depends on direction and on the user's
 * isBoy flag.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jzvd.Jzvd;

import com.obtenex.jm.SealApp;
import com.obtenex.jm.databinding.ActivityPlayRedVideoBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.activity.RedPackageCommentActivity;
import com.obtenex.jm.ui.view.MJzvdStd;

public class PlayRedVideoActivity extends BaseActivity {

    ActivityPlayRedVideoBinding binding;
    String direction;
    private boolean isPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayRedVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        direction = getIntent().getStringExtra("direction");
        String url = getIntent().getStringExtra("url");
        String orderId = getIntent().getStringExtra("orderId");
        isPlay = getIntent().getBooleanExtra("isPlay",false);
        // Any URL containing "http", which includes https, is wrapped by the cache proxy. Other
        // strings, such as local paths, are passed to the player unchanged.
        if(url.contains("http")){
            binding.jzVideo.setUp(SealApp.getVideoCacheProxy(mContext).getProxyUrl(url), "");
        }else{
            binding.jzVideo.setUp(url, "");
        }

        Log.e("urlllllllllll",url);
        binding.jzVideo.startVideo();
        binding.jzVideo.setPlayStateLister(new MJzvdStd.PlayStateLister() {
            @Override
            public void stateList(int state) {
                Log.e("播放状态", state + "");
                if (direction != null && direction.equals("receive")) {
                      return;
                } else {
                    Intent intent = new Intent(mContext, RedPackageCommentActivity.class);
                    intent.putExtra("rpid",orderId);
                    startActivityForResult(intent,888);
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 888, the comment screen, closes the player. Cancelling
        // the comment screen leaves the player open.
        if(resultCode == RESULT_OK){
            if(requestCode == 888){
                finish();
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
        // Resumes the media that onPause paused when the user comes back to this screen.
        binding.jzVideo.mediaInterface.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.jzVideo.mediaInterface.pause();
    }

    @Override
    public void onBackPressed() {
        // Receivers can always go back. For other directions, the back key works only when
        // UserCache reports the user is not a boy; otherwise the key press is swallowed. The
        // on-screen back view still calls finish() in every case.
        if (direction != null && direction.equals("receive")) {
           super.onBackPressed();
        }  else{
            if(!UserCache.getInstance().isBoy()){
                super.onBackPressed();
            }
        }
    }
}
