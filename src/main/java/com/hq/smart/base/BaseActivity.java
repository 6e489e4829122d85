/*
 * Common base for the app's screens. onCreate stores the activity in mActivity and clears
 * MainActivity.AUTOMATIC_LOGIN, so opening any subclass resets a flag that the network and
 * location receivers set. initBorder draws the window edge to edge and pads root_layout by the
 * system bar sizes. It must be called after setContentView because it looks that view up.
 * onTouchEvent swallows the second of two quick taps that reach the activity itself.
 */
package com.hq.smart.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseInterface {
    protected Activity mActivity;
    /**
     * These header views are never assigned here; each subclass looks them up in its own layout
     * before using them.
     */
    protected ImageView imgBack;
    protected ImageView imgSet;
    protected TextView textTitle;
    protected TextView textBtn;

    /**
     * Time in milliseconds of the last tap that was passed through; 0 means no tap is pending.
     */
    private long lastTapTime = 0;
    private static final int TAP_TIME_THRESHOLD = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        MainActivity.AUTOMATIC_LOGIN = false;
    }

    /**
     * 沉浸式状态栏
     */
    protected void initBorder() {
        // These flags let content lay out under the status and navigation bars, and the bars are
        // made transparent below.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        FrameLayout root = findViewById(R.id.root_layout);
        // 设置window方式沉浸
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            // Both branches apply the same top and bottom padding. API 30 and later convert to the
            // platform Insets type, while older versions read the androidx values directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets();
                v.setPadding(0, inset.top, 0, inset.bottom);
            } else {
                androidx.core.graphics.Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(0, inset.top, 0, inset.bottom);
            }
            // Returning the insets unchanged lets child views handle them as well.
            return insets;

        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: taps at 1000 ms and 1200 ms are 200 apart, under 300, so the second is
            // consumed. lastTapTime resets to 0, so a third tap at 1350 ms passes through again.
            if (currentTime - lastTapTime < TAP_TIME_THRESHOLD) {
                lastTapTime = 0;
                return true; // 双击事件已被消费
            } else {
                lastTapTime = currentTime;
            }
        }
        return super.onTouchEvent(event);
    }
}
