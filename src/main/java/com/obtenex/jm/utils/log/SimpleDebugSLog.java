/*
 * ISLog backend that forwards each call unchanged to the android.util.Log method of the same
 * level. Tags, messages and throwables therefore appear in logcat exactly as given.
 */
package com.obtenex.jm.utils.log;

import android.content.Context;
import android.util.Log;

/**
 * Writes straight to logcat; there is nothing to set up.
 */
public class SimpleDebugSLog implements ISLog {
    /**
     * The context is ignored, and no other method depends on this call, so logging works even if
     * init is never called.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        // The three-argument forms add the throwable's stack trace to the logcat entry.
        Log.i(tag, msg, tr);
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
