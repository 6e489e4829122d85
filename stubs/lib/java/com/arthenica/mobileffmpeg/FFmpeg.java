/*
 * Stand-in for mobile-ffmpeg's FFmpeg (no reachable registry serves the library), written from
 * this app's callers. The one caller records a live stream ("-i <input> ... <output>"): execute
 * blocks until cancel ends the recording, then writes the output file and returns
 * RETURN_CODE_SUCCESS. It encodes nothing: a stream it can't open (the scope's RTSP) is stood in
 * for by the short sample clip stubs/data/stream/sample.mp4; an input that is a file is copied.
 */
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class FFmpeg {
    private static final int RETURN_CODE_SUCCESS = 0;
    private static final int RETURN_CODE_FAILURE = 1;
    private static final File SAMPLE = new File(System.getProperty("stubs.data", "stubs/data"), "stream/sample.mp4");

    private static final Object LOCK = new Object();
    private static boolean cancelled;

    public static int execute(String command) {
        String[] args = command.trim().split("\\s+");
        int in = Arrays.asList(args).indexOf("-i");
        if (in < 0 || in + 2 >= args.length) {
            return RETURN_CODE_FAILURE;
        }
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
        File input = new File(args[in + 1]);
        try {
            Files.copy((input.isFile() ? input : SAMPLE).toPath(), new File(args[args.length - 1]).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return RETURN_CODE_FAILURE;
        }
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
