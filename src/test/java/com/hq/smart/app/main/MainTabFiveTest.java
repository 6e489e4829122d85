package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hq.smart.BuildConfig;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.me.AboutActivity;
import com.hq.smart.app.me.LoginActivity;
import com.hq.smart.app.me.UserAccountActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTabFiveTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newPreferences() {
        SpUtils.sp = null; // the app keeps its preferences in a static; each test has new ones
    }

    private MainTabFive startTab() {
        MainTabFive tab = new MainTabFive();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void languageChoiceIsStoredAndItsStringsApplied() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "de.xml"))) {
            out.write("<resources><string name=\"main_my\">Ich</string></resources>".getBytes("UTF-8"));
        }
        SpUtils.setDataList(app, SpUtils.SP_LANGUAGE_LIST, Arrays.asList("en=English", "de=Deutsch"));
        MainTabFive tab = startTab();

        tab.getView().findViewById(R.id.ll_language).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.list_view);
        list.performItemClick(null, 3, 3);

        assertEquals("Deutsch", SpUtils.getString(app, SpUtils.SP_LANGUAGE, ""));
        assertEquals("de", SpUtils.getString(app, SpUtils.LANGUAGE_CODE, ""));
        assertEquals("Ich", AssetStringsManager.getString("main_my"));
        assertEquals("Ich", ((TextView) tab.getView().findViewById(R.id.text_title)).getText().toString());
        assertEquals("Deutsch", ((TextView) tab.getView().findViewById(R.id.text_language_type)).getText().toString());
    }

    @Test
    public void headerOpensLoginUntilAnAccountIsStored() {
        MainTabFive tab = startTab();
        tab.getView().findViewById(R.id.img_header).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AccountInfo account = new AccountInfo();
        account.setAccountId("42");
        account.setName("Ann");
        SpUtils.saveBean2Sp(app, account, SpUtils.ACCOUNT_USER_INFO);
        tab = startTab();
        assertEquals("Ann", ((TextView) tab.getView().findViewById(R.id.text_account)).getText().toString());
        tab.getView().findViewById(R.id.img_header).performClick();
        assertEquals(UserAccountActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cacheSizeShowsOnTabOpenAndClearEmptiesIt() throws Exception {
        MainTabFive tab = startTab();
        File cached = new File(app.getCacheDir(), "image_manager_disk_cache/a");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        TextView size = tab.getView().findViewById(R.id.text_clear);

        app.sendBroadcast(new Intent(Constant.BROADCAST_CACHE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Formatter.formatFileSize(app, 2048), size.getText().toString());

        tab.getView().findViewById(R.id.ll_clear_cache).performClick();
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(app, 0), size.getText().toString());
    }

    @Test
    public void aboutShowsTheAppVersion() {
        startTab().getView().findViewById(R.id.ll_about).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        String version = ((TextView) about.findViewById(R.id.text_firmware_version)).getText().toString();
        assertTrue(version, version.endsWith(" " + BuildConfig.VERSION_NAME));
    }
}
