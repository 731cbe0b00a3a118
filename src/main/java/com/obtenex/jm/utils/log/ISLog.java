/*
 * Contract for a logging backend. init takes a context for any setup, then come five levels, i, v,
 * d, w and e, each with and without a Throwable, mirroring android.util.Log.
 */
package com.obtenex.jm.utils.log;

import android.content.Context;

/**
 * The log backend behind SLog.
 */
public interface ISLog {
    void init(Context context);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
