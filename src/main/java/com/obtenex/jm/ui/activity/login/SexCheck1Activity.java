/*
 * Activity whose onClick is empty, so any click routed to it does nothing.
 */
package com.obtenex.jm.ui.activity.login;

import android.view.View;

import com.obtenex.jm.ui.activity.TitleBaseActivity;

/***
 * 性别智能鉴别
 */
public class SexCheck1Activity extends TitleBaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
