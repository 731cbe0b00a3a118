/*
 * Lists balance-change records for one of three balances picked by the "type" extra: 0 for charm
 * value, 1 for promotion coins, and 2 for the list fetched by getGoldList. initViewModel observes
 * three list results, each of which replaces the shared list field and refreshes MAdapter. It then
 * requests only the list that matches the type, and any type other than 0 or 2 falls back to the
 * coin list. MAdapter builds each row and picks a status badge from chgtype for types 0 and 1, or
 * from chgReason for type 2.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityTixianListInfoBinding;
import com.obtenex.jm.databinding.ItemTixianInfoBinding;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.TixinListInfoResult;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.viewmodel.TixianListInfoViewModel;

import io.rong.callkit.util.CallKitUtils;

import java.util.ArrayList;
import java.util.List;

public class TixianInfoListActivity extends TitleBaseActivity implements View.OnClickListener{
    ActivityTixianListInfoBinding b;
    List<TixinListInfoResult> list;
    private TixianListInfoViewModel viewModel;
    MAdapter mAdapter;
    public int type;//0魅力值；1推广币明细；2揭面币明细
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b= ActivityTixianListInfoBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        type=getIntent().getIntExtra("type",0);
        initView();
        initViewModel();
    }
    private void initView() {
        // A title is set only for types 0, 1 and 2.
        if(type==0) getTitleBar().setTitle("魅力值明细");
        else if(type==1) getTitleBar().setTitle("推广币明细");
        else if(type==2) getTitleBar().setTitle("揭面币明细");
        list = new ArrayList<>();
        mAdapter = new MAdapter();
        b.lv.setAdapter(mAdapter);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TixianListInfoViewModel.class);
        // All three observers write the same field. Since each screen requests a single list, only
        // the matching one delivers data.
        viewModel.getCoinListResult().observe(this,(Resource<List<TixinListInfoResult>> resource)->{
            if(resource.status==Status.SUCCESS){
                this.list = resource.data;
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.moneyListResult.observe(this,new Observer<Resource<List<TixinListInfoResult>>>() {
            @Override
            public void onChanged(Resource<List<TixinListInfoResult>> resource) {
                if(resource.status==Status.SUCCESS){
                    list = resource.data;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.goldListResult.observe(this,(Resource<List<TixinListInfoResult>> resource)->{
            if(resource.status==Status.SUCCESS){
                this.list = resource.data;
                mAdapter.notifyDataSetChanged();
            }
        });
        if(type==0) viewModel.getMoneyList();
        else if(type==2) viewModel.getGoldList();
        else viewModel.getCoinList();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private class MAdapter extends BaseAdapter {
        /**
         * Pixel size of the status badge text, read from getTextSize whenever a row is inflated.
         * It lets a recycled row go back to this size after a long type 2 reason changed it.
         */
        private float statusTextSize;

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
            ItemTixianInfoBinding b;
            if(convertView==null){
                b=ItemTixianInfoBinding.inflate(getLayoutInflater());
                statusTextSize=b.btnStatus.getTextSize();
                b.getRoot().setTag(b);
            }else{
                b=(ItemTixianInfoBinding)convertView.getTag();
            }
            TixinListInfoResult result=list.get(position);
            ImageLoaderUtils.displayUserPortraitImage(result.avatar,b.ivLeftHeader);
            b.tvName.setText(result.nickname);
            // Positive amounts get a plus sign, so "20" shows "+20", while "-50" and "0" stay as
            // they are.
            b.tvMoney.setText(Integer.parseInt(result.chg)>0?"+"+result.chg:result.chg);
            // Drops the last three characters, so a time ending "12:30:45" shows as "12:30".
            b.tvTime.setText(result.create_time.substring(0,result.create_time.length()-3));
            b.tvId.setText("ID:"+result.uid);
            // Shown again on every bind because a recycled row may have been hidden for an unknown
            // chgtype.
            b.btnStatus.setVisibility(View.VISIBLE);
            if(type==0){
                b.llRate.setVisibility(View.VISIBLE);
                // rate is a fraction scaled to a percent. 0.8 gives 80 and the 80 badge, 0 hides
                // the badge, and any other value uses the 50 badge. The percent text is set in
                // every case.
                int rate=(int)(100*result.rate);
                if(rate==0)  b.llRate.setVisibility(View.GONE);
                else if(rate==80) b.llRate.setBackgroundResource(R.mipmap.ic_rate_80);
                else b.llRate.setBackgroundResource(R.mipmap.ic_rate_50);
                b.tvRate.setText("收益"+rate+"%");
                // chgtype 1 gets its own colouring, and 3 and 4 share one label. Any value outside
                // 1 to 6 hides the badge.
                if(result.chgtype==1){
                    b.btnStatus.setStyle(0xFFFFE2E5,100);
                    b.btnStatus.setText("提现");
                    b.btnStatus.setTextColor(0xFFF6517F);
                }else if(result.chgtype==2){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("被解锁");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==3 || result.chgtype==4){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("素颜验证");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==5){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("收礼物");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==6){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("素颜解锁");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else{
                    b.btnStatus.setVisibility(View.GONE);
                }
            }else if(type==2){
                // The sign of chg only picks the badge colours. The text is always replaced by
                // chgReason just after.
                if(Integer.parseInt(result.chg)>0) {
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else{
                    b.btnStatus.setStyle(0xFFFFE2E5,100);
                    b.btnStatus.setText("收礼物");
                    b.btnStatus.setTextColor(0xFFF6517F);
                }
                b.btnStatus.setText(result.chgReason);
                // Reasons of 7 or more characters get a size computed by dp2px(3) and set in dip
                // units. Shorter reasons restore the saved pixel size, which is needed because
                // recycled rows keep whatever size they had.
                if(result.chgReason.length()>=7) b.btnStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CallKitUtils.dp2px(3.0F,mContext));
                else b.btnStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, statusTextSize);
            }else{
                // Promotion-coin rows give each chgtype from 1 to 6 its own label, and any other
                // value hides the badge.
                if(result.chgtype==1){
                    b.btnStatus.setStyle(0xFFFFE2E5,100);
                    b.btnStatus.setText("提现");
                    b.btnStatus.setTextColor(0xFFF6517F);
                }else if(result.chgtype==2){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("被解锁");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==3){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("收礼物");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==4){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("真人认证");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==5){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("女神认证");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else if(result.chgtype==6){
                    b.btnStatus.setStyle(0xFFC9F7F5,100);
                    b.btnStatus.setText("素颜解锁");
                    b.btnStatus.setTextColor(0xFF22C7CD);
                }else{
                    b.btnStatus.setVisibility(View.GONE);
                }
            }
            return b.getRoot();
        }
    }
}
