/*
 * Makes one shared handler the default for uncaught exceptions in the process. init must run
 * before any crash, because it stores the context and saves the handler that was in place before.
 * Each crash is logged at fatal level and then passed on to that earlier handler.
 */
package com.hq.smart.app.log;

import android.content.Context;

/**
 * Writes an uncaught exception to the log file (log4j, see LogcatHelper) before the system's
 * handler ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // If init is called twice, the saved handler is not replaced by this one, which would
        // otherwise make uncaughtException call itself.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        org.apache.log4j.Logger.getLogger(CrashHandler.class).fatal(
                context.getPackageName() + " crashed in thread " + thread.getName(), e);
        // With no earlier handler, the crash is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }
}
