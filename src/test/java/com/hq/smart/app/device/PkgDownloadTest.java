/*
 * Tests the package download centre and holds the helpers that the update tests reuse. open(main)
 * enters the centre and waits for its model list. open(centre, model, version) taps a model row
 * and a version row and starts the download on the detail page. download then waits for the
 * progress dialog to reach 100. The tests check the model and version lists, the saved .pkg file
 * and its sp_pkg_list entry, a later download replacing the earlier package, a download that
 * carries on after the screen is recreated, and a model whose release notes are missing.
 */
package com.hq.smart.app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.CloudStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PkgDownloadTest extends AppTest {
    /** Clicks the row of the list that shows the text. */
    static void row(ListView list, String text) throws Exception {
        // populateItems lays out the adapter's rows so getChildAt can find them; a row is matched
        // on its text_name text and clicked through ll_item.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (AppRun.text(item.findViewById(R.id.text_name)).equals(text)) {
                AppRun.click(item.findViewById(R.id.ll_item));
                // The 700 ms idle lets the next list or page load before the caller goes on.
                StandIns.idle(700);
                return;
            }
        }
        // Thrown only when no row's name matches, so a missing model or version fails with its
        // text.
        throw new AssertionError(text + " not in the list");
    }

    /** Downloads in the open progress dialog and returns it once done. */
    static View download(FragmentActivity screen) throws Exception {
        // The dialog is found by its fragment tag on whichever screen shows it, the update screen
        // or the detail page.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("mDialogFragment");
        View view = dialog.getView();
        // Waits up to 10 s for the bar to reach 100, then idles 600 ms so the dialog can switch to
        // its finished state.
        AppRun.until(() -> ((ProgressBar) view.findViewById(R.id.pb_download)).getProgress() >= 100, 10000);
        StandIns.idle(600);
        return view;
    }

    /** The download centre, from the home tab's download icon. */
    static DevicePKGDownloadActivity open(MainActivity main) throws Exception {
        AppRun.click(main.findViewById(R.id.img_download));
        DevicePKGDownloadActivity centre;
        synchronized (CloudStandIn.class) { // the cloud answers only once the screen is up
            centre = AppRun.next(DevicePKGDownloadActivity.class);
            assertEquals(View.VISIBLE, centre.findViewById(R.id.fl_ios_loading).getVisibility()); // no taps while the models load
        }
        // Once the lock is released the cloud answers; 1.5 s lets the model list and the first
        // version list fill.
        StandIns.idle(1500);
        return centre;
    }

    /** The package's page, from the centre's model and version rows, with its download started. */
    static DevicePKGDownloadDetailActivity open(DevicePKGDownloadActivity centre, String model, String version) throws Exception {
        row(centre.findViewById(R.id.list_view_model), model);
        row(centre.findViewById(R.id.list_view_version), version);
        DevicePKGDownloadDetailActivity detail = AppRun.next(DevicePKGDownloadDetailActivity.class);
        // text_update starts the download, so callers get the detail page with its progress dialog
        // open.
        AppRun.click(detail.findViewById(R.id.text_update));
        return detail;
    }

    @Test
    public void downloadCentreListsModelsAndDownloadsTheNewestPackage() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        // The download icon must show on the home tab even after setUp(false).
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_download).getVisibility());
        DevicePKGDownloadActivity centre = open(main);
        ListView models = centre.findViewById(R.id.list_view_model);
        ListView versions = centre.findViewById(R.id.list_view_version);
        assertEquals("Hunt \nWild \nWild-L \nAres2 \nCyclone \n", AppRun.rows(models));
        // Before any model is tapped, the version list shows the two entries of the first model,
        // Hunt.
        assertEquals("Hunt335 V1.2.36 \nHunt650 V1.2.36 \n", AppRun.rows(versions));

        DevicePKGDownloadDetailActivity detail = open(centre, "Cyclone", "Cyclone325 V1.2.40");
        String texts = AppRun.texts(detail);
        assertTrue(texts, texts.contains("New palette: violet Hot spot tracking is steadier"));
        assertTrue(texts, texts.contains(": Cyclone325 V1.2.40"));
        View dialog = download(detail);
        assertEquals("Finish", AppRun.text(dialog.findViewById(R.id.text_btn)));
        AppRun.click(dialog.findViewById(R.id.text_btn));
        assertTrue(detail.isFinishing());
        File dir = new File(detail.getFilesDir(), "hq");
        File pkg = new File(dir, "cyclone325v1.2.40.pkg");
        // ISO-8859-1 maps every byte to a character, so the first line can be compared whatever
        // bytes follow it.
        assertTrue(new String(Files.readAllBytes(pkg.toPath()), StandardCharsets.ISO_8859_1).startsWith("Cyclone325 V1.2.40\n"));
        assertEquals("[cyclone325v1.2.40.pkg]", SpUtils.getStringList(detail, "sp_pkg_list").toString());

        // The centre is still open under the finished detail page, so its lists are reused for a
        // second download.
        row(centre.findViewById(R.id.list_view_model), "Hunt");
        row(centre.findViewById(R.id.list_view_version), "Hunt650 V1.2.36");
        detail = AppRun.next(DevicePKGDownloadDetailActivity.class);
        synchronized (CloudStandIn.class) { // the phone turns before the download starts
            AppRun.click(detail.findViewById(R.id.text_update));
            // recreate returns the new instance, and later lookups must use it; the dialog has to
            // come back and finish on it.
            detail = (DevicePKGDownloadDetailActivity) AppRun.recreate(detail);
        }
        AppRun.click(download(detail).findViewById(R.id.text_btn));
        // Only the new package is left, and the list holds only its name, so the earlier Cyclone
        // package was removed.
        assertArrayEquals(new String[]{"hunt650v1.2.36.pkg"}, dir.list((d, n) -> n.endsWith(".pkg")));
        assertEquals("[hunt650v1.2.36.pkg]", SpUtils.getStringList(detail, "sp_pkg_list").toString());
    }

    @Test
    public void aModelWithoutReleaseNotesIsNotOffered() throws Exception {
        AppRun.setUp(false);
        DevicePKGDownloadActivity centre = open(AppRun.startMain());
        ListView versions = centre.findViewById(R.id.list_view_version);
        // Wild-L lists two versions, but tapping the 650L row shows the file-not-exist toast,
        // opens no page and hides the overlay again.
        row(centre.findViewById(R.id.list_view_model), "Wild-L");
        assertEquals("Wild335L V1.2.35 \nWild650L V1.2.35 \n", AppRun.rows(versions));
        row(versions, "Wild650L V1.2.35");
        assertEquals(AssetStringsManager.getString("file_not_exit"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        assertEquals(View.GONE, centre.findViewById(R.id.fl_ios_loading).getVisibility());
    }
}
