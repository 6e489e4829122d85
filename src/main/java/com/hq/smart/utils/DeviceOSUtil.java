package com.hq.smart.utils;

import android.os.Build;

public final class DeviceOSUtil {
    private DeviceOSUtil() {
    }

    /**
     * True on phones made by Xiaomi (its Redmi and POCO lines report the same manufacturer).
     */
    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
