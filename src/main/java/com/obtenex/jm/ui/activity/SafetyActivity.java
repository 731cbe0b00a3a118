/*
 * Static anti-fraud guide screen: it inflates its view-binding layout and sets the title bar text,
 * with no listeners or data loading.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;

import com.obtenex.jm.databinding.ActivitySafetyBinding;

public class SafetyActivity extends TitleBaseActivity {

    ActivitySafetyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySafetyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("防诈指南");

    }
}
