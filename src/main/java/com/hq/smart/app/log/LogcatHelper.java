/*
 * Sends log4j output and this process's logcat lines into one rolling file. getInstance fixes the
 * file path from the application context. start has an effect only once: after the dumper thread
 * exists, later calls return. If the appender cannot be created, no thread starts and a later call
 * tries again.
 */
package com.hq.smart.app.log;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Keeps the app's log in files/log/app.log (one backup, app.log.1, of at most 1 MB each): start()
 * gives log4j's root logger that file, so every log4j logger of the app writes there, and copies
 * this process's logcat output into it from a daemon thread.
 */
public class LogcatHelper {
    private static final String TAG = "LogcatHelper";
    private static LogcatHelper instance;
    private final File logFile;
    private Thread dumper;

    private LogcatHelper(Context context) {
        logFile = new File(new File(context.getFilesDir(), "log"), "app.log");
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds on to an activity.
            instance = new LogcatHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start() {
        if (dumper != null) {
            return;
        }
        try {
            // The log folder must exist before the appender opens the file; mkdirs does nothing
            // when it already exists.
            logFile.getParentFile().mkdirs();
            // Append mode is true, so the file carries on across restarts until it passes 1 MB and
            // rolls over to app.log.1.
            RollingFileAppender appender = new RollingFileAppender(
                    new PatternLayout("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5p %c - %m%n"), logFile.getPath(), true);
            appender.setMaxFileSize("1MB");
            appender.setMaxBackupIndex(1);
            org.apache.log4j.Logger.getRootLogger().addAppender(appender);
        } catch (IOException e) {
            Log.e(TAG, "log file " + logFile + ": " + e);
            return;
        }
        dumper = new Thread(this::dump, TAG);
        // As a daemon thread, the blocking read below never keeps the process from ending.
        dumper.setDaemon(true);
        dumper.start();
    }

    private void dump() {
        org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger("logcat");
        try {
            java.lang.Process logcat = Runtime.getRuntime().exec(
                    new String[]{"logcat", "-v", "brief", "--pid=" + Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                String line;
                // readLine blocks until logcat prints something, and returns null only when the
                // logcat process ends, which ends this thread.
                while ((line = reader.readLine()) != null) {
                    log.info(line);
                }
            }
        } catch (IOException e) {
            // The warning still reaches the file through the root logger's appender.
            log.warn("logcat unavailable: " + e);
        }
    }
}
