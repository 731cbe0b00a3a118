/*
 * Chat screen for one IM conversation, with a lock overlay over the message area. onCreate reads
 * targetId, title and conversation type from the launch Uri and adds the IM ConversationFragment
 * once. It then builds two view models from one factory and asks the matching one whether chat is
 * allowed: isUnlockGirl for boys, girlCanUnlock for girls. Those results drive showLock. The
 * unlock button either loads gold and keys for boys, leading to UnlockDialog and unlock, or calls
 * girlUnlockBoy for girls, and both unlock results end in onUnlock. Blocking from the title bar
 * closes the screen with RESULT_OK.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ConversationActivityConversationBinding;
import com.obtenex.jm.event.UnlockEvent;
import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.dialog.IosDialog;
import com.obtenex.jm.ui.dialog.UnlockDialog;
import com.obtenex.jm.viewmodel.ConversationFragViewModel;
import com.obtenex.jm.viewmodel.ConversationViewModel;

import java.util.Locale;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * 会话页，由 RongIM.startConversation 以 rong://包名/conversation/private?targetId=..&title=.. 打开；消息列表和输入栏
 * 是放在 rong_content 里的 ConversationFragment。男生要已解锁对方（b2gCheckCanChat），女生要双方已解锁（g2bCanChat），
 * 否则 llLock 盖住会话，tvPay 显示原因，btnUnlock 解锁。右上角拉黑成功后以 RESULT_OK 关闭。
 */
