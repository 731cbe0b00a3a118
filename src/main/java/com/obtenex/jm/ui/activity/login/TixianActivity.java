/*
 * Shows the withdrawal screen for one of two balances, chosen by the "type" intent extra: 0 for
 * the first and any other value for the second. initViewModel first subscribes to the view model's
 * results and then starts the status request that fits the type and the cached user's freal value.
 * Status results choose between llStatus1 (can withdraw) and llStatus2 (pending), and fill in the
 * amount and time; a pending state then triggers a progress request that refreshes the same
 * fields. Only type 0 with freal other than 3 shows the record list. That list can re-request
 * itself every minute on a background thread, which onDestroy interrupts.
 */
package com.obtenex.jm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityTixianBinding;
import com.obtenex.jm.databinding.ItemMoneyMingxiBinding;
import com.obtenex.jm.event.TiXianEvent;
import com.obtenex.jm.model.MoneyMingXiResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.viewmodel.TixianActivityViewModel;

import io.rong.eventbus.EventBus;
import io.rong.imkit.utils.RongDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TixianActivity extends TitleBaseActivity implements View.OnClickListener {
    TixianActivityViewModel viewModel;
    ActivityTixianBinding binding;
    /**
     * Read from the intent in onCreate and used to choose titles, requests and which withdrawal
     * call the button makes; 1 selects the coin calls.
     */
    int type;

    MoneyMingXiResult mingXiResult;
    MAdapter mAdapter;
    List<MoneyMingXiResult.Data> list;
    boolean isRun = false;
    /**
     * Holds the most recent delayed-reload thread, so onDestroy can interrupt it.
     */
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTixianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", 0);
        initView();
        initViewModel();
    }

    private void initView() {
        list = new ArrayList<>();
        getTitleBar().setTitle(type == 0 ? "魅力值提现" : "推广币提现");
        getTitleBar().setRightText("明细");
        binding.tvTip.setText(type == 0 ? "满20魅力值可提现      上次成功提现后，可进行下次申请" : "满20推广币可提现         上次成功提现后，可进行下次申请");
        getTitleBar().getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TixianInfoListActivity.class);
                // The same type is passed on, so the detail list shows the matching balance.
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        binding.btn.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);

    }


    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TixianActivityViewModel.class);
        // A successful withdrawal swaps the form for the pending view and posts TiXianEvent, so
        // other subscribers can refresh their balances.
        viewModel.tixianResult.observe(this, voidResource -> {
            if (voidResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                binding.llStatus1.setVisibility(View.GONE);
                binding.llStatus2.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new TiXianEvent());
            } else if (voidResource.status == Status.ERROR) {
                dismissLoadingDialog();
                ToastUtils.showToast(voidResource.message);
            } else if (voidResource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });

        viewModel.tixianStatusResult.observe(this, stringResource -> {
            if (stringResource.status == Status.SUCCESS) {
                // The status views are switched only for users whose freal is 3; for others, only
                // the amount and time fields below are filled.
                if (UserCache.getInstance().getUserInfo().freal == 3) {
                    if (stringResource.data.ftixian) {
                        binding.llStatus1.setVisibility(View.VISIBLE);
                    } else {
                        binding.llStatus2.setVisibility(View.VISIBLE);
                        // When no withdrawal is allowed, the pending view is shown and the
                        // progress request fills in that withdrawal's amount and time.
                        viewModel.getTxMoneyProgress();
                    }
                }
                binding.tvMoney3.setText(stringResource.data.money);
                // tm is in seconds while Date expects milliseconds; the long literal keeps the
                // product in long arithmetic even if tm is an int.
                binding.tvTime.setText(RongDateUtils.formatDate(new Date(stringResource.data.tm * 1000L), "yyyy-MM-dd HH:mm:ss"));
                binding.tvMoney.setText(stringResource.data.money);
                binding.tvMoney2.setText(stringResource.data.money);
                // The balance arrives as a string, so an empty balance is detected by comparing it
                // with "0", which hides both buttons and the tip.
                if (stringResource.data.money.equals("0")) {
                    binding.btn.setVisibility(View.GONE);
                    binding.btn3.setVisibility(View.GONE);
                    binding.tvTxTip.setVisibility(View.GONE);
                }
            }
        });

        viewModel.txMoneyProgressResult.observe(this, txMoneyProgressData -> {
            if (txMoneyProgressData.status == Status.SUCCESS) {
                // Only status 0 overwrites the fields; other progress states leave the values from
                // the status request in place.
                if (txMoneyProgressData.data.status == 0) {
                    binding.tvMoney3.setText(txMoneyProgressData.data.money);
                    binding.tvTime.setText(RongDateUtils.formatDate(new Date(txMoneyProgressData.data.tm * 1000L), "yyyy-MM-dd HH:mm:ss"));
                    binding.tvMoney.setText(txMoneyProgressData.data.money);
                    binding.tvMoney2.setText(txMoneyProgressData.data.money);
                }
            }
        });

        viewModel.txCoinProgressResult.observe(this, txMoneyProgressData -> {
            if (txMoneyProgressData.status == Status.SUCCESS) {
                if (txMoneyProgressData.data.status == 0) {
                    binding.tvMoney3.setText(txMoneyProgressData.data.coin + "");
                    binding.tvTime.setText(RongDateUtils.formatDate(new Date(txMoneyProgressData.data.tm * 1000L), "yyyy-MM-dd HH:mm:ss"));
                    binding.tvMoney.setText(txMoneyProgressData.data.coin + "");
                    binding.tvMoney2.setText(txMoneyProgressData.data.coin + "");
                }
            }
        });

        viewModel.txCoinResult.observe(this, voidResource -> {
            if (voidResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                binding.llStatus1.setVisibility(View.GONE);
                binding.llStatus2.setVisibility(View.VISIBLE);
                TiXianEvent event = new TiXianEvent();
                // Type 1 marks the event as a coin withdrawal; the money path posts the event with
                // its default type.
                event.type = 1;
                EventBus.getDefault().post(event);
            } else if (voidResource.status == Status.ERROR) {
                dismissLoadingDialog();
                ToastUtils.showToast(voidResource.message);
            } else if (voidResource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });

        viewModel.moneyMingXiResult.observe(this, stringResource -> {
            if (stringResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                if (stringResource.data.totallost > 0) {
                    binding.rl.setVisibility(View.VISIBLE);
                    binding.tvTotal.setText(stringResource.data.totallost + "");
                }
                // The field is replaced rather than filled, and MAdapter reads this field on every
                // getCount and getView, so notifyDataSetChanged alone redraws the new records.
                list = stringResource.data.llist;
                if (list.size() > 0) {
                    mAdapter.notifyDataSetChanged();
                    if (!UserCache.getInstance().isBoy()) {
                        // For users who are not boys and whose freal is not 3, the records and
                        // status reload after one minute; each successful reload schedules the
                        // next, so this repeats while records exist.
                        if (UserCache.getInstance().getUserInfo().freal != 3) {
                            // reload the records and status after one minute
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // An interrupt from onDestroy ends the sleep with
                                        // InterruptedException, which skips the reload posted
                                        // below.
                                        Thread.sleep(60000);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Posted to the UI thread because the view model
                                                // calls and their observers touch views.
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
                }
            } else if (stringResource.status == Status.ERROR) {
                dismissLoadingDialog();
                ToastUtils.showToast(stringResource.message);
            } else if (stringResource.status == Status.LOADING) {
                showLoadingDialog("");
            }
        });

        viewModel.txCoinStatusResult.observe(this, txCoinStatus -> {
            if (txCoinStatus.status == Status.SUCCESS) {
                // Repeats the outer status check, so this block runs only on SUCCESS.
                if (txCoinStatus.status == Status.SUCCESS) {
                    if (txCoinStatus.data.ftixian) {
                        binding.llStatus1.setVisibility(View.VISIBLE);
                    } else {
                        binding.llStatus2.setVisibility(View.VISIBLE);
                        viewModel.getTxCoinProgress();
                    }
                    binding.tvMoney.setText(txCoinStatus.data.coin + "");
                    binding.tvMoney2.setText(txCoinStatus.data.coin + "");
                    binding.tvTime.setText(RongDateUtils.formatDate(new Date(txCoinStatus.data.tm * 1000L), "yyyy-MM-dd HH:mm:ss"));
                    if (txCoinStatus.data.coin == 0) {
                        binding.btn.setVisibility(View.GONE);
                        binding.btn3.setVisibility(View.GONE);
                        binding.tvTxTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Only type 0 with freal other than 3 creates mAdapter and requests records. This matters
        // because the record observer uses mAdapter, and the records are requested only here and
        // from that observer. Type 0 with freal 3, and any type other than 0 or 1, fall through to
        // the plain money status.
        if (type == 0  &&  UserCache.getInstance().getUserInfo().freal != 3 ) {
            binding.llStatus3.setVisibility(View.VISIBLE);
            mAdapter = new MAdapter();
            binding.lv.setAdapter(mAdapter);
            viewModel.getMoneyMingXi();
            binding.tvTip.setText("未认证的时候，魅力值的有效期为7天");
            viewModel.getTxMoneyStatus();
        } else if (type == 1) {
            viewModel.txCoinStatus();
        } else {
            viewModel.getTxMoneyStatus();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btn.getId()) {
            // The same button withdraws coins for type 1 and money for every other type, matching
            // the status request chosen in initViewModel.
            if (type == 1) {
                viewModel.txCoin();
            } else {
                viewModel.tixian();
            }
        } else if (v.getId() == binding.btn3.getId()) {
            startActivity(new Intent(mContext, ApproveActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest reload thread is interrupted; an earlier one has normally finished after
        // posting its reload.
        if (thread != null)
            thread.interrupt();
    }

    /**
     * Binds each record's create_time and HTML-formatted info to a recycled row; the row's binding
     * is kept in the root view's tag.
     */
    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the record; callers that need the record must read it from
            // list.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMoneyMingxiBinding binding;
            // A new row is inflated only when there is no view to reuse; a reused row gets its
            // binding back from the tag instead of being inflated again.
            if (convertView == null) {
                binding = ItemMoneyMingxiBinding.inflate(getLayoutInflater());
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemMoneyMingxiBinding) convertView.getTag();

            }
            binding.tvTime.setText(list.get(position).create_time);
            // info is parsed as HTML, so markup in the record is rendered as styled text.
            binding.tvName.setText(new SpannableString(Html.fromHtml(list.get(position).info)));


            return binding.getRoot();
        }

    }

}
