/*
 * Lets the user send a red packet to the chat partner whose id arrives in the "mTargetId" intent
 * extra. The packet carries a chosen action, a chosen amount and a random verification number.
 * Tapping send opens a confirmation dialog, whose positive button calls viewModel.create. A
 * successful create result is wrapped into an MRedMessage and sent as a private RongIM message.
 * Once the send succeeds, bindMsgUid links the message's UId to the created record. A successful
 * bind closes the screen, so the steps run strictly in order: create, then send, then bind, then
 * finish.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivitySendRedPackageBinding;
import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.im.message.MRedMessage;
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

public class SendRedPackageActivity extends BaseActivity  implements View.OnClickListener {
    ActivitySendRedPackageBinding binding;
    /**
     * Starts empty and is set only by the action picker, so if the user never picks one, an empty
     * action is passed to create and into the message.
     */
    private String action = "";
    /**
     * The default equals the first entry of the amount picker; picking another amount replaces it.
     */
    private String money = "50";
    private String num;
    private String mTargetId = "";
    RecordRedActivityViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendRedPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be read before any click, because every create request and the outgoing message are
        // addressed to this id.
        mTargetId = getIntent().getStringExtra("mTargetId");
        initView();
        initViewModel();
    }

    private void initView() {
        // Yields a six-digit number from 100000 to 999999; for example, random 0.5 gives (4.5 + 1)
        // * 100000 = 550000.
        num = "" + (int) ((9 * Math.random() + 1) * 100000);
        binding.tvNum.setText(num);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSend.setOnClickListener(this);
        binding.llAction.setOnClickListener(this);
        binding.llMoney.setOnClickListener(this);
        binding.llNum.setOnClickListener(this);
        SpannableString spannableString = new SpannableString("您可以让女生在录视频的同时，读出上面的数字，可以有效验证本人，揭开神秘面纱。");
        // Colors characters at indices 24 through 29 red (the end index is exclusive); the indices
        // only fit this exact text, so changing the text means moving them.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tv1.setText(spannableString);
    }

    private void initViewModel(){
        viewModel = new ViewModelProvider(this).get(RecordRedActivityViewModel.class);
        // Drives the send flow: LOADING shows the spinner, ERROR reports the failure, and SUCCESS
        // turns the created record into a chat message.
        viewModel.getCreateResult().observe(this,stringResource -> {
            if (stringResource.status == Status.SUCCESS){
                dismissLoadingDialog();
                // The returned data is the created record's value; it goes into the message and is
                // passed again to bindMsgUid after sending, which ties the record to the message.
                MRedMessage myMessage = MRedMessage.obtain(action, num, money , "" , stringResource.data);
                Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, myMessage);
                // Empty push content and push data are passed, so the send adds nothing of its own
                // for notifications.
                RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                        // Runs only after a successful send, because the server-assigned UId
                        // exists only then.
                        viewModel.bindMsgUid(message.getUId(), stringResource.data);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // A failed send ends here and bindMsgUid is never called, so the created
                        // record stays without a message UId.
                        Log.e("Message", errorCode+"");
                        SendRedPackageActivity.this.showToast("发送失败");
                        dismissLoadingDialog();
                    }
                });
            }else if (stringResource.status == Status.LOADING){
                showLoadingDialog("");
            }else if (stringResource.status == Status.ERROR){
                // The "nogold" error code opens the wallet screen instead of showing the raw code
                // as a toast.
                if (stringResource.message.equals("nogold")){
                    Intent intent = new Intent(mContext, WalletActivity.class);
                    startActivity(intent);
                }else {
                    showToast(stringResource.message);
                }
                dismissLoadingDialog();
            }
        });
        // A successful bind is the last step of sending, so only then does the screen close; a
        // failed bind hides the spinner but keeps the screen open.
        viewModel.getBindMsgUidResult().observe(this, stringResource -> {
            if (stringResource.status == Status.SUCCESS){
                dismissLoadingDialog();
                finish();
            }else if (stringResource.status == Status.LOADING){
                showLoadingDialog("");
            }else {
                dismissLoadingDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.llNum.getId()){
            // Regeneration gives eight digits (10000000 to 99999999), unlike the six-digit number
            // set at start; for example, random 0.5 gives 55000000.
            num = "" + (int) ((9 * Math.random() + 1) * 10000000);
            binding.tvNum.setText(num);
        }else if (v.getId() == binding.llAction.getId()){
            List<String> list = new ArrayList<>();
            list.add("比心");
            list.add("剪刀手");
            list.add("飞吻");
            list.add("抛媚眼");
            list.add("伸舌头");
            list.add("咬嘴唇");
            list.add("撩头发");
            Common2BottomListDialog commonBottomListDialog = new Common2BottomListDialog(list);
            commonBottomListDialog.show(getSupportFragmentManager(), "list");
            // The position indexes the same list that was given to the dialog, so the label and
            // the stored action always match.
            commonBottomListDialog.setOnDialogButtonClickListener(position -> {
                commonBottomListDialog.dismiss();
                binding.tvAction.setText(list.get(position));
                action = list.get(position);
            });
        }else if (v.getId() == binding.llMoney.getId()){
            List<String> list = new ArrayList<>();
            list.add("50");
            list.add("100");
            list.add("200");
            list.add("500");
            Common2BottomListDialog commonBottomListDialog = new Common2BottomListDialog(list);
            commonBottomListDialog.show(getSupportFragmentManager(), "list");
            commonBottomListDialog.setOnDialogButtonClickListener(position -> {
                commonBottomListDialog.dismiss();
                binding.tvMoney.setText(list.get(position));
                money = list.get(position);
                // The chosen amount is also saved in shared preferences under "Red_money".
                SPUtils.put(mContext, "Red_money", list.get(position));
            });
        }else if (v.getId() == binding.btnSend.getId()){
            Log.e("Message", mTargetId);

            // Nothing is sent until the positive button is pressed; the negative button only
            // closes the dialog.
            IosDialog iosDialog = new IosDialog("是否发送红包", "发送红包", "", "");
            iosDialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View v) {
                    showLoadingDialog("");
                    viewModel.create(mTargetId, num+"" , action, money);
                    iosDialog.dismiss();
                }

                @Override
                public void onNegativeClick(View v) {
                        iosDialog.dismiss();
                    }
                });
                iosDialog.show(getSupportFragmentManager(), "redpack");


        }
    }
}
