/*
 * An about screen that shows the installed version name and links to the agreement and privacy
 * pages. The screen starts a download dialog from the version cell, using a "url" extra taken from
 * the launching intent. It also shows or hides a debug-mode cell to match the debug flag in the
 * app view model. View setup runs before the view model is attached, because the observer writes
 * to a cell that initView looks up.
 */
package com.obtenex.jm.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.dialog.DownloadAppDialog;
import com.obtenex.jm.ui.view.CellView;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.AppViewModel;

public class AboutActivity extends TitleBaseActivity implements View.OnClickListener {

    private CellView sealtalkVersionSiv;
    private CellView debufModeSiv;

    private CellView cell1;
    private CellView cell2;
    private CellView cell3;
    private CellView cellAdvise;

    /**
     * Taken from the intent's "url" extra; it may be null and is passed on unchanged to the
     * download dialog.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        url = getIntent().getStringExtra("url");
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("关于揭面");
        sealtalkVersionSiv = findViewById(R.id.siv_sealtalk_version);
        sealtalkVersionSiv.setOnClickListener(this);
        debufModeSiv = findViewById(R.id.siv_close_debug_mode);
        debufModeSiv.setOnClickListener(this);
        sealtalkVersionSiv.setClickable(false);
        cell1 = findViewById(R.id.cell1);
        cell2 = findViewById(R.id.cell2);
        cell3 = findViewById(R.id.cell3);
        cell1.setOnClickListener(this);
        cell2.setOnClickListener(this);
        cell3.setOnClickListener(this);

        // The version name comes from the package's own PackageInfo; if the lookup fails, the cell
        // keeps whatever the layout shows.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            sealtalkVersionSiv.setValue(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initViewModel() {
        AppViewModel appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // The observer runs again on each flag change while the activity is started, so the cell
        // follows the flag.
        appViewModel.getDebugMode().observe(this, isDebugMode -> {
            if (isDebugMode) {
                debufModeSiv.setVisibility(View.VISIBLE);
            } else {
                debufModeSiv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.siv_sealtalk_version) {
            showDownloadDialog(url);
        } else if (viewId == R.id.siv_close_debug_mode) {
            // This hides the cell in this view only and leaves the view model's flag unchanged, so
            // a later flag change can show it again.
            debufModeSiv.setVisibility(View.GONE);
        } else if (viewId == R.id.cell2) {
            // Each policy link opens through Tools.toWeb with a fixed page title and address.
            Tools.toWeb(this,"用户协议","https://app.example/home/about/agreement");
        } else if (viewId == R.id.cell3) {
            Tools.toWeb(this,"隐私协议","https://app.example/home/about/privacy");
        }
    }

    /**
     * The url travels to the dialog in its arguments bundle under the key "url". The tag
     * "download_dialog" names it in the fragment manager.
     */
    private void showDownloadDialog(String url) {
        DownloadAppDialog downloadDialog = new DownloadAppDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        downloadDialog.setArguments(bundle);
        downloadDialog.show(getSupportFragmentManager(), "download_dialog");
    }
}
