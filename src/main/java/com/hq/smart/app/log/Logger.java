package com.hq.smart.app.log;

import android.util.Log;

/**
 * App log switch: messages reach logcat, and through LogcatHelper the log file, only after
 * init(true).
 */
public final class Logger {
    private static boolean enabled;

    private Logger() {
    }

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
