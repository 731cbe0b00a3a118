/*
 * Shows the public account information screen, with the title bar set to the normal type and
 * titled from a string resource before the layout is attached.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.SealTitleBar;

public class PublicServiceInfoActivity extends TitleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setType(SealTitleBar.Type.NORMAL);
        getTitleBar().setTitle(R.string.seal_public_account_information);
        setContentView(R.layout.seal_public_account_info);
    }


}
