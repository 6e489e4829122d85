package com.hq.smart.utils;

import android.util.Log;

import com.hq.smart.app.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listings of the app's media folders. Each gives the names of the files in one folder, newest
 * name first (capture names start with their date and time), or null when the folder can't be
 * listed; a missing folder is created and lists as empty.
 */
public final class LocalUtil {
    private static final String TAG = "LocalUtil-->";

    private LocalUtil() {
    }

    public static List<String> getFilePath() {
        return listNames(Constant.path);
    }

    public static List<String> getFilePathDeviceImg() {
        return listNames(Constant.pathDeviceImg);
    }

    public static List<String> getFilePathDeviceMP4() {
        return listNames(Constant.pathDeviceMP4);
    }

    public static List<String> getFilePathDeviceRAV() {
        return listNames(Constant.pathDeviceRAV);
    }

    public static List<String> getAddCaseFilePath() {
        return listNames(Constant.pathAddCase);
    }

    private static List<String> listNames(String path) {
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "create directory failed.");
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                names.add(file.getName());
            }
        }
        Collections.sort(names, Collections.reverseOrder());
        return names;
    }
}
