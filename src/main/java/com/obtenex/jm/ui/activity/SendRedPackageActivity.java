/*
 * Lets the user build a red-packet message and send it in a private chat to the partner whose id
 * arrives in the "mTargetId" extra. The user sets a random four-digit verification number, picks
 * an action from a fixed list and an amount, and confirms; RecordRedActivityViewModel.create then
 * registers the packet. When that result succeeds, its data is packed into an MRedMessage and sent
 * through RongIM. After delivery, the message UId is bound to the same data with bindMsgUid. The
 * screen closes only once that binding succeeds, so the chain runs create, send, bind, finish.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivitySendRedPackageBinding;
import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.im.message.MRedMessage;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.dialog.Common2BottomListDialog;
import com.obtenex.jm.ui.dialog.IosDialog;
import com.obtenex.jm.viewmodel.RecordRedActivityViewModel;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class SendRedPackageActivity extends BaseActivity implements View.OnClickListener {
    ActivitySendRedPackageBinding binding;
    RecordRedActivityViewModel viewModel;
    /**
     * Four-digit verification number kept as text. It is regenerated when the screen opens and on
     * each tap of llNum, and is sent both to create and inside the chat message.
     */
    private String num;
    /**
     * Chosen action label. It stays empty if the user never picks one, and is sent as it is.
     */
    private String action = "";
    /**
     * Amount kept as text. It starts at "100" and is replaced by whatever the money dialog
     * returns.
     */
    private String money = "100";
    private String mTargetId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendRedPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Overwrites the empty default; getStringExtra returns null when the extra is absent.
        mTargetId = getIntent().getStringExtra("mTargetId");
        initView();
        initViewModel();
    }

    private void initView() {
        // Math.random() is in [0,1), so (r*9+1)*1000 lies in [1000,10000) and the int cast gives
        // 1000 to 9999. For r = 0.5 it is (4.5+1)*1000 = 5500.
        num = (int) ((Math.random() * 9 + 1) * 1000) + "";
        binding.tvNum.setText(num);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.btnSend.setOnClickListener(this);
        binding.llAction.setOnClickListener(this);
        binding.llMoney.setOnClickListener(this);
        binding.llNum.setOnClickListener(this);
        SpannableString spannable = new SpannableString("您可以让女生在录视频的同时，读出上面的数字，可以有效验证本人，揭开神秘面纱。");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colors the characters at indices 24 to 29 of the hint red, because the end index is
        // exclusive. These offsets must move if the text changes.
        spannable.setSpan(span, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tv1.setText(spannable);
        binding.tvMoney.setText(money);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RecordRedActivityViewModel.class);

        // Drives the send chain. LOADING shows the spinner, and SUCCESS turns the server's data
        // into a chat message. ERROR either sends the user to the wallet or shows the error text.
        viewModel.getCreateResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // resource.data, the value create returned, travels inside the message. It is
                    // later passed again to bindMsgUid, so both refer to the same created packet.
                    MRedMessage redm = MRedMessage.obtain(action, num, money, "", resource.data);
                    Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, redm);
                    // The loading dialog was dismissed just above, so no spinner shows while the
                    // message is sent. The bind step's LOADING state brings it back.
                    RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            // Posts an UpdateScoreEvent on the RongContext event bus once the
                            // message is delivered, before binding starts.
                            RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                            // The message UId exists only after a successful send, which is why
                            // binding has to wait for this callback.
                            viewModel.bindMsgUid(message.getUId(), resource.data);
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode i) {
                            Log.e("Message", i + "");
                            showToast("发送失败");
                            dismissLoadingDialog();
                        }
                    });
                } else if (resource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (resource.status == Status.ERROR) {
                    // The "nogold" message opens WalletActivity instead of showing a toast. This
                    // screen stays open underneath, so the user can come back and confirm again.
                    if (resource.message.equals("nogold")) {
                        Intent intent = new Intent(mContext, WalletActivity.class);
                        startActivity(intent);
                    } else
                        showToast(resource.message);

                    dismissLoadingDialog();

                }
            }
        });
        // Final step of the chain. Only a successful bind closes the screen; any other non-loading
        // state just hides the spinner and leaves the user here.
        viewModel.getBindMsgUidResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                if (stringResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    finish();
                } else if (stringResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else {
                    dismissLoadingDialog();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.llNum.getId()) {
            // Same formula as in initView, giving a new number from 1000 to 9999.
            num = (int) ((Math.random() * 9 + 1) * 1000) + "";
            binding.tvNum.setText(num);
        } else if (view.getId() == binding.llAction.getId()) {
            List<String> list = new ArrayList();
            list.add("比心");
            list.add("剪刀手");
            list.add("飞吻");
            list.add("抛媚眼");
            list.add("伸舌头");
            list.add("咬嘴唇");
            list.add("撩头发");
            // The dialog reports the tapped index, which is looked up in this same list, so labels
            // and indexes stay aligned.
            Common2BottomListDialog commonBottomListDialog = new Common2BottomListDialog(list);
            commonBottomListDialog.show(getSupportFragmentManager(), "list");
            commonBottomListDialog.setOnDialogButtonClickListener(new Common2BottomListDialog.OnDialogButtonClickListener() {
                @Override
                public void click(int po) {
                    commonBottomListDialog.dismiss();
                    binding.tvAction.setText(list.get(po));
                    action = list.get(po);
                }
            });
        } else if (view.getId() == binding.llMoney.getId()) {
            List<String> list = new ArrayList();
            list.add("100");
            list.add("200");
            list.add("500");
            list.add("1000");
            Common2BottomListDialog commonBottomListDialog = new Common2BottomListDialog(list);
            commonBottomListDialog.show(getSupportFragmentManager(), "list");
            commonBottomListDialog.setOnDialogButtonClickListener(new Common2BottomListDialog.OnDialogButtonClickListener() {
                @Override
                public void click(int po) {
                    commonBottomListDialog.dismiss();
                    binding.tvMoney.setText(list.get(po));
                    money = list.get(po);
                    // Also saves the picked amount under "Red_money" in shared preferences.
                    SPUtils.put(mContext, "Red_money", list.get(po));
                }
            });
        } else if (view.getId() == binding.btnSend.getId()) {
            Log.e("Message", mTargetId);
            IosDialog iosDialog = new IosDialog("是否发送红包", "发送红包", "", "");
            iosDialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View popupView) {
                    showLoadingDialog("");
                    // Starts the chain. Its outcome arrives in the createResult observer
                    // registered in initViewModel.
                    viewModel.create(mTargetId, num + "", action, money);
                    iosDialog.dismiss();
                }

                @Override
                public void onNegativeClick(View popupView) {
                    iosDialog.dismiss();
                }
            });
            iosDialog.show(getSupportFragmentManager(), "redpack");

        }
    }
}
