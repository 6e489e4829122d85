/*
 * Looks up this app's own package through the PackageManager to read its version name; the class
 * holds no state, and its private constructor blocks instances.
 */
package com.hq.smart.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class APKVersionInfoUtils {
    private APKVersionInfoUtils() {
    }

    /**
     * The installed version name, e.g. "1.1.9"; "" when it can't be read, never null.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be null when the manifest sets none, so it is mapped to the same
            // empty string as a lookup failure.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("APKVersionInfoUtils", "" + e);
            return "";
        }
    }
}
