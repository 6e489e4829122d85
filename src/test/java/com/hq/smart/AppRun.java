package com.hq.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.qa.QACaseActivity;
import com.hq.smart.app.qa.ServiceCenterActivity;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as its start does, for the start and the tests. */
public final class AppRun {
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    private AppRun() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Today's date on the clock, the stand-ins up, the phone on the scope's hotspot or not. */
    public static void setUp(boolean onHotspot) throws Exception {
        end();
        SpUtils.sp = null; // the app keeps its preferences in a static; each test (and start) has new ones
        app().getSharedPreferences(SpUtils.SP_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity.AUTOMATIC_LOGIN = true; // statics too, which the app keeps across screens
        QACaseActivity.caseListInfo = null;
        ServiceCenterActivity.caseListInfo = null;
        ServiceCenterActivity.ONLINE_MESSAGE_COUNT = 0;
        ReflectionHelpers.setStaticField(FFmpeg.class, "cancelled", false); // a cancel no recording took
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        folders();
        StandIns.setUp(app(), onHotspot);
    }

    /**
     * Constant builds its folders and FileProvider its roots once a run, from the first test's
     * files folder: this test's.
     */
    private static void folders() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        String files = app().getFilesDir().getPath() + "/hq/";
        Constant.path = files + "local/";
        Constant.pathDeviceImg = files + "picture/";
        Constant.pathDeviceMP4 = files + "video/";
        Constant.pathDeviceRAV = files + "rav/";
        Constant.pathAD = files + "ad/";
        Constant.pathBanner = files + "banner/";
        Constant.pathDeviceRoot = files + "download/";
        Constant.pathAddCase = files + "addcase/";
        Constant.pathComment = files + "comment/";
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Destroys the activities the test launched, as closing the app does, so that their polling
     * threads (which post to the main looper that all tests share) stop: call it after each test.
     * Run from a later test, where their receivers can no longer be unregistered, it ends their
     * polling loops (the app's isDestroy flag).
     */
    public static void end() {
        for (ActivityController<? extends Activity> controller : launched) {
            try {
                controller.destroy();
            } catch (RuntimeException e) {
                try {
                    java.lang.reflect.Field destroyed = controller.get().getClass().getDeclaredField("isDestroy");
                    destroyed.setAccessible(true);
                    destroyed.set(controller.get(), true);
                } catch (ReflectiveOperationException noLoop) {
                    // no polling loop
                }
            }
        }
        launched.clear();
    }

    /**
     * Builds the activity the app starts next (waiting for it, as the app often starts it from a
     * request's answer), which must be of the given class.
     */
    public static <T extends Activity> T next(Class<T> expected) throws Exception {
        until(() -> shadowOf(app()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(launch(intent));
    }

    /**
     * Lets the app run until the condition holds, which it must within the given time by the app's
     * clock and by the wall clock (the app's polling threads sleep in real time).
     */
    public static void until(BooleanSupplier done, long millis) throws InterruptedException {
        Instant end = Instant.now().plusMillis(millis); // the wall clock: Robolectric's System.currentTimeMillis is the app's
        for (long t = 0; !done.getAsBoolean() && (t < millis || Instant.now().isBefore(end)); t += 100) {
            StandIns.idle(100);
        }
        assertTrue("not within " + millis + " ms", done.getAsBoolean());
    }

    /** Back on the activity after the screen above it closed: it pauses and resumes. */
    public static <T extends Activity> T back(T activity) throws InterruptedException {
        controller(activity).pause().resume();
        StandIns.idle(300);
        return activity;
    }

    /** The system pauses, stops and destroys the activity, as after it finished. */
    public static void close(Activity activity) {
        ActivityController<? extends Activity> controller = controller(activity);
        controller.pause().stop().destroy();
        launched.remove(controller);
    }

    /** Turns the phone: the activity is made again from its saved state. */
    public static Activity recreate(Activity activity) {
        return controller(activity).recreate().get();
    }

    private static ActivityController<? extends Activity> controller(Activity activity) {
        return launched.stream().filter(c -> c.get() == activity).findFirst().orElseThrow();
    }

    /** The content of the popup window the app showed last. */
    public static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** What the pull of a list past its threshold calls. */
    public static void pull(View refresh) throws InterruptedException {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        StandIns.idle(1000);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of each row the list's adapter makes, a row a line. */
    public static String rows(AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            row(list.getAdapter().getView(i, null, list), out);
            out.append('\n');
        }
        return out.toString();
    }

    private static void row(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) row(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Lets the app run and draws its screen as the phone's frames do: pagers that scroll to a page
     * move only while drawn.
     */
    public static void draw(Activity activity) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            StandIns.idle(300);
            screen.draw(canvas);
        }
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
