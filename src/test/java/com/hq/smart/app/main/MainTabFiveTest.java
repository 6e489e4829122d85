/*
 * Robolectric tests of the fifth tab: its rows open their screens, a chosen language is stored and
 * its downloaded strings applied, the cache size is shown and cleared, and the chosen server is
 * stored. Each test calls AppRun.setUp(false) and then openTab, which sets main for the rest of
 * the test.
 */
package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.BuildConfig;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.me.AboutActivity;
import com.hq.smart.app.me.ContactUsActivity;
import com.hq.smart.app.me.HelpCenterActivity;
import com.hq.smart.app.me.LoginActivity;
import com.hq.smart.app.me.PermissionAccessRecordActivity;
import com.hq.smart.app.me.SystemPermissionManagementActivity;
import com.hq.smart.app.qa.QAServiceActivity;
import com.hq.smart.app.qa.ServiceCenterActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class MainTabFiveTest extends AppTest {
    private final Application app = AppRun.app();
    /**
     * Set by openTab; every test must call that first.
     */
    private MainActivity main;

    /** From the launcher to the home tab, then the "me" tab. */
    private void openTab() throws Exception {
        main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_five));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        AppRun.setUp(false);
        openTab();
        int[] rows = {R.id.img_header, R.id.ll_service_centre, R.id.ll_qa, R.id.ll_help, R.id.ll_connect_us,
                R.id.ll_system_permission_management, R.id.ll_permission_access_record, R.id.ll_about};
        Class<?>[] screens = {LoginActivity.class, ServiceCenterActivity.class, QAServiceActivity.class,
                HelpCenterActivity.class, ContactUsActivity.class, SystemPermissionManagementActivity.class,
                PermissionAccessRecordActivity.class, AboutActivity.class};
        // Each row's click is checked with peek. Every started intent but the last is then
        // consumed so the next peek sees the next row's intent, and the last is left for
        // AppRun.next to open the about screen.
        for (int i = 0; i < rows.length; i++) {
            AppRun.click(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
            if (i < rows.length - 1) {
                shadowOf(app).getNextStartedActivity();
            }
        }
        AboutActivity about = AppRun.next(AboutActivity.class);
        // The about screen lists BuildConfig.VERSION_NAME as its firmware version.
        assertEquals("About\nFirmware version " + BuildConfig.VERSION_NAME + "\nSoftware license\nUser manual", AppRun.texts(about));
    }

    @Test
    public void aLanguageChosenIsStoredAndItsDownloadedStringsApplied() throws Exception {
        AppRun.setUp(false);
        openTab(); // the start has downloaded the server's language files
        // The downloaded German strings file must already be in the files directory before it is
        // chosen.
        assertTrue(new File(app.getFilesDir(), "de.xml").exists());

        AppRun.click(main.findViewById(R.id.ll_language));
        ((ListView) AppRun.popup().findViewById(R.id.list_view)).performItemClick(null, 3, 3);
        assertEquals("Deutsch", SpUtils.getString(app, SpUtils.SP_LANGUAGE, ""));
        assertEquals("de", SpUtils.getString(app, SpUtils.LANGUAGE_CODE, ""));
        assertEquals("Fotos", AssetStringsManager.getString("medium_picture"));
        assertEquals("Sprache", AppRun.text(main.findViewById(R.id.text_language)));
        assertEquals("Deutsch", AppRun.text(main.findViewById(R.id.text_language_type)));

        AppRun.click(main.findViewById(R.id.ll_language));
        ((ListView) AppRun.popup().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        assertEquals("Language", AppRun.text(main.findViewById(R.id.text_language)));
        assertEquals("English", AppRun.text(main.findViewById(R.id.text_language_type)));
    }

    @Test
    public void theCacheSizeShowsWhenTheTabOpensAndClearingEmptiesIt() throws Exception {
        AppRun.setUp(false);
        // Writes 2048 bytes under the cache's WebView folder, so the size label has a known value
        // formatted by Formatter.formatFileSize. Clearing must delete the file and show size 0.
        File cached = new File(app.getCacheDir(), "WebView/page");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        openTab();
        assertEquals(Formatter.formatFileSize(app, 2048), AppRun.text(main.findViewById(R.id.text_clear)));

        AppRun.click(main.findViewById(R.id.ll_clear_cache));
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(app, 0), AppRun.text(main.findViewById(R.id.text_clear)));
    }

    @Test
    public void theServerChosenIsStoredInSpServiceIp() throws Exception {
        AppRun.setUp(false);
        openTab();
        AppRun.click(main.findViewById(R.id.text_service));
        // Before any choice, the German server's check mark is the one visible.
        assertEquals(View.VISIBLE, AppRun.popup().findViewById(R.id.img_selected_german_servers).getVisibility());

        // Choosing China stores Constant.NET_CLOUD_ALY_IP and moves the check mark. The popup
        // stays open, since it is used again for the German choice.
        AppRun.click(AppRun.popup().findViewById(R.id.ll_select_chinese_servers));
        assertEquals(Constant.NET_CLOUD_ALY_IP, SpUtils.getString(app, SpUtils.SP_SERVICE_IP, ""));
        assertEquals("China server", AppRun.text(main.findViewById(R.id.text_service)));
        assertEquals(View.GONE, AppRun.popup().findViewById(R.id.img_selected_german_servers).getVisibility());
        assertEquals(View.VISIBLE, AppRun.popup().findViewById(R.id.img_selected_chinese_servers).getVisibility());

        AppRun.click(AppRun.popup().findViewById(R.id.ll_select_german_servers));
        assertEquals(Constant.NET_CLOUD_IP, SpUtils.getString(app, SpUtils.SP_SERVICE_IP, ""));
        assertEquals("Germany server", AppRun.text(main.findViewById(R.id.text_service)));
    }
}
