/*
 * Wallet screen. It shows balances, and for users flagged as boys it also offers coin recharge and
 * VIP progress. Balances come from WalletViewModel.getmoney(), which runs on create, on restart
 * and after withdrawal or payment events. Recharge goes RechargeBottomDialog → SelectPayModeDialog
 * → PayViewModel order creation. An Alipay order string is paid on a background thread with
 * PayTask, and its result reaches mHandler on the main thread. A WeChat payment is started through
 * WXManager, and its completion returns as an UpdateScoreEvent of type "wechatpay". The activity
 * registers on the Rong event bus in onCreate and unregisters in onDestroy.
 */
package com.obtenex.jm.ui.activity;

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
import com.obtenex.jm.model.WechatPayResult;
import com.obtenex.jm.sp.UserCache;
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

//钱包

public class WalletActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityWalletBinding binding;
    WalletViewModel viewModel;
    boolean isRun = true;
    /**
     * Filled only when canPayListResult succeeds, which is requested only for boy users. The
     * recharge dialog receives whatever this holds at click time.
     */
    List<GoodsResult> goodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lets the bus call the onEventMainThread methods below. It is undone in
        // onDestroy.
        RongContext.getInstance().getEventBus().register(this);
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("钱包");
        binding.btnRechargeBi.setOnClickListener(this);
        binding.btnMeiliTx.setOnClickListener(this);
        binding.btnTixian.setOnClickListener(this);
        binding.btnRechargeMingxi.setOnClickListener(this);
        binding.btnMeiliMingxi.setOnClickListener(this);
        binding.btnTgMingxi.setOnClickListener(this);
        // Users not flagged as boys get the charm section instead of the coin section.
        if (!UserCache.getInstance().isBoy()) {
            binding.llBi.setVisibility(View.GONE);
            binding.llMeili.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes balances when returning from another screen, such as a withdrawal or detail
        // list.
        viewModel.getmoney();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        viewModel.createOrderResult.observe(this, resource -> {
        });
        viewModel.moneyResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                binding.tvMoney.setText(resource.data.gold);
                // gold arrives as a String and must be an integer string: it is parsed so the
                // cached user score matches the amount just displayed.
                UserCache.getInstance().getUserInfo().score = Integer.parseInt(resource.data.gold);
                binding.tvAccountMoney.setText("" + resource.data.coin);
                binding.tvMeili.setText(resource.data.money);
                EventBus.getDefault().post(new UpdateScoreUiEvent());
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
                dismissLoadingDialog();
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });
        viewModel.realInfoResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // The cache is written and UpdateRealEvent posted only when the returned value
                // differs from the cached freal.
                if (resource.data != UserCache.getInstance().getUserInfo().freal) {
                    UserCache.getInstance().getUserInfo().freal = resource.data;
                    RongContext.getInstance().getEventBus().post(new UpdateRealEvent());
                }
            }
        });
        // Real-info lookup runs only for non-boy users whose cached freal is not 1.
        if (!UserCache.getInstance().isBoy() && UserCache.getInstance().getUserInfo().freal != 1) {
            viewModel.getRealInfo();
        }
        viewModel.getmoney();

        //支付
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        payViewModel.getCreateAlipayResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // payV2 blocks while the payment UI runs, so it is called off the main thread.
                    // The result map travels in a Message with what = 11 to mHandler, which runs
                    // on the main thread.
                    new Thread(() -> {
                        PayTask alipay = new PayTask((Activity) mContext);
                        Map<String, String> result = alipay.payV2(resource.data, true);
                        Message msg = new Message();
                        msg.what = 11;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }).start();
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
                    // Only the prepay id is handed to WXManager. The WeChat outcome comes back
                    // later through onEventMainThread(UpdateScoreEvent).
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
            public void onChanged(Resource<List<GoodsResult>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    goodsList = listResource.data;
                }
            }
        });
        viewModel.curLevelInfoResult.observe(this, new Observer<Resource<VipInfoResult>>() {
            @Override
            public void onChanged(Resource<VipInfoResult> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    binding.vipProgress.setProgress(listResource.data.cur);
                    int level = listResource.data.level;
                    // Post- and pre-increments are evaluated left to right inside the
                    // concatenation. Level 0 gives "距离Vip1还需充值…元". Level 2 prints "当前等级Vip2", then
                    // increments, giving "，距离Vip3还需充值…元".
                    if (level == 0) {
                        binding.tvVip.setText("距离Vip" + ++level + "还需充值" + listResource.data.remain + "元");
                    } else {
                        binding.tvVip.setText("当前等级Vip" + level++ + "，距离Vip" + level + "还需充值" + listResource.data.remain + "元");
                    }
                }
            }
        });
        // Boy users see the cached score at once, before moneyResult replaces it. The goods list
        // and VIP level are requested here, and the VIP row is shown.
        if (UserCache.getInstance().isBoy()) {
            viewModel.getCanPayListResult();
            binding.tvMoney.setText("" + UserCache.getInstance().getUserInfo().score);
            viewModel.getCurLevelInfo();
            binding.llVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongContext.getInstance().getEventBus().unregister(this);
        // Interrupts the thread only if one has been assigned to the field.
        if (thread != null) {
            thread.interrupt();
        }
    }

    private PayViewModel payViewModel;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge_bi:
                // The dialog reports the chosen goods id and amount. The amount is only displayed
                // by SelectPayModeDialog, and the id is what the order is created from.
                new RechargeBottomDialog(goodsList, new RechargeBottomDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onClick(int id, int amount) {
                        //充币
                        new SelectPayModeDialog("" + amount, new SelectPayModeDialog.OnDialogClickListener() {
                            @Override
                            public void onBtn1Click(boolean isAlipay) {
                                if (isAlipay) {
                                    // The Alipay order result arrives through
                                    // getCreateAlipayResult; the WeChat one arrives through
                                    // createWechatPayResult.
                                    payViewModel.creatPay(id);
                                } else {
                                    //微信支付
                                    payViewModel.creatWachtPay(id);
                                }
                            }
                        }).show(getSupportFragmentManager(), "selectPayModeDialog");

                    }
                }).show(getSupportFragmentManager(), "recharge_bi");
                break;
            // The "type" extra selects the list shown by TixianInfoListActivity: 2 for recharge
            // detail, 0 for charm withdrawal detail and 1 for promotion detail.
            case R.id.btn_recharge_mingxi: // 充币明细
                Intent it1 = new Intent(mContext, TixianInfoListActivity.class);
                it1.putExtra("type", 2);
                startActivity(it1);
                break;
            case R.id.btn_meili_tx://魅力提现
                // TixianActivity takes type 0 for charm withdrawal and 1 for withdrawing recharged
                // gold.
                Intent it = new Intent(mContext, TixianActivity.class);
                it.putExtra("type", 0);
                startActivity(it);
                break;
            case R.id.btn_tixian:// 充值金币提现
                Intent it_tix_gold = new Intent(mContext, TixianActivity.class);
                it_tix_gold.putExtra("type", 1);
                startActivity(it_tix_gold);
                break;
            case R.id.btn_meili_mingxi://魅力提现明细
                Intent it2 = new Intent(mContext, TixianInfoListActivity.class);
                it2.putExtra("type", 0);
                startActivity(it2);
                break;
            case R.id.btn_tg_mingxi: // 推广明细
                Intent it3 = new Intent(mContext, TixianInfoListActivity.class);
                it3.putExtra("type", 1);
                startActivity(it3);
                break;
            default:
                break;
        }
    }

    /**
     * Only WeChat results, marked with type "wechatpay", trigger the level and balance refresh
     * here and notify listeners with UpdateVipEvent.
     */
    public void onEventMainThread(UpdateScoreEvent event) {
        if ("wechatpay".equals(event.type)) {
            viewModel.getCurLevelInfo();
            viewModel.getmoney();
            RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
        }
    }

    /**
     * After a withdrawal the displayed balances are reloaded.
     */
    public void onEventMainThread(TiXianEvent event) {
        viewModel.getmoney();
    }

Thread thread;
CountDownTimer timer;
// 处理支付宝同步返回的支付结果
private Handler mHandler = new Handler() {
    // Runs on the main thread with the result map built by the Alipay thread. The balance is
    // reloaded for every result before the status is examined.
    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> map1 = (Map<String, String>) msg.obj;
        viewModel.getmoney();
        String resultInfo = map1.get("resultStatus");
        // "9000", "8000" and "6004" all post UpdateScoreEvent and UpdateVipEvent (in differing
        // order) and reload the VIP level. "5000" only shows the "重复请求" toast. Any other status
        // gets just the balance reload above.
        switch (resultInfo) {
            case "9000":
                RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
                viewModel.getCurLevelInfo();
                break;
            case "8000":
                RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
                RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                viewModel.getCurLevelInfo();
                break;
            case "5000":
                ToastUtils.showToast("重复请求");
                break;
            case "6004":
                RongContext.getInstance().getEventBus().post(new UpdateVipEvent());
                RongContext.getInstance().getEventBus().post(new UpdateScoreEvent());
                viewModel.getCurLevelInfo();
                break;
            default:
                break;
        }
    }
};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
