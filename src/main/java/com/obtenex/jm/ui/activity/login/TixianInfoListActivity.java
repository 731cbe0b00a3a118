/*
 * Shows a scrolling list of balance-change records for the current user, in one of two modes
 * picked by the "type" intent extra. onCreate reads the mode, sets the title and attaches an
 * adapter over the shared list field. It then observes both view-model results before asking for
 * the single list that matches the mode. A successful result replaces the list reference and
 * triggers a redraw, and the adapter reads that field on every call rather than keeping its own
 * copy. Each row shows avatar, name, signed amount, time and uid, plus a badge whose label and
 * colours depend on the record's chgtype and the mode.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityTixianListInfoBinding;
import com.obtenex.jm.databinding.ItemTixianInfoBinding;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.TixinListInfoResult;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.ImageLoaderUtils;
import com.obtenex.jm.viewmodel.TixianListInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class TixianInfoListActivity extends TitleBaseActivity implements View.OnClickListener {

    private TixianListInfoViewModel viewModel;
    /**
     * Replaced as a whole on each successful load, never appended to; it starts as an empty list,
     * so the adapter reports zero rows until data arrives.
     */
    List<TixinListInfoResult> list;
    MAdapter mAdapter;
    ActivityTixianListInfoBinding viewBinding;
    /**
     * 0 魅力值明细
     * 1 推广币明细
     */
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityTixianListInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // A missing extra falls back to 0, the first mode described above.
        type = getIntent().getIntExtra("type", 0);
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle(type == 0 ? "魅力值明细" : "推广币明细");

        // Must exist before the adapter is attached, because getCount dereferences it as soon as
        // the list view asks for rows.
        list = new ArrayList<>();
        mAdapter = new MAdapter();

        viewBinding.lv.setAdapter(mAdapter);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TixianListInfoViewModel.class);
        // Both results are observed whatever the mode, but only one of them is requested below, so
        // in practice only one observer fires.
        viewModel.getCoinListResult().observe(this, new Observer<Resource<List<TixinListInfoResult>>>() {
            @Override
            public void onChanged(Resource<List<TixinListInfoResult>> resource) {
                if (resource.status == Status.SUCCESS) {
                    // Loading and error states leave the rows already shown untouched.
                    list = resource.data;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.moneyListResult.observe(this, new Observer<Resource<List<TixinListInfoResult>>>() {
            @Override
            public void onChanged(Resource<List<TixinListInfoResult>> resource) {
                if (resource.status == Status.SUCCESS) {
                    list = resource.data;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // The observers are registered first so the result of this request is not missed; mode 0
        // asks for the money list and any other mode for the coin list.
        if (type == 0) {
            viewModel.getMoneyList();
        } else {
            viewModel.getCoinList();
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Reads the outer list field on every call, so swapping the reference and calling
     * notifyDataSetChanged is enough to refresh the rows.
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
            ItemTixianInfoBinding itemViewBinding ;
         // A newly inflated row stores its binding as the root's tag, and a recycled row gets the
         // binding back from that tag instead of being inflated again.
         if (convertView == null){
             itemViewBinding =ItemTixianInfoBinding.inflate(getLayoutInflater());
             itemViewBinding.getRoot().setTag(itemViewBinding);
         }else {
              itemViewBinding = (ItemTixianInfoBinding) convertView.getTag();
         }
            TixinListInfoResult result = list.get(position);
            ImageLoaderUtils.displayUserPortraitImage(result.avatar, itemViewBinding.ivLeftHeader);
            itemViewBinding.tvName.setText(result.nickname);
            // The default sign is plus; only the chgtype 1 branches below overwrite it with a
            // minus.
            itemViewBinding.tvMoney.setText("+" + result.chg);
            itemViewBinding.tvTime.setText(result.create_time);
            itemViewBinding.tvId.setText("ID:" + result.uid);
            // Reset on every bind because a recycled row may have had its badge hidden by a
            // fallback branch for an earlier record.
            itemViewBinding.btnStatus.setVisibility(View.VISIBLE);
            // In mode 0, chgtype 1 gets its own badge style and a negative amount, 3 and 4 share
            // one label, and 2, 3, 4 and 5 all use the second colour pair; for example chgtype 4
            // renders exactly like 3.
            if (type == 0) {
                if (result.chgtype == 1) {
                    itemViewBinding.btnStatus.setStyle(0xFFFFE2E5, 100);
                    itemViewBinding.btnStatus.setText("提现");
                    itemViewBinding.tvMoney.setText("-" + result.chg);
                    itemViewBinding.btnStatus.setTextColor(0xFFF6517F);
                } else if (result.chgtype == 2) {
                    itemViewBinding.btnStatus.setStyle(0xFFC9F7F5, 100);
                    itemViewBinding.btnStatus.setText("被解锁");
                    itemViewBinding.btnStatus.setTextColor(0xFF22C7CD);
                } else if (result.chgtype == 3 || result.chgtype == 4) {
                    itemViewBinding.btnStatus.setStyle(0xFFC9F7F5, 100);
                    itemViewBinding.btnStatus.setText("红包");
                    itemViewBinding.btnStatus.setTextColor(0xFF22C7CD);
                } else if (result.chgtype == 5) {
                    itemViewBinding.btnStatus.setStyle(0xFFC9F7F5, 100);
                    itemViewBinding.btnStatus.setText("收礼物");
                    itemViewBinding.btnStatus.setTextColor(0xFF22C7CD);
                } else {
                    // Any chgtype outside 1 to 5 shows no badge at all in this mode.
                    itemViewBinding.btnStatus.setVisibility(View.GONE);

                }
            } else {
                // Mode 1 recognises only 1, 2 and 3, and here chgtype 3 takes the label that mode
                // 0 gives to 5; any other code hides the badge.
                if (result.chgtype == 1) {
                    itemViewBinding.btnStatus.setStyle(0xFFFFE2E5, 100);
                    itemViewBinding.btnStatus.setText("提现");
                    itemViewBinding.tvMoney.setText("-" + result.chg);
                    itemViewBinding.btnStatus.setTextColor(0xFFF6517F);
                } else if (result.chgtype == 2) {
                    itemViewBinding.btnStatus.setStyle(0xFFC9F7F5, 100);
                    itemViewBinding.btnStatus.setText("被解锁");
                    itemViewBinding.btnStatus.setTextColor(0xFF22C7CD);
                } else if (result.chgtype == 3) {
                    itemViewBinding.btnStatus.setStyle(0xFFC9F7F5, 100);
                    itemViewBinding.btnStatus.setText("收礼物");
                    itemViewBinding.btnStatus.setTextColor(0xFF22C7CD);
                } else {
                    itemViewBinding.btnStatus.setVisibility(View.GONE);

                }
            }


            return itemViewBinding.getRoot();
        }
    }
}