public class ConversationActivity extends TitleBaseActivity {
    private ConversationActivityConversationBinding binding;
    private ConversationViewModel viewModel;
    private ConversationFragViewModel fragViewModel;
    private String targetId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Uri uri = getIntent().getData();
        // Both values come from the Uri query; title may be missing and is filled in below.
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
        // The last path segment, such as "private", is upper-cased to "PRIVATE" for valueOf;
        // Locale.US keeps that mapping the same on every device language.
        Conversation.ConversationType type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        // Without a title, the IM client's cached name is used, or the raw targetId when it has no
        // user info.
        if (TextUtils.isEmpty(title)) {
            UserInfo user = RongIM.getInstance().getUserInfo(targetId);
            title = user == null ? targetId : user.getName();
        }
        getTitleBar().setTitle(title);
        getTitleBar().setRightText("拉黑");
        getTitleBar().getTvRight().setOnClickListener(v -> confirmBlack());
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would rebuild the chat view.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.rong_content, new ConversationFragment()).commit();
        }
        // Hidden until a check result arrives, so the chat can be used while the answer is
        // pending.
        binding.llLock.setVisibility(View.GONE);
        // 遮罩拦下点击，遮住时不能输入和发送
        binding.llLock.setClickable(true);
        binding.btnUnlock.setOnClickListener(v -> {
            // The button's action depends on the cached gender: boys first fetch gold and keys,
            // girls unlock directly.
            if (UserCache.getInstance().isBoy()) {
                viewModel.getGoldAndKeys();
            } else {
                fragViewModel.girlUnlockBoy(targetId);
            }
        });

        // One factory serves both view models; ViewModelProvider keeps each instance across
        // configuration changes.
        ConversationViewModel.Factory factory = new ConversationViewModel.Factory(targetId, type, title, getApplication());
        viewModel = new ViewModelProvider(this, factory).get(ConversationViewModel.class);
        fragViewModel = new ViewModelProvider(this, factory).get(ConversationFragViewModel.class);
        initViewModel();
        if (UserCache.getInstance().isBoy()) {
            viewModel.isUnlockGirl(targetId);
        } else {
            fragViewModel.girlCanUnlock(targetId);
        }
    }

    private void initViewModel() {
        // A non-null typingList means the other side is typing; null restores the saved title.
        viewModel.getTypingStatusInfo().observe(this, info -> getTitleBar().setTitle(info.typingList == null ? title : "对方正在输入..."));
        // showLock ignores LOADING, so the overlay keeps its last state while a check runs.
        viewModel.isUnlockGirlResult.observe(this, resource -> showLock(resource.status, resource.message));
        fragViewModel.girlCanUnlockResult.observe(this, resource -> {
            // 女生：funlocked 为双方已有一方解锁；未解锁时 canunlock 才给解锁按钮
            if (resource.status == Status.SUCCESS && resource.data != null && !resource.data.funlocked) {
                showLock(Status.ERROR, "解锁对方后才能聊天");
                // Button visibility is set only on this branch; in every other case it keeps its
                // previous state.
                binding.btnUnlock.setVisibility(resource.data.canunlock ? View.VISIBLE : View.GONE);
            } else {
                // Already unlocked, loading or failed: the status and message are passed through
                // unchanged.
                showLock(resource.status, resource.message);
            }
        });
        // Both unlock paths share onUnlock, so boys and girls get the same toast, overlay and
        // event handling.
        viewModel.unlockResult.observe(this, resource -> onUnlock(resource.status, resource.message));
        fragViewModel.girlUnlockBoyResult.observe(this, resource -> onUnlock(resource.status, resource.message));
        viewModel.biResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("");
                return;
            }
            dismissLoadingDialog();
            if (resource.status != Status.SUCCESS) {
                showToast(resource.message);
                return;
            }
            // 与资料页解锁相同：有免费次数先用次数，否则需 20 揭面币
            GoldAndKeysResult data = resource.data;
            // With keys, the text states the count, so keys = 3 shows 3 free chances with 1 to be
            // used; with no keys the dialog gets an empty text.
            new UnlockDialog(data.keys > 0 ? "您有<font color='#fc0013'>" + data.keys + "</font>次免费解锁机会\n"
                    + "本次将消耗<font color='#fc0013'>1</font>次解锁机会" : "", new UnlockDialog.OnDialogClickListener() {
                @Override
                public void onBtn1Click() {
                }

                @Override
                public void onBtn2Click() {
                    // Unlock goes ahead if a key remains or the parsed gold is at least 20. For
                    // example, keys 0 with gold "35" unlocks, and gold "12" opens the wallet. gold
                    // must be a plain integer string for parseInt.
                    if (data.keys > 0 || Integer.parseInt(data.gold) >= 20) {
                        viewModel.unlock(targetId);
                    } else {
                        showToast("揭面币不足");
                        startActivity(new Intent(mContext, WalletActivity.class));
                    }
                }
            }).show(getSupportFragmentManager(), "unlockDialog");
        });
        viewModel.addBlackResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                showToast("加入黑名单成功");
                // RESULT_OK tells the opener that the block went through.
                setResult(RESULT_OK);
                finish();
            } else {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
    }

    /**
     * 服务端说可以聊就去掉遮罩，否则遮住会话并显示原因
     */
    private void showLock(Status status, String message) {
        // LOADING matches neither branch and leaves the overlay as it was.
        if (status == Status.SUCCESS) {
            binding.llLock.setVisibility(View.GONE);
        } else if (status == Status.ERROR) {
            binding.llLock.setVisibility(View.VISIBLE);
            // bringToFront raises the overlay above the fragment container in its parent, so it
            // covers the chat and catches touches.
            binding.llLock.bringToFront();
            binding.tvPay.setText(message);
        }
    }

    private void onUnlock(Status status, String message) {
        if (status == Status.LOADING) {
            showLoadingDialog("解锁中");
            return;
        }
        dismissLoadingDialog();
        if (status == Status.SUCCESS) {
            showToast("解锁成功");
            // The overlay is hidden directly on success, with no new check against the server.
            binding.llLock.setVisibility(View.GONE);
            // Score-update and unlock events go out on the IM event bus so that any subscribers
            // can refresh.
            RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
            RongContext.getInstance().getEventBus().post(new UnlockEvent());
        } else {
            showToast(message);
        }
    }

    private void confirmBlack() {
        IosDialog dialog = new IosDialog("确定将对方加入黑名单吗？", "加入黑名单", "确定", "取消");
        dialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v) {
                dialog.dismiss();
                // The outcome arrives through addBlackResult, which closes this screen on success.
                viewModel.addBlack(targetId);
            }

            @Override
            public void onNegativeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "blackDialog");
    }
}
