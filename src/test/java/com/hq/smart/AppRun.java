package com.hq.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/** Runs the app as its start does, for the start and the job tests. */
public final class AppRun {
    private AppRun() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Today's date on the clock, the stand-ins up, the phone on the scope's hotspot or not. */
    public static void setUp(boolean onHotspot) throws Exception {
        SpUtils.sp = null; // the app keeps its preferences in a static; each test has new ones
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        StandIns.setUp(app(), onHotspot);
    }

    /**
     * From the launcher intent through the splash to MainActivity, then on until the device is
     * logged in when the phone is on its hotspot.
     */
    public static MainActivity startMain() throws Exception {
        Application app = app();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StandIns.idle(6500);
        MainActivity main = next(MainActivity.class);
        for (int i = 0; i < 100 && SpUtils.getInt(app, SpUtils.USER_ID, -1) < 0
                && new com.hq.smart.utils.WifiUtil(app).getIpAddress().startsWith("192.168.179."); i++) {
            StandIns.idle(100);
        }
        StandIns.idle(500);
        return main;
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Builds the activity the app started last, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(launch(intent));
    }

    /** Clicks the view and lets the app run for a moment. */
    public static void click(View view) throws InterruptedException {
        view.performClick();
        StandIns.idle(300);
    }

    /** The texts the activity shows on screen, one per line. */
    public static String texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return String.join("\n", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
