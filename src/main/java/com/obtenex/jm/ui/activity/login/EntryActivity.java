/*
 * Shows the static about screen by setting the about layout and the title bar text; its click
 * handler only reads the view id.
 */
package com.obtenex.jm.ui.activity.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.activity.TitleBaseActivity;

public class EntryActivity extends TitleBaseActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           setContentView(R.layout.activity_about);

        initView();

        initViewModel();
    }

    private void initView() {

        getTitleBar().setTitle("关于揭面");
    }

    private void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
