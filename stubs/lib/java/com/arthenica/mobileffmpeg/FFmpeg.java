package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (no reachable registry serves the library), written from
 * this app's callers. The one caller records a live stream: execute blocks until cancel ends the
 * recording, then returns RETURN_CODE_SUCCESS. It runs no command and so far writes no file.
 */
public class FFmpeg {
    private static final int RETURN_CODE_SUCCESS = 0;

    private static final Object LOCK = new Object();
    private static boolean cancelled;

    public static int execute(String command) {
        synchronized (LOCK) {
            try {
                while (!cancelled) {
                    LOCK.wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                cancelled = false;
            }
        }
        // The output file (the command's last argument) is to be written here, from a short
        // sample clip, before the command counts as done.
        return RETURN_CODE_SUCCESS;
    }

    /** Ends the running execute; one that starts after this call returns at once. */
    public static void cancel() {
        synchronized (LOCK) {
            cancelled = true;
            LOCK.notifyAll();
        }
    }
}
