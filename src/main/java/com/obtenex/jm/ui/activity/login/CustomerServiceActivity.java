/*
 * Shows a help page in an embedded WebView, with a button that opens a chat with a fixed
 * customer-service account through RongIM and then closes the screen. onClick also opens an
 * account-cancellation dialog for the cell1 view and dismisses it on its negative button.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityCustomerServiceBinding;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.dialog.CancelAccountDialog;

import io.rong.imkit.RongIM;

public class CustomerServiceActivity extends TitleBaseActivity implements View.OnClickListener
{
    ActivityCustomerServiceBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();

        initViewModel();
    }

    private void initView() {

        getTitleBar().setTitle("在线客服");
        // JavaScript is enabled for the loaded help page, and focus is requested so the page can
        // take input.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.requestFocus();
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webview.loadUrl("http://app.example/home/app/faq");
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat target id and the displayed title are fixed strings; finish() removes
                // this screen so back from the chat skips it.
                RongIM.getInstance().startPrivateChat(mContext,
                        "1001", "揭面客服1");
                finish();
            }
        });
    }

    private void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cell1) {
            CancelAccountDialog dialog = new CancelAccountDialog();
            dialog.show(getSupportFragmentManager(), "cancelAccount");
            // The listener is attached after show(), and only the negative button is handled here.
            dialog.setDialogButtonClickListener(new CancelAccountDialog.OnDialogButtonClickListener() {
                @Override
                public void onNegativeClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
