/*
 * Invitation screen that shows reward rules depending on whether the cached user is male. It
 * offers sharing by WeChat or copying an invite link that carries the current chat user id, and
 * links to the user's invitation list and wallet.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obtenex.jm.databinding.ActivityInviteBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.wx.WXManager;

import io.rong.imkit.RongIM;

public class InviteActivity extends BaseActivity implements View.OnClickListener
{
    ActivityInviteBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        binding.back.setOnClickListener(v -> finish());
        binding.btnCopy.setOnClickListener(this);
        binding.btnWechat.setOnClickListener(this);
        binding.tvMyInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyInviteActivity.class));
            }
        });
        // Male users see an extra first line about a free unlock for inviting men; everyone sees
        // the rule on earning 3 promotion coins each time an invited, verified woman is unlocked.
        binding.tvContent.setText(
                UserCache.getInstance().isBoy()
                        ?"邀请男士注册可获得一次免费解锁\n" +
                        "邀请女士注册并认证，她每次被解锁\n" +
                        "您可以获得3推广币"
                        :"邀请女士注册并认证，她每次被解锁\n" +
                        "您可以获得3推广币"
        );
        // The underline flag is added to the existing paint flags, which are kept.
        binding.tvGoWallet.getPaint().setFlags(binding.tvGoWallet.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvGoWallet.setOnClickListener(v->
        {startActivity(new Intent(this,WalletActivity.class));});
    }

    private void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by comparing ids with the binding's
        // views; other views do nothing.
        if (v.getId() == binding.btnWechat.getId()) {
            WXManager.getInstance().inviteToSealTalk();
        } else if (v.getId() == binding.btnCopy.getId()) {
            // The copied link's uid parameter is the current RongIM user id, read at click time; a
            // toast confirms the copy.
            Tools.setClipboard(this, "http://app.example/home/t?uid=" + RongIM.getInstance().getCurrentUserId());
            showToast("已复制到粘贴板");
        }
    }
}
