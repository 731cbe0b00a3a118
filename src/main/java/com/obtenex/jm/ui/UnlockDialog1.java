/*
 * An activity that only shows the dialog_unlock layout and holds no state or logic.
 */
package com.obtenex.jm.ui;

import android.app.Activity;
import android.os.Bundle;

import com.obtenex.jm.R;

public class UnlockDialog1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock);
    }
}
