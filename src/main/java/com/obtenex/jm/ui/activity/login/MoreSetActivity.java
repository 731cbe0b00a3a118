/*
 * Shows a settings screen where the only wired control, cell1, opens a CancelAccountDialog.
 * Confirming through that dialog's negative button calls deleteUser on MoreSetActivityViewModel.
 * The view model's deleUserResult LiveData then drives the screen. While loading it shows a
 * loading dialog. On error it shows the server message. On success it clears the local login
 * through UserInfoViewModel, sends the logout notification and replaces this screen with
 * LoginActivity.
 */
package com.obtenex.jm.ui.activity.login;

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
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.dialog.CancelAccountDialog;
import com.obtenex.jm.viewmodel.MoreSetActivityViewModel;
import com.obtenex.jm.viewmodel.UserInfoViewModel;

public class MoreSetActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityMoreSetBinding binding;

    /**
     * Owns the account-deletion request and exposes its progress as deleUserResult.
     */
    private MoreSetActivityViewModel  viewModel;
    /**
     * Used only to clear the local login state after the server confirms the deletion.
     */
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

    private void initViewModel(){
        viewModel = new ViewModelProvider(this).get(MoreSetActivityViewModel.class);
        // The observer is bound to this activity's lifecycle. It handles the three Status values;
        // any other status is ignored.
        viewModel.deleUserResult.observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> resource) {
                if(resource.status == Status.SUCCESS){
                    dismissLoadingDialog();
                    // Local logout and the notification run before LoginActivity starts. finish()
                    // then removes this screen, so back from the login page cannot return to it.
                    logout();
                    sendLogoutNotify();
                    Intent intent = new Intent(MoreSetActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }else if(resource.status == Status.LOADING){
                    // An empty message shows the loading dialog with no text.
                    showLoadingDialog("");
                }else if(resource.status == Status.ERROR){
                    dismissLoadingDialog();
                    showToast(resource.message);
                }
            }
        });
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cell1:
                CancelAccountDialog dialog = new CancelAccountDialog();
                dialog.show(getSupportFragmentManager(),"cancelAccount");
                // Only the negative-button callback is implemented, and it is the path that asks
                // the server to delete the account. The dialog closes right after the request is
                // fired, and progress is then reported through deleUserResult.
                dialog.setDialogButtonClickListener(new CancelAccountDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        viewModel.deleteUser();
                        dialog.dismiss();
                    }

                });
                break;
        }
    }

    private void logout(){
        // The null check keeps logout from failing if it runs before initViewModel has assigned
        // the view model.
        if (userInfoViewModel != null) userInfoViewModel.logout();
    }
}
