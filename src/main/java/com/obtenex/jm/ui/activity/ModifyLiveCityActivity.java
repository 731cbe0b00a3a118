/*
 * Lets the user change the resident city and save it through ModifyLiveCityActivityViewModel. The
 * starting city comes from the "liveCity" intent extra and is shown in the cv cell. Tapping the
 * cell opens SelectCityActivity for a result, and the title bar's Save button is enabled only when
 * the chosen city differs from the starting one. Pressing Save sends the displayed value to the
 * view model. Its modifyResult observer drives the loading dialog and toasts, and on success
 * returns the new city to the caller under "liveCity".
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityModifyLiveCityBinding;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.widget.selectcity.SelectCityActivity;
import com.obtenex.jm.viewmodel.ModifyLiveCityActivityViewModel;

/**
 * 修改常驻城市
 */
public class ModifyLiveCityActivity extends TitleBaseActivity {
    /**
     * Holds the starting city; it is used to decide whether the picked city counts as a change.
     */
    String liveCity;
    ActivityModifyLiveCityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyLiveCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("修改常驻城市");
        ModifyLiveCityActivityViewModel viewModel = new ViewModelProvider(this).get(ModifyLiveCityActivityViewModel.class);
        viewModel.modifyResult.observe(this, baseResultResource -> {
            if (baseResultResource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(baseResultResource.message);
            } else if (baseResultResource.status == Status.LOADING) {
                showLoadingDialog("");
            } else if (baseResultResource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                showToast("修改成功");
                Intent intent = new Intent();
                // The returned value is whatever cv shows when SUCCESS arrives, not a value echoed
                // back by the server.
                intent.putExtra("liveCity", binding.cv.getValue());
                setResult(RESULT_OK, intent);
            }
        });
        liveCity = getIntent().getStringExtra("liveCity");
        // Normalised to an empty string so that the equals call in onActivityResult cannot run on
        // null.
        if (TextUtils.isEmpty(liveCity)) {
            liveCity = "";
        }
        binding.cv.setValue(liveCity);
        binding.cv.setOnClickListener(v -> {
            startActivityForResult(new Intent(ModifyLiveCityActivity.this, SelectCityActivity.class), 10);
        });
        // Save starts disabled and grey, so the request cannot be sent until a different city has
        // been picked.
        getTitleBar().getTvRight().setEnabled(false);
        getTitleBar().getTvRight().setText("保存");
        getTitleBar().getTvRight().setTextColor(0xFF8E8E8E);
        getTitleBar().getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setLiveCity(binding.cv.getValue());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the launch from the cv click above; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 10) {
            String citys = data.getStringExtra("citys");
            // Compares against the starting city. For example, a starting city of "" and a pick of
            // "A" enables Save in the darker colour, while picking the starting city again
            // disables it. In both cases the cell shows the pick.
            if (liveCity.equals(citys)) {
                getTitleBar().getTvRight().setEnabled(false);
                getTitleBar().getTvRight().setTextColor(0xFF8E8E8E);
                binding.cv.setValue(citys);
            } else {
                getTitleBar().getTvRight().setEnabled(true);
                getTitleBar().getTvRight().setTextColor(0xFF333333);
                binding.cv.setValue(citys);
            }

        }
    }

}
