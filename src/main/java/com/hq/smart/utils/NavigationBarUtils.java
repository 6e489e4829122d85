package com.hq.smart.utils;

import android.app.Activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    /**
     * Tells the listener at once whether the system navigation bar now takes room at the bottom
     * of the activity's window.
     */
    public static void checkNavigationBarVisibility(Activity activity, NavigationBarVisibilityListener listener) {
        boolean showing = false;
        if (activity != null && activity.getWindow() != null) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
            showing = insets != null && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
        }
        listener.onNavigationBarVisibilityChanged(showing);
    }

    public interface NavigationBarVisibilityListener {
        void onNavigationBarVisibilityChanged(boolean isShowing);
    }
}
