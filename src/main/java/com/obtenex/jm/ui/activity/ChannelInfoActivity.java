/*
 * Asks the user where they heard about the app. A bottom list dialog offers a fixed set of
 * sources. The choice is shown in the channel row and kept in selectStr, and the commit button
 * sends it through the view model. On success the LiveData observer opens MainActivity and
 * finishes this screen. Errors show a toast and loading shows a dialog. The title bar's back
 * button is hidden, so it cannot be used to leave before a source is submitted.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityChannelInfoBinding;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.dialog.CommonBottomListDialog;
import com.obtenex.jm.viewmodel.ChannelInfoActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelInfoActivity extends TitleBaseActivity {
    ActivityChannelInfoBinding binding;

    ChannelInfoActivityViewModel viewModel;

    /**
     * Stays null until a source is picked in the dialog. The commit check relies on this to
     * require a choice.
     */
    String selectStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChannelInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("渠道信息");

        viewModel = new ViewModelProvider(this).get(ChannelInfoActivityViewModel.class);
        viewModel.channelResult.observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> result) {
                if (result.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(result.message);
                }
                else if (result.status == Status.LOADING) {
                    showLoadingDialog("");
                }
                else if (result.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                }
            }
        });

        // The dialog's index callback reads this list directly, so the order here is both the
        // order shown and the value sent.
        List<String> ll = new ArrayList<>();
        ll.add("百度");
        ll.add("抖音");
        ll.add("知乎");
        ll.add("朋友告知");
        ll.add("用过同类软件");
        ll.add("网上看到");
        ll.add("应用商城推荐");
        ll.add("其它");

        CommonBottomListDialog dialog = new CommonBottomListDialog("信息来源", ll, 0);
        dialog.setOnDialogButtonClickListener(index -> {
                    dialog.dismiss();
                    selectStr = ll.get(index);
                    binding.sivChannel.setValue(selectStr);
                }
        );
        binding.sivChannel.setOnClickListener(v -> {
            dialog.show(getSupportFragmentManager(), "dialog");
        });

        binding.btnCommit.setOnClickListener(v -> {
            // With nothing selected, the commit only shows a toast and the view model is not
            // called.
            if (TextUtils.isEmpty(selectStr)) {
                showToast("请选择信息来源");
                return;
            }
            viewModel.setChannel(selectStr);
        });

        getTitleBar().getBtnLeft().setVisibility(View.GONE);
    }
}
