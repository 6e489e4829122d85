/*
 * Tests the app update prompt shown when the main screen starts. For a newer release it shows a
 * popup with the version and notes. Its confirm button opens Constant.NEW_APP_URL as a view intent
 * and closes the popup. An installed 1.2.1 gets no popup.
 */
package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;

import org.junit.Test;

public class AppUpdateTest extends AppTest {
    /**
     * Held once per test instance; the popup and the started intents are read from its shadow.
     */
    private final Application app = AppRun.app();

    @Test
    public void aNewerAppIsOfferedWithItsNotes() throws Exception {
        AppRun.setUp(false);
        AppRun.startMain();
        // The popup must already be showing right after startMain, with no tap needed.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View view = pop.getContentView();
        assertEquals("Update Version: V121", AppRun.text(view.findViewById(R.id.text_title)));
        assertEquals("Ballistic presets for AresE\nFaster device login\n",
                AppRun.text(view.findViewById(R.id.text_content)));
        AppRun.click(view.findViewById(R.id.text_confirm));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(Constant.NEW_APP_URL), store.getData());
        assertFalse(pop.isShowing());
    }

    @Test
    public void theNewestAppGetsNoPrompt() throws Exception {
        AppRun.setUp(false);
        // The installed versionName is set to 1.2.1 before the main screen starts, so the update
        // check sees the app as newest and no popup is created.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.1";
        AppRun.startMain();
        assertNull(shadowOf(app).getLatestPopupWindow());
    }
}
