package com.hq.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app under Robolectric as a phone does. It takes the launcher intent from the
 * manifest, launches that activity, runs the main looper with its timers, follows each activity
 * that gets started, prints the activity on screen with the texts it shows, and writes a PNG of
 * the last screen. Not a test (surefire's includes don't match it): run it with
 * {@code mvn -q test -Dtest=AppStart} (see README for the options).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {
    private static final long SECONDS = Long.getLong("start.seconds", 12);
    private static final String PNG = System.getProperty("start.png", "target/start.png");

    @Test
    public void start() throws Exception {
        AppRun.setUp(!"off".equals(System.getProperty("start.wifi")));
        if ("old".equals(System.getProperty("start.protocol"))) {
            DeviceStandIn.protocolVersion = 100;
        }
        Application app = AppRun.app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("No launcher activity in the manifest.");
            return;
        }
        Activity current = show(AppRun.launch(launch));
        for (long t = 0; t < SECONDS * 10; t++) {
            StandIns.idle(100);
            Thread.sleep(80); // in step with real time: the app's own threads sleep in real time
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                current = show(AppRun.launch(next));
            }
        }
        show(current);
        writePng(current, new File(PNG));
        StandIns.tearDown();
    }

    private static Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.println("   " + AppRun.texts(activity).replace("\n", "\n   "));
        return activity;
    }

    private static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
