/*
 * Shows Android toasts from a stored application Context, so init must run before the other calls.
 * toast() makes a new toast on each call, while showToast() keeps the last one and cancels it
 * first, so only the newest stays visible.
 */
package com.hq.smart.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtil {
    private ToastUtil() {

    }

    // 提供全局的Context上下文
    private static Context appContext;
    private static Toast toast;

    public static void init(Context context) {
        // The application Context is kept rather than the caller's, so a static field does not
        // hold an Activity.
        appContext = context.getApplicationContext();// 获取全局的Context上下文
    }

    public static void toast(String msg) {
        toast(msg, false);
    }

    public static void toast(String msg, boolean isLongDuration) {
        // Null or empty text is dropped without showing anything.
        if (TextUtils.isEmpty(msg))
            return;
        if (appContext != null)
            Toast.makeText(appContext, msg, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void toast(int res) {
        toast(res, false);
    }

    public static void toast(int res, boolean isLongDuration) {
        // Unlike the String overload, this does not check appContext.
        Toast.makeText(appContext, res, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        if (text == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
        // Empty text still cancels the previous toast but shows nothing.
        if (!text.isEmpty()) {
            toast.show();
        }
    }

    public static void showToast(int res) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext, res, Toast.LENGTH_SHORT);
        toast.show();
    }

}
