/*
 * Static logging facade: init and every level method (i, v, d, w, e, each with and without a
 * Throwable) pass their arguments unchanged to one shared ISLog, so callers never hold a logger
 * themselves and the implementation is chosen in one place, the holder class below.
 */
package com.obtenex.jm.utils.log;

import android.content.Context;

/**
 * easy log.
 */
public class SLog {

    public static void init(Context context) {
        SLogCreator.sInstance.init(context);
    }

    public static void i(String tag, String msg) {
        SLogCreator.sInstance.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        SLogCreator.sInstance.i(tag, msg, tr);
    }

    public static void v(String tag, String msg) {
        SLogCreator.sInstance.v(tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        SLogCreator.sInstance.v(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        SLogCreator.sInstance.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        SLogCreator.sInstance.d(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        SLogCreator.sInstance.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        SLogCreator.sInstance.w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        SLogCreator.sInstance.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        SLogCreator.sInstance.e(tag, msg, tr);
    }

    /**
     * Lazy holder: the JVM initializes this nested class, and so builds the single
     * SimpleDebugSLog, only on the first access to sInstance from any SLog method, once and
     * thread-safely without explicit locking.
     */
    private static class SLogCreator {
        public static final ISLog sInstance = new SimpleDebugSLog();
    }
}
