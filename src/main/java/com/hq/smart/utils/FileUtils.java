/*
 * Classifies file names as image or video by their extension and downloads files over HTTP with
 * one shared OkHttp client. isImageFile and isVideoFile both go through hasExtension, which
 * lowercases the name and tests its ending against a fixed suffix list. downloadFile and
 * downloadCommentFile block the calling thread in download, then broadcast their own finish
 * action, so a receiver hears of the end even when nothing was saved.
 */
package com.hq.smart.utils;

import android.content.Intent;
import android.util.Log;

import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileUtils {
    private static final String TAG = "FileUtils-->";
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".mov", ".avi", ".wmv", ".flv", ".ts", ".webm", ".m4v"};
    /**
     * One client serves every download, so its connection and thread pools are reused across
     * calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private FileUtils() {
    }

    /**
     * Tells by the extension of a file name or path, in any case.
     */
    public static boolean isImageFile(String fileName) {
        return hasExtension(fileName, IMAGE_EXTENSIONS);
    }

    public static boolean isVideoFile(String fileName) {
        return hasExtension(fileName, VIDEO_EXTENSIONS);
    }

    /**
     * Downloads url to savePath, blocking, then sends Constant.ADD_CASE_FINISH_LOADING, whether
     * the download succeeded or not.
     */
    public static void downloadFile(String url, String savePath) {
        // The broadcast goes out only after download returns, success or failure, so call this off
        // the main thread.
        download(url, savePath);
        MyApplication.appContext.sendBroadcast(new Intent(Constant.ADD_CASE_FINISH_LOADING));
    }

    /**
     * As downloadFile, ending with Constant.CASE_COMMENT_FINISH_LOADING.
     */
    public static void downloadCommentFile(String url, String savePath) {
        download(url, savePath);
        MyApplication.appContext.sendBroadcast(new Intent(Constant.CASE_COMMENT_FINISH_LOADING));
    }

    private static boolean hasExtension(String fileName, String[] extensions) {
        if (fileName == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale: "IMG_01.JPG" becomes
        // "img_01.jpg" and matches ".jpg".
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A failed download leaves no partial file behind.
     */
    private static void download(String url, String savePath) {
        File file = new File(savePath);
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            // A non-2xx status or a missing body returns before the output file is opened, leaving
            // savePath untouched.
            if (!response.isSuccessful() || response.body() == null) {
                Log.e(TAG, "download " + url + " " + response.code());
                return;
            }
            File dir = file.getParentFile();
            // A failed mkdirs is only logged; the FileOutputStream below then throws and the catch
            // handles it.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                Log.e(TAG, "create directory failed.");
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                Utils.copy(in, out);
            }
        } catch (Exception e) {
            Log.e(TAG, "download " + e);
            // Any exception, from the request or the copy, removes whatever file is at savePath.
            if (file.exists() && !file.delete()) {
                Log.e(TAG, "delete failed " + savePath);
            }
        }
    }
}
