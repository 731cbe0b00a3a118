/*
 * A CommonDialog whose confirm action clears caches. Glide's memory cache is cleared on the main
 * thread. Glide's disk cache and the contents of the internal and external cache directories are
 * cleared on a background thread, and a success toast is then posted back to the main thread. The
 * nested Builder makes build() produce this subclass.
 */
package com.obtenex.jm.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.obtenex.jm.utils.ToastUtils;

import java.io.File;

/**
 * 清除缓存：Glide 的内存和磁盘缓存，以及应用写在缓存目录里的文件（头像裁剪图、视频缩略图等）
 */
public class ClearCacheDialog extends CommonDialog {

    @Override
    protected void onPositiveClick() {
        // The application context is used so that the background work does not hold the dialog,
        // which CommonDialog dismisses right after this returns.
        Context context = requireContext().getApplicationContext();
        Glide.get(context).clearMemory();
        // Glide clears its disk cache only off the main thread.
        new Thread(() -> {
            Glide.get(context).clearDiskCache();
            deleteChildren(context.getCacheDir());
            deleteChildren(context.getExternalCacheDir());
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast("清除成功"));
        }).start();
    }

    /**
     * Works depth-first, removing a directory's children before the directory, because File.delete
     * fails on a non-empty directory. The top directory itself is kept, and a null dir, a plain
     * file or an unreadable listing is skipped.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteChildren(f);
            f.delete();
        }
    }

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new ClearCacheDialog();
        }
    }
}
