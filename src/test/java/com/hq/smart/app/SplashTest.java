/*
 * Robolectric tests of the launch screen. Each test prepares the app with AppRun.setUp, stores a
 * language under the preference key sp_language and starts the package's launcher activity, then
 * lets two seconds of scheduled work run before asserting. They check four things: the ad is
 * copied from the cloud data into Constant.pathAD and shown, the language list and translated
 * strings arrive before the splash hands over to MainActivity, a language file whose etag is
 * current keeps its content, and a name the cloud does not list is stored back as English.
 */
package com.hq.smart.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class SplashTest extends AppTest {
    /**
     * The Application from AppRun; its preferences and files directory are what these tests set
     * before launch and inspect afterwards.
     */
    private final Application app = AppRun.app();

    /**
     * Saves the language first so the splash reads it as it starts. The intent comes from the
     * package manager as a home-screen tap would, and the cast holds only while LoadingActivity is
     * the launcher entry. The 2000 ms idle lets the splash's downloads and timers advance.
     */
    private LoadingActivity launch(String language) throws Exception {
        SpUtils.saveString(app, "sp_language", language);
        LoadingActivity splash = (LoadingActivity) AppRun.launch(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StandIns.idle(2000);
        return splash;
    }

    @Test
    public void theSplashShowsTheCloudsAdInTheChosenLanguage() throws Exception {
        AppRun.setUp(false);
        LoadingActivity splash = launch("Deutsch");
        // The ad saved as 1.jpg must be byte for byte the first cloud ad image, index0.jpg.
        assertArrayEquals(Files.readAllBytes(new File(DeviceStandIn.dataDir, "cloud/ad/index0.jpg").toPath()),
                Files.readAllBytes(new File(Constant.pathAD + "1.jpg").toPath()));
        ImageView ad = splash.findViewById(R.id.img_loading);
        assertEquals(160, ((BitmapDrawable) ad.getDrawable()).getBitmap().getWidth());
        assertEquals(Arrays.asList("en=English", "de=Deutsch", "fr=Français"),
                SpUtils.getStringList(app, "sp_language_list"));
        assertEquals("Fotos", AssetStringsManager.getString("medium_picture"));
        // The skip label is already German and counts down; after the next 5000 ms the splash has
        // finished itself.
        assertEquals("Überspringen 3", AppRun.texts(splash));
        StandIns.idle(5000);
        assertTrue(splash.isFinishing());
        MainActivity main = AppRun.next(MainActivity.class);
        StandIns.idle(500);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Device"));
    }

    @Test
    public void aLanguageFileWhoseEtagIsCurrentIsNotFetchedAgain() throws Exception {
        AppRun.setUp(false);
        launch("Deutsch");
        // the files come one after another; the last one's etag ends the first start's downloads
        AppRun.until(() -> !SpUtils.getString(app, "sp_language_file_etagfr", "").isEmpty(), 10000);
        File de = new File(app.getFilesDir(), "de.xml");
        byte[] kept = "<resources><string name=\"skip\">Weiter </string></resources>".getBytes("UTF-8");
        // Overwrites de.xml with content no download produces, so a second fetch on the next
        // launch would replace these bytes and fail the comparison.
        Files.write(de.toPath(), kept);
        launch("Deutsch");
        assertArrayEquals(kept, Files.readAllBytes(de.toPath()));
    }

    @Test
    public void aLanguageTheCloudNoLongerOffersFallsBackToEnglish() throws Exception {
        AppRun.setUp(false);
        launch("Klingon");
        // Only the stored preference is checked: the unlisted name has been replaced with English.
        assertEquals("English", SpUtils.getString(app, "sp_language", ""));
    }
}
