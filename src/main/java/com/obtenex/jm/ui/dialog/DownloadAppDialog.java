/*
 * Bottom sheet offering two ways to fetch a new version from the URL in the "url" argument. The
 * local option enqueues a DownloadManager request that saves into the public Downloads folder,
 * named after the URL's last path segment, with a notification that stays visible after
 * completion. The web option opens the URL in whatever app handles ACTION_VIEW. Both options
 * dismiss afterwards.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obtenex.jm.databinding.DialogDownloadAppBinding;
import com.obtenex.jm.utils.ToastUtils;

/**
 * 下载新版本：本地下载交给系统下载管理器，网页下载用浏览器打开。地址在参数 "url" 里。
 */
public class DownloadAppDialog extends BaseBottomDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDownloadAppBinding b = DialogDownloadAppBinding.inflate(inflater, container, false);
        // Read once when the view is built and shared by both clicks; without arguments it is
        // null, so callers must supply "url".
        String url = getArguments() == null ? null : getArguments().getString("url");
        b.sivLocal.setOnClickListener(v -> {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file name is the last path segment, e.g. a URL ending in /files/app.apk saves as
            // app.apk in Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
            ((DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            ToastUtils.showToast("已开始下载，请在通知栏查看");
            dismiss();
        });
        b.sivWeb.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            dismiss();
        });
        Dialog dialog = getDialog();
        // No background change here; BaseBottomDialog.onStart makes the window transparent.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }
}
