/*
 * Sets only the title on the inherited bar; onCreate adds no content view, so the area below stays
 * empty.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;

/**
 * 扫一扫（MainActivity.onScanClick）。扫码要用相机，这里只有标题栏。
 */
public class ScanActivity extends TitleBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setTitle("扫一扫");
    }
}
