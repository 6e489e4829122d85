package com.hq.smart.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Sizes of the video player views, which sit in FrameLayouts and are centred there. In landscape
 * the screen stays in portrait and the players turn their view by a quarter turn, so the view is
 * laid out with the screen's height as its width.
 */
public final class ScreenUtils {
    private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;

    private ScreenUtils() {
    }

    public static ViewGroup.LayoutParams getLayoutParamsVertical(Activity activity) {
        return getLayoutParamsVertical(activity, DEFAULT_ASPECT_RATIO);
    }

    /**
     * As wide as the screen and as high as aspectRatio (width / height) gives, shrunk to fit
     * the screen's height.
     */
    public static ViewGroup.LayoutParams getLayoutParamsVertical(Activity activity, float aspectRatio) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return fit(metrics.widthPixels, metrics.heightPixels, aspectRatio);
    }

    public static ViewGroup.LayoutParams getLayoutParamsHorizontal(Activity activity) {
        return getLayoutParamsHorizontal(activity, DEFAULT_ASPECT_RATIO);
    }

    /**
     * As wide as the screen is high, and shrunk to fit the screen's width as its height.
     */
    public static ViewGroup.LayoutParams getLayoutParamsHorizontal(Activity activity, float aspectRatio) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return fit(metrics.heightPixels, metrics.widthPixels, aspectRatio);
    }

    private static FrameLayout.LayoutParams fit(int maxWidth, int maxHeight, float aspectRatio) {
        int width = maxWidth;
        int height = Math.round(width / aspectRatio);
        if (height > maxHeight) {
            height = maxHeight;
            width = Math.round(height * aspectRatio);
        }
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }
}
