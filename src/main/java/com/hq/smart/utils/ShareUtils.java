package com.hq.smart.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shares the app's files through the system chooser. The files lie in the app's private files
 * folder, so they go out as content URIs of the manifest's FileProvider, whose authority is the
 * package name followed by ".fileprovider".
 */
public final class ShareUtils {
    private static final String TAG = "ShareUtils-->";

    private ShareUtils() {
    }

    public static void shareFile(File file, Activity activity) {
        share(file, mimeType(file.getName()), activity);
    }

    public static void shareImage(File file, Activity activity) {
        share(file, "image/*", activity);
    }

    public static void shareFiles(ArrayList<String> absolutePaths, Activity activity) {
        if (absolutePaths == null || absolutePaths.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (String path : absolutePaths) {
            File file = new File(path);
            uris.add(uriOf(file, activity));
            // One common type when all the files share it, else any type.
            String fileType = mimeType(file.getName()).split("/")[0] + "/*";
            type = type == null || type.equals(fileType) ? fileType : "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        start(intent, activity);
    }

    private static void share(File file, String type, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(file, activity));
        start(intent, activity);
    }

    private static Uri uriOf(File file, Activity activity) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    private static void start(Intent intent, Activity activity) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            Log.e(TAG, "share " + e);
        }
    }
}
