/*
 * Lets the user report the account given by the "uid" intent extra. Tapping one of seven option
 * views stores that option's label as the reason and opens ReportDialog. Confirming the dialog
 * sends the uid, the reason and the text typed in the dialog through
 * ReportActivityViewModel.report. The report observer shows a loading dialog, then either a
 * success dialog whose button closes the screen or a toast with the error message.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityReportBinding;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.dialog.Ios2Dialog;
import com.obtenex.jm.ui.dialog.ReportDialog;
import com.obtenex.jm.viewmodel.ReportActivityViewModel;

public class ReportActivity extends TitleBaseActivity implements View.OnClickListener {

    ActivityReportBinding binding;
    private int type = 0;
    private TextView tvReportDesc;
    private String uid;
    /**
     * Shared between onClick and the dialog callback, so the report always carries the label of
     * the option tapped last before confirmation.
     */
    String reason;
    ReportActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra leaves uid null, and it is passed unchanged to report.
        uid = getIntent().getStringExtra("uid");
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("举报");
        binding.cvReport1.setOnClickListener(this);
        binding.cvReport2.setOnClickListener(this);
        binding.cvReport3.setOnClickListener(this);
        binding.cvReport4.setOnClickListener(this);
        binding.cvReport5.setOnClickListener(this);
        binding.cvReport6.setOnClickListener(this);
        binding.cvReport7.setOnClickListener(this);
    }

    private void initViewModel() {

        viewModel = new ViewModelProvider(this).get(ReportActivityViewModel.class);

        // Only one observer is registered, and it handles the result of every report call made
        // from the dialog.
        viewModel.getReportResult().observe(this, new Observer<Resource<BaseResult>>() {
            @Override
            public void onChanged(Resource<BaseResult> resourceBaseResult) {
                if (resourceBaseResult.status == Status.LOADING) {
                    showLoadingDialog("");
                } else if (resourceBaseResult.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    Ios2Dialog ios2Dialog = new Ios2Dialog("客服将在24小时内进行核实", "举报成功", "确定");
                    // Only the negative-button callback is overridden, and it closes the report
                    // screen after success.
                    ios2Dialog.setDialogButtonClickListener(new Ios2Dialog.OnDialogButtonClickListener() {
                        @Override
                        public void onNegativeClick(View view) {
                            finish();
                        }
                    });
                    ios2Dialog.show(getSupportFragmentManager(), "report");
                } else if (resourceBaseResult.status == Status.ERROR) {
                    showToast(resourceBaseResult.message);
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_report_1:
                // The reason is read from the option view's content before the dialog opens, so
                // the dialog callback sees the new value.
                reason = binding.cvReport1.getContent();
                showReportDialog();
                type = 1;
                break;

            case R.id.cv_report_2:
                reason = binding.cvReport2.getContent();
                showReportDialog();
                type = 2;
                break;

            case R.id.cv_report_3:
                type = 3;
                reason = binding.cvReport3.getContent();
                showReportDialog();
                break;

            case R.id.cv_report_4:
                type = 4;
                reason = binding.cvReport4.getContent();
                showReportDialog();
                break;

            case R.id.cv_report_5:
                type = 5;
                reason = binding.cvReport5.getContent();
                showReportDialog();
                break;

            // Options 6 and 7 set the reason but leave type at its previous value.
            case R.id.cv_report_6:
                reason = binding.cvReport6.getContent();
                showReportDialog();
                break;

            case R.id.cv_report_7:
                reason = binding.cvReport7.getContent();
                showReportDialog();
                break;
        }
    }

    /**
     * Each call creates a new dialog under the tag "report", the same tag the success dialog uses.
     */
    public void showReportDialog() {
        ReportDialog dialog = new ReportDialog();
        dialog.setOnDialogClickListener(new ReportDialog.OnDialogClickListener() {
            @Override
            public void onClick(String content) {
                // The confirmation reads uid and reason at click time rather than when the dialog
                // was created.
                viewModel.report(uid, reason, content);
            }
        });
        dialog.show(getSupportFragmentManager(), "report");
    }
}
