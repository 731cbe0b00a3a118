/*
 * Shows a withdrawal screen for one of two balances picked by the "type" extra: 0 for charm value,
 * 1 for promotion coins. initViewModel registers observers on TixianActivityViewModel and then
 * fires the status request that fits the type and the user's freal flag. Status results switch
 * between llStatus1 (the apply form) and llStatus2 (the submitted state), and an unfinished
 * withdrawal triggers a progress request that fills the same amount and time views. The withdraw
 * button reads the amount back from tvMoney3, and each successful submission posts a TiXianEvent
 * on EventBus. Some unverified type 0 users also get a detail list that is re-requested one minute
 * after each non-empty result.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityTixianBinding;
import com.obtenex.jm.databinding.ItemMoneyMingxiBinding;
import com.obtenex.jm.event.TiXianEvent;
import com.obtenex.jm.model.MoneyMingXiResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.TixianStatusResult;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.dialog.Ios2Dialog;
import com.obtenex.jm.ui.dialog.TiXianCoinDialog;
import com.obtenex.jm.ui.dialog.TiXianMoneyDialog;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.TixianActivityViewModel;
import com.obtenex.jm.wx.WXManager;

import io.rong.callkit.util.SPUtils;
import io.rong.eventbus.EventBus;
import io.rong.imkit.utils.RongDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TixianActivity extends TitleBaseActivity implements View.OnClickListener{
    ActivityTixianBinding b;
    /**
     * 0:魅力值提现
     * 1:推广币提现
     */
    int type;
    MoneyMingXiResult mingXiResult;
    /**
     * Rows shown by MAdapter. The detail observer swaps in a new list object, and the adapter
     * reads this field on every call, so notifyDataSetChanged picks up the new rows.
     */
    List<MoneyMingXiResult.Data> list;
    MAdapter mAdapter;
    /**
     * Background thread that waits one minute before refreshing. It is kept so that onDestroy can
     * interrupt it.
     */
    Thread thread;
    boolean isRun=false;
    /**
     * Customer-service WeChat id, set by the wxResult observer. Every text, clipboard copy and
     * dialog reads it at the moment it is built, so texts built earlier are not updated.
     */
    String wx;
    TixianActivityViewModel viewModel;
    /**
     * Coin dialog opened from onClick. It is kept as a field so the txCoinResult observer can
     * dismiss it once the request succeeds.
     */
    TiXianCoinDialog tiXianCoinDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b=ActivityTixianBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // A missing extra defaults to 0, the charm-value screen.
        type=getIntent().getIntExtra("type",0);
        initView();
        initViewModel();
    }
    private void initView() {
        list=new ArrayList<>();
        getTitleBar().setTitle(type==0?"魅力值提现":"推广币提现");

        b.tvTip.setText(type==0?"满50魅力值可提现      上次成功提现后，可进行下次申请":"满50推广币可提现         上次成功提现后，可进行下次申请");
        b.btn.setOnClickListener(this);
        b.btn3.setOnClickListener(this);
        if(type==0) b.tvTxTip.setVisibility(View.GONE);
        b.tvTimeTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.setClipboard(mContext,""+wx);
                showToast("客服微信号已复制到剪切板");
            }
        });
    }

    private void initViewModel() {
        viewModel=new ViewModelProvider(this).get(TixianActivityViewModel.class);
        // Charm-value submission. LOADING shows the loading dialog, ERROR hides it and toasts the
        // server message, and SUCCESS swaps the apply form for the submitted layout. SUCCESS also
        // opens a dialog whose button copies the WeChat id and opens WeChat.
        viewModel.tixianResult.observe(this,(Resource<String> resource)->{
            if(resource.status==Status.SUCCESS){
                dismissLoadingDialog();
                b.tvTimeTime1.setText("申请已发出，请联系微信客服："+wx+"(点击复制)");
                b.llStatus1.setVisibility(View.GONE);
                b.llStatus2.setVisibility(View.VISIBLE);
                TiXianMoneyDialog tiXianMoneyDialog=new TiXianMoneyDialog(wx);
                tiXianMoneyDialog.setOnClickLister(()->{
                    tiXianMoneyDialog.dismiss();
                    Tools.setClipboard(mContext,""+wx);
                    showToast("客服微信号已复制到剪切板");
                    WXManager.getInstance().getWXAPI().openWXApp();
                });
                tiXianMoneyDialog.show(getSupportFragmentManager(),"");
                // Posted with its type left unset. The coin path below sets type=1, so the two
                // posts can be told apart.
                EventBus.getDefault().post(new TiXianEvent());
            }else if(resource.status==Status.ERROR){
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }else if(resource.status==Status.LOADING){
                showLoadingDialog("");
            }
        });
        // Charm-value status. The layout is only chosen here when freal==1: ftixian true shows the
        // apply form, while false shows the submitted state and asks for progress details. The
        // amount and time views are filled for every user.
        viewModel.tixianStatusResult.observe(this,(Resource<TixianStatusResult> resource)->{
            if(resource.status==Status.SUCCESS){
                if(UserCache.getInstance().getUserInfo().freal==1){
                    if(resource.data.ftixian){
                        b.llStatus1.setVisibility(View.VISIBLE);
                    }else{
                        b.llStatus2.setVisibility(View.VISIBLE);
                        viewModel.getTxMoneyProgress();
                    }
                }
                b.tvMoney3.setText(resource.data.money);
                // tm is in seconds. The 1000L factor makes the product a long, so tm=60 gives
                // 60000 ms with no int overflow.
                b.tvTime.setText(RongDateUtils.formatDate((new Date(1000L * resource.data.tm)), "yyyy-MM-dd HH:mm:ss")) ;
                b.tvMoney.setText(resource.data.money);
                b.tvMoney2.setText(resource.data.money);
                // The balance is compared as text. Only the exact string "0" hides both buttons
                // and the tip.
                if(resource.data.money.equals("0")){
                    b.btn.setVisibility(View.GONE);
                    b.btn3.setVisibility(View.GONE);
                    b.tvTxTip.setVisibility(View.GONE);
                }
            }
        });
        // Progress details overwrite the views only when status is 0. Any other status leaves the
        // texts set by the status observer in place.
        viewModel.txMoneyProgressResult.observe(this,(Resource<TixianStatusResult> resource)->{
            if(resource.status==Status.SUCCESS){
                TixianStatusResult result=resource.data;
                if(result.status==0){
                    b.tvTimeTime1.setText("申请已发出，请联系微信客服："+wx+"(点击复制)");
                    b.tvMoney3.setText(result.money);
                    b.tvTime.setText(RongDateUtils.formatDate((new Date(1000L * result.tm)), "yyyy-MM-dd HH:mm:ss"));
                    b.tvMoney.setText(result.money);
                    b.tvMoney2.setText(result.money);
                }
            }
        });
        // Same as the charm-value progress, but the amount is the numeric coin field. It also
        // shows the payout account in tvTixianAccount and uses the 24-hour message.
        viewModel.txCoinProgressResult.observe(this,(Resource<TixianStatusResult> resource)->{
            if(resource.status==Status.SUCCESS){
                TixianStatusResult result=resource.data;
                if(result.status==0){
                    b.tvTimeTime1.setText("24小时未到账，请联系微信客服："+wx+"(点击复制)");
                    b.tvTixianAccount.setText("提现账户："+result.zhifu);
                    b.tvMoney3.setText(""+result.coin);
                    b.tvTime.setText(RongDateUtils.formatDate((new Date(1000L * result.tm)), "yyyy-MM-dd HH:mm:ss"));

                    b.tvMoney.setText(""+result.coin);
                    b.tvMoney2.setText(""+result.coin);
                }
            }
        });
        // Coin submission. txCoin is only called from the dialog built in onClick, so
        // tiXianCoinDialog is already set by the time SUCCESS dismisses it.
        viewModel.txCoinResult.observe(this,(Resource<String> resource)->{
            if(resource.status==Status.SUCCESS){
                dismissLoadingDialog();
                b.llStatus1.setVisibility(View.GONE);
                b.llStatus2.setVisibility(View.VISIBLE);
                b.tvTimeTime1.setText("24小时未到账，请联系微信客服："+wx+"(点击复制)");
                TiXianEvent event=new TiXianEvent();
                event.type=1;
                tiXianCoinDialog.dismiss();
                EventBus.getDefault().post(event);
            }else if(resource.status==Status.ERROR){
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }else if(resource.status==Status.LOADING){
                showLoadingDialog("");
            }
        });
        viewModel.wxResult.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    wx = resource.data;
                }
            }
        });
        viewModel.getWX();
        viewModel.moneyMingXiResult.observe(this,(Resource<MoneyMingXiResult> resource)->{
            if(resource.status==Status.SUCCESS){
                dismissLoadingDialog();
                // The total row is shown only when the total is above zero. Nothing in this
                // observer hides it again.
                if(resource.data.totallost>0){
                    b.rl.setVisibility(View.VISIBLE);
                    b.tvTotal.setText(""+resource.data.totallost);
                }

                list = resource.data.llist;
                if(list.size()>0) {
                    mAdapter.notifyDataSetChanged();
                    // The delayed refresh applies only when isBoy() is false and freal is not 1,
                    // and only after a non-empty list.
                    if(!UserCache.getInstance().isBoy() && UserCache.getInstance().getUserInfo().freal!=1){
                        //一分钟后刷新明细和提现状态
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // 1000 * 60 * 1 = 60000 ms, one minute. The wait runs off the
                                    // main thread, and runOnUiThread posts both requests back to
                                    // the main thread.
                                    Thread.sleep(1000 * 60 * 1);
                                    runOnUiThread(new Runnable() {// 在这里更新ui
                                        @Override
                                        public void run() {
                                            viewModel.getMoneyMingXi();
                                            viewModel.getTxMoneyStatus();
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        thread.start();
                    }
                }
            }else if(resource.status==Status.ERROR){
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }else if(resource.status==Status.LOADING){
                showLoadingDialog("");
            }
        });
        // Unlike the charm-value status, this picks the layout whatever freal is. coin is numeric,
        // so a value of 0 hides the buttons.
        viewModel.txCoinStatusResult.observe(this,(Resource<TixianStatusResult> resource)->{
            if(resource.status==Status.SUCCESS){
                if(resource.status == Status.SUCCESS){
                    if(resource.data.ftixian){
                        b.llStatus1.setVisibility(View.VISIBLE);
                    }else{
                        b.llStatus2.setVisibility(View.VISIBLE);
                        viewModel.getTxCoinProgress();
                    }
                    b.tvMoney.setText(""+resource.data.coin);
                    b.tvMoney2.setText(""+resource.data.coin);
                    b.tvMoney3.setText(""+resource.data.coin);
                    b.tvTime.setText(RongDateUtils.formatDate((new Date(1000L * resource.data.tm)), "yyyy-MM-dd HH:mm:ss")) ;
                    if(resource.data.coin==0){
                        b.btn.setVisibility(View.GONE);
                        b.btn3.setVisibility(View.GONE);
                        b.tvTxTip.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Unverified type 0 users get the detail list plus the status. Type 1 gets the coin
        // status, and every other case gets only the charm-value status.
        if(type==0 && UserCache.getInstance().getUserInfo().freal!=1){
            b.llStatus3.setVisibility(View.VISIBLE);
            mAdapter=new MAdapter();
            b.lv.setAdapter(mAdapter);
            viewModel.getMoneyMingXi();

            // Replaces the tip set in initView, telling unverified users that charm value expires
            // after 7 days.
            b.tvTip.setText("未认证的时候，魅力值的有效期为7天");
            viewModel.getTxMoneyStatus();
        }else if(type==1){
            viewModel.txCoinStatus();
        }
        else{
            viewModel.getTxMoneyStatus();
        }
    }

    @Override
    public void onClick(View v) {
       if(v.getId()==b.btn.getId()){
           if (type == 1) {//提现推广币
                // The amount comes from tvMoney3, which the status observers fill. Anything under
                // 50 only shows a notice dialog.
                if(Integer.parseInt(b.tvMoney3.getText().toString())<50){
                   new Ios2Dialog("金额不足50，不可提现","提示","确定").show(getSupportFragmentManager(),"");
                }else{
                    // Prefills the dialog with the Alipay name and account saved under keys that
                    // include the uid, so each account on the device keeps its own values. When
                    // nothing is saved, the fields get "".
                    tiXianCoinDialog=new TiXianCoinDialog(b.tvMoney2.getText().toString(), (String) SPUtils.get(mContext,"ZFBName"+UserCache.getInstance().getUid(),""), (String) SPUtils.get(mContext,"ZFBAccount"+UserCache.getInstance().getUid(),""));
                    tiXianCoinDialog.setOnClickLister(new TiXianCoinDialog.OnClickListener() {
                        @Override
                        public void clickOk(String name, String card) {
                            if(TextUtils.isEmpty(name)){
                                showToast("支付宝认证名字不能为空");
                            }else if(TextUtils.isEmpty(card)){
                                showToast("支付宝账号不能为空");
                            }else{
                                // Both values are saved before the request, so the next dialog is
                                // prefilled even if the withdrawal fails.
                                SPUtils.put(mContext,"ZFBName"+UserCache.getInstance().getUid(),name);
                                SPUtils.put(mContext,"ZFBAccount"+UserCache.getInstance().getUid(),card);
                                // txCoin takes the account first and the name second, the reverse
                                // of clickOk.
                                viewModel.txCoin(card,name);
                            }
                        }
                    });
                    tiXianCoinDialog.show(getSupportFragmentManager(),"");
                }
           } else {
                if (Integer.parseInt(b.tvMoney3.getText().toString()) < 50) {
                    new Ios2Dialog("金额不足50，不可提现", "提示", "确定").show(getSupportFragmentManager(), "");
                } else {
                    viewModel.tixian();
                }
           }
       }else if(v.getId()==b.btn3.getId()){
            // btn3 opens the verification screen ApproveActivity.
            startActivity(new Intent(mContext, ApproveActivity.class));
       }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Interrupts the pending one-minute wait held in thread, so no refresh is requested after
        // the screen is destroyed.
        if(thread!=null) thread.interrupt();
    }

    /**
     * Renders detail rows from the outer list, reusing the row binding kept in each view's tag.
     */
    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
           ItemMoneyMingxiBinding b;
            if(convertView==null){
                b=ItemMoneyMingxiBinding.inflate(getLayoutInflater());
                b.getRoot().setTag(b);
            }else{
                b=(ItemMoneyMingxiBinding)convertView.getTag();
            }
            b.tvTime.setText(list.get(position).create_time);
            // info is parsed as HTML, so its markup is rendered as styled text.
            b.tvName.setText(new SpannableString(Html.fromHtml(list.get(position).info)));
            return b.getRoot();
        }
    }

    private final int minTiXianCoin = 50;//推广币最少提现
    private final int minTiXianMoney = 50;//魅力值最少提现
}
