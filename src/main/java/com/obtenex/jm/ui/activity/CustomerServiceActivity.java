/*
 * Customer service screen. A WebView with JavaScript enabled loads one of two help pages, chosen
 * by UserCache's isBoy flag. A button opens a RongIM private chat with a fixed target id and
 * title, then closes this screen. onClick answers the cell1 view with a cancel-account dialog
 * whose negative button only dismisses it.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityCustomerServiceBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.dialog.CancelAccountDialog;

import io.rong.imkit.RongIM;

public class CustomerServiceActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityCustomerServiceBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("在线客服");;
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.requestFocus();
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The page is chosen once in initView. A later change to UserCache does not reload the
        // WebView.
        binding.webview.loadUrl(UserCache.getInstance().isBoy() ? "http://help.example/home/app/faq" : "http://help.example/home/app/afaq");

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().startPrivateChat(mContext, "1001", "揭面客服1");
                // The activity finishes right after the chat opens, so it is no longer in the back
                // stack behind the chat.
                finish();
            }
        });
    }

    private void initViewModel() { }

    @Override
    public void onClick(View v) {
        // Only cell1 is handled. Any other view passed to this listener does nothing.
        if (v.getId() == R.id.cell1) {
            CancelAccountDialog dialog = new CancelAccountDialog();
            dialog.show(getSupportFragmentManager(), "cancelAccount");
            dialog.setDialogButtonClickListener(new CancelAccountDialog.OnDialogButtonClickListener() {
                @Override
                public void onNegativeClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }
}
