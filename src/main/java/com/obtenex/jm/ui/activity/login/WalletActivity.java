/*
 * Shows the user's wallet balances, and for users whose cached profile says isBoy, it also offers
 * recharge and shows VIP progress; other users see the llMeili section and a real-info check
 * instead. WalletViewModel supplies balances, purchasable goods, level info and real-info state,
 * while PayViewModel creates payment orders. Recharge flows from the button to
 * RechargeBottomDialog, then SelectPayModeDialog, then a PayViewModel call. After that, the Alipay
 * SDK runs on a worker thread that posts its result map to mHandler, or the WeChat prepay id is
 * handed to WXManager. Balances are refetched on restart, after each Alipay result, on "wechatpay"
 * score events and on withdrawal events, which arrive through the Rong event bus registered in
 * onCreate and unregistered in onDestroy.
 */
package com.obtenex.jm.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityWalletBinding;
import com.obtenex.jm.event.TiXianEvent;
import com.obtenex.jm.event.UpdateRealEvent;
import com.obtenex.jm.event.UpdateScoreEvent;
import com.obtenex.jm.event.UpdateScoreUiEvent;
import com.obtenex.jm.event.UpdateVipEvent;
import com.obtenex.jm.model.GoodsResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.VipInfoResult;
import com.obtenex.jm.model.WalletResult;
import com.obtenex.jm.model.WechatPayResult;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.dialog.RechargeBottomDialog;
import com.obtenex.jm.ui.dialog.SelectPayModeDialog;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.PayViewModel;
import com.obtenex.jm.viewmodel.WalletViewModel;
import com.obtenex.jm.wx.WXManager;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;

import java.util.List;
import java.util.Map;

public class WalletActivity extends TitleBaseActivity implements View.OnClickListener {

    private PayViewModel payViewModel;
    /**
     * Set only when canPayListResult succeeds and stays null until then; the recharge dialog
     * receives whatever it holds at click time.
     */
    List<GoodsResult> goodsList;
    ActivityWalletBinding viewBinding;
    Thread thread;
    CountDownTimer timer;
    WalletViewModel viewModel;
    boolean isRun = true;

