package com.hq.smart.app.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for blocking background work such as a recording; idle threads end after a
 * minute.
 */
public final class ExecutorServiceUtil {
    private static ExecutorService executorService;

    private ExecutorServiceUtil() {
    }

    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        return executorService;
    }
}
