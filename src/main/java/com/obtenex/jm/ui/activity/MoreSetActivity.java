/*
 * Provides a settings screen whose only active cell starts account deletion. Clicking cell1 shows
 * CancelAccountDialog, and its negative button calls deleteUser on MoreSetActivityViewModel. The
 * deleUserResult observer shows a loading dialog while pending and a toast on error. On success it
 * clears the session through UserInfoViewModel, broadcasts the logout, opens LoginActivity and
 * closes this screen. Both view models come from this activity's ViewModelProvider.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityMoreSetBinding;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.dialog.CancelAccountDialog;
import com.obtenex.jm.viewmodel.MoreSetActivityViewModel;
import com.obtenex.jm.viewmodel.UserInfoViewModel;

/**
 * 更多设置
 */
public class MoreSetActivity extends TitleBaseActivity implements View.OnClickListener {

    private MoreSetActivityViewModel viewModel;
    ActivityMoreSetBinding binding;


    private UserInfoViewModel userInfoViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("更多设置");
        binding.cell1.setOnClickListener(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MoreSetActivityViewModel.class);
        viewModel.deleUserResult.observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> baseResultResource) {
                if (baseResultResource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    // Session data is cleared and the logout is broadcast before the login screen
                    // opens; finish then removes this screen from the back stack.
                    logout();
                    sendLogoutNotify();
                    Intent intent = new Intent(MoreSetActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else if (baseResultResource.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (baseResultResource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    showToast(baseResultResource.message);
                }
            }
        });
        // Created after the observer is registered, but that observer only fires after a user
        // action, so it exists before logout needs it.
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cell1:
                CancelAccountDialog dialog = new CancelAccountDialog();
                dialog.show(getSupportFragmentManager(), "cancelAccount");
                // Deletion is bound to the dialog's negative button, and the dialog closes right
                // after the request starts; progress is then reported only through the observer.
                dialog.setDialogButtonClickListener(new CancelAccountDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        viewModel.deleteUser();
                        dialog.dismiss();
                    }
                });
                break;

        }
    }

    private void logout() {
        // The null check keeps logout a no-op if the view model was never created.
        if (userInfoViewModel != null)
            userInfoViewModel.logout();
    }
}