    /**
     * Bound to the looper of the thread that builds the activity, so Alipay results from the
     * worker thread are handled on the UI thread; it calls viewModel, which initViewModel assigns
     * before any payment can start.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> map = (Map<String, String>) msg.obj;

            // The balance is refetched for every result before the code is examined, including
            // codes not listed below.
            viewModel.getmoney();
            String resultStatus = map.get("resultStatus"); //获取状态
            // Codes 9000, 8000 and 6004 lead to the same refresh of score, VIP and level info,
            // only in a different posting order; 5000 only shows a toast, and any other code gets
            // just the balance refresh above.
            switch (resultStatus) {
                case "9000": {
                    RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                    RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
                    viewModel.getCurLevelInfo();
                    break;
                }
                case "8000": {
                    RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
                    RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                    viewModel.getCurLevelInfo();
                    break;
                }
                case "5000": {
                    ToastUtils.showToast("重复请求");
                    break;
                }
                case "6004": {
                    RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
                    RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                    viewModel.getCurLevelInfo();
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Without this registration the onEventMainThread methods below would receive nothing.
        RongContext.getInstance().getEventBus().register(this);
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("钱包");

        viewBinding.btnRechargeBi.setOnClickListener(this);
        viewBinding.btnMeiliTx.setOnClickListener(this);
        viewBinding.btnTixian.setOnClickListener(this);

        // By default the coin section llBi is shown; users who are not isBoy get llMeili in its
        // place.
        if (!UserCache.getInstance().isBoy()) {
            viewBinding.llBi.setVisibility(View.GONE);
            viewBinding.llMeili.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the balances when the user returns from another screen, such as TixianActivity
        // after a withdrawal.
        viewModel.getmoney();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        viewModel.createOrderResult.observe(this, resource -> {
        });

        viewModel.moneyResult.observe(this, new Observer<Resource<WalletResult>>() {
            @Override
            public void onChanged(Resource<WalletResult> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // gold is shown as text and also parsed into the cached score, so other
                    // screens reading UserCache see the new value; they are notified through
                    // EventBus.getDefault(), a different bus from the Rong one used elsewhere in
                    // this class.
                    viewBinding.tvMoney.setText(resource.data.gold);
                    UserCache.getInstance().getUserInfo().score = Integer.parseInt(resource.data.gold);
                    viewBinding.tvAccountMoney.setText(resource.data.coin + "");
                    viewBinding.tvMeili.setText(resource.data.money);
                    EventBus.getDefault().post(new UpdateScoreUiEvent());
                } else if (resource.status == Status.ERROR) {
                    ToastUtils.showToast(resource.message);
                    dismissLoadingDialog();
                } else if (resource.status == Status.LOADING) {
                    // The loading dialog opens on LOADING, and both SUCCESS and ERROR close it.
                    showLoadingDialog("");
                }
            }
        });

        viewModel.realInfoResult.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> haveHbResult) {
                if (haveHbResult.status == Status.SUCCESS) {
                    // The cache is written and UpdateRealEvent is posted only when the server
                    // value differs from the cached freal, so an unchanged state sends no event.
                    if (haveHbResult.data != UserCache.getInstance().getUserInfo().freal) {
                        UserCache.getInstance().getUserInfo().freal = haveHbResult.data;
                        RongContext.getInstance().getEventBus().post(new UpdateRealEvent());
                    }
                }
            }
        });

        if (!UserCache.getInstance().isBoy()) {
            // Users whose cached freal is already 3 skip the real-info request entirely.
            if (UserCache.getInstance().getUserInfo().freal != 3) {
                viewModel.getRealInfo();
            }
        }

        viewModel.getmoney();

        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        payViewModel.getCreateAlipayResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // payV2 runs off the UI thread, and its result map goes to mHandler as message
                    // 11; mHandler reads only obj, not what.
                    Thread payThread = new Thread(() -> {
                        Map<String, String> result = new PayTask((Activity) mContext).payV2(resource.data, true);
                        Message msg = new Message();
                        msg.what = 11;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    });
                    payThread.start();
                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(resource.message);
                } else {
                    showLoadingDialog("发起支付中");
                }
            }
        });

        payViewModel.createWechatPayResult.observe(this, new Observer<Resource<WechatPayResult>>() {
            @Override
            public void onChanged(Resource<WechatPayResult> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // Only the prepay id is passed on; this observer does no follow-up, and later
                    // refreshes arrive through onEventMainThread with a "wechatpay" event.
                    WXManager.getInstance().pay(resource.data.prepay_id);
                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(resource.message);
                } else {
                    showLoadingDialog("发起支付中");
                }
            }
        });

        viewModel.canPayListResult.observe(this, new Observer<Resource<List<GoodsResult>>>() {
            @Override
            public void onChanged(Resource<List<GoodsResult>> resource) {
                if (resource.status == Status.SUCCESS) {
                    goodsList = resource.data;
                }
            }
        });

        viewModel.curLevelInfoResult.observe(this, new Observer<Resource<VipInfoResult>>() {
            @Override
            public void onChanged(Resource<VipInfoResult> resource) {
                if (resource.status == Status.SUCCESS) {
                    viewBinding.vipProgress.setProgress(resource.data.cur);
                    int level = resource.data.level;
                    // At level 0 the text names Vip1 as the next target, followed by the remaining
                    // amount from the server.
                    if (level == 0) {
                        viewBinding.tvVip.setText("距离Vip" + (level + 1) + "还需充值" + resource.data.remain + "元");
                    } else {
                        viewBinding.tvVip.setText("当前等级Vip" + (level++) + "，距离Vip" + (level++) + "还需充值" + resource.data.remain + "元");
                    }
                }
            }
        });

        if (UserCache.getInstance().isBoy()) {
            viewModel.getCanPayListResult();

            // Shows the cached score at once, and the getmoney call made earlier overwrites it
            // when fresh gold arrives.
            viewBinding.tvMoney.setText(UserCache.getInstance().getUserInfo().score + "");
            viewModel.getCurLevelInfo();
            viewBinding.llVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongContext.getInstance().getEventBus().unregister(this);
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both withdrawal buttons open TixianActivity, with type 0 for btn_meili_tx and 1 for
            // btn_tixian.
            case R.id.btn_meili_tx: {
                Intent intent = new Intent(mContext, TixianActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            }
            case R.id.btn_tixian: {
                Intent intent = new Intent(mContext, TixianActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case R.id.btn_recharge_bi: {
                // The goods id picked in the first dialog is captured and carried into whichever
                // order call the pay-mode dialog's flag selects, and the rmb amount is shown there
                // as text.
                new RechargeBottomDialog(goodsList, new RechargeBottomDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onClick(int id, int rmb) {
                        SelectPayModeDialog selectPayModeDialog = new SelectPayModeDialog(rmb + "", new SelectPayModeDialog.OnDialogClickListener() {
                            @Override
                            public void onBtn1Click(boolean flag) {
                                if (flag) {
                                    payViewModel.creatPay(id);
                                } else {
                                    payViewModel.creatWachtPay(id);

                                }
                            }
                        });
                        selectPayModeDialog.show(getSupportFragmentManager(), "selectPayModeDialog");
                    }
                }).show(getSupportFragmentManager(), "recharge_bi");
                break;
            }
        }
    }

    public void onEventMainThread(UpdateScoreEvent event) {
        // The constant-first equals tolerates a null type, and events without the "wechatpay" type
        // are ignored here.
        if ("wechatpay".equals(event.type)) {
            viewModel.getCurLevelInfo();
            viewModel.getmoney();
            RongContext.getInstance().getEventBus().post(new UpdateVipEvent());

        }
    }

    public void onEventMainThread(TiXianEvent event) {
        // A withdrawal event only refreshes the balances.
        viewModel.getmoney();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
