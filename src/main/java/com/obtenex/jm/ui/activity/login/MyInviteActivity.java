/*
 * Lists the people the current user has invited, loaded through MyInviteActivityViewModel into a
 * MyInviteAdapter. initView first attaches the adapter with an empty list, so the list view has an
 * adapter before any data arrives. initViewModel then observes spreadListResult and starts the
 * fetch. A successful but empty result swaps the list for the llEntryList placeholder. A title-bar
 * action opens a RuleDialog whose text depends on UserCache's isBoy flag.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityMyInviteBinding;
import com.obtenex.jm.model.MyInviteResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.adapter.MyInviteAdapter;
import com.obtenex.jm.ui.dialog.RuleDialog;
import com.obtenex.jm.viewmodel.MyInviteActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityMyInviteBinding binding;

    MyInviteActivityViewModel viewModel;
    MyInviteAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("我的推荐");
        getTitleBar().setRightText("规则");
        // Users flagged as boys see two rules, one for inviting men and one for inviting women.
        // Everyone else sees only the rule about invited women.
        getTitleBar().getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RuleDialog rd = new RuleDialog("推广规则", UserCache.getInstance().isBoy()?"1.邀请男士注册可获得一次免   费解锁\n" +
                        "2.邀请女士注册并认证，她每     次被解锁您可以获得3推广币":"邀请女士注册并认证，她每次被解锁您可以获得3推广币");
                rd.show(getSupportFragmentManager(), "rule");
            }
        });
        adapter = new MyInviteAdapter();
        List<MyInviteResult> list = new ArrayList<>();
        // The adapter starts with an empty list, so nothing shows until the first successful
        // result replaces it.
        adapter.updateData(list);
        binding.lv.setAdapter(adapter);
    }


    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyInviteActivityViewModel.class);
        viewModel.spreadListResult.observe(this, new Observer<Resource<List<MyInviteResult>>>() {
            @Override
            public void onChanged(Resource<List<MyInviteResult>> resource) {
                // An error only hides the loading dialog. No message is shown, and the list keeps
                // whatever it already had.
                if(resource.status == Status.ERROR){
                    dismissLoadingDialog();
                }else if(resource.status == Status.SUCCESS){
                    dismissLoadingDialog();
                    // An empty list hides the list view and shows the placeholder, and the adapter
                    // is not updated. Nothing in this method shows the list view again afterwards.
                    if(resource.data.size() == 0){
                        binding.lv.setVisibility(View.GONE);
                        binding.llEntryList.setVisibility(View.VISIBLE);
                    }else{
                        adapter.updateData(resource.data);
                    }
                }else if(resource.status == Status.LOADING){
                    showLoadingDialog("");
                }
            }
        });
        // The fetch starts only after the observer is registered, so its LOADING and final states
        // reach the UI.
        viewModel.getList();
    }


    @Override
    public void onClick(View v) {
        // There are no cases here. The title-bar click uses its own listener set in initView.
        switch (v.getId()){

        }
    }
}
