/*
 * Walks the firmware update flow for current devices: home tile, update screen, mobile-data
 * notice, cloud version check, package download, then sending the package to the device. The
 * helpers check and download hold the shared steps, so each test starts from a finished check or a
 * finished download. Results are read from DeviceStandIn.softVer, from popup text and from toasts.
 * The tests cover a newer release being sent, devices that are too old or already current, and the
 * checks on the hotspot connection and the package's model.
 */
package com.hq.smart.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeviceUpdateTest extends AppTest {
    /** From the home tile through the mobile-data notice to the end of the cloud check. */
    private static DeviceUpdateMainActivity check() throws Exception {
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_check_update));
        DeviceUpdateMainActivity update = AppRun.next(DeviceUpdateMainActivity.class);
        AppRun.click(update.findViewById(R.id.text_check_update));
        // The mobile-data notice popup has to be confirmed before the version check runs.
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        // The 1.5 s idle gives the cloud check time to answer before callers read the screen.
        StandIns.idle(1500);
        return update;
    }

    /**
     * Waits for the download dialog through PkgDownloadTest.download, closes it with its button,
     * and returns the screen's main button for the next step.
     */
    private static TextView download(DeviceUpdateMainActivity update) throws Exception {
        AppRun.click(PkgDownloadTest.download(update).findViewById(R.id.text_btn));
        return update.findViewById(R.id.text_check_update);
    }

    @Test
    public void newerFirmwareIsDownloadedAndSentToTheDevice() throws Exception {
        AppRun.setUp(true);
        DeviceUpdateMainActivity update = check();
        assertTrue(AppRun.texts(update).contains("V1.2.30"));
        // Passing the whole screen text as the message shows what was on screen if the notes are
        // missing.
        assertTrue(AppRun.texts(update), AppRun.texts(update).contains("New palette: violet Hot spot tracking"));
        TextView button = download(update);
        assertEquals(AssetStringsManager.getString("main_check_update"), AppRun.text(button));

        // Pressing the same button again starts the send and opens DeviceUpdateActivity.
        AppRun.click(button);
        DeviceUpdateActivity sending = AppRun.next(DeviceUpdateActivity.class);
        StandIns.idle(1000);
        // After 1 s of idle the send bar must be full, the restart notice must be up, and softVer
        // must report V1.2.40.
        assertEquals(100, ((SeekBar) sending.findViewById(R.id.seekbar_preview)).getProgress());
        assertEquals(AssetStringsManager.getString("device_should_restart"), AppRun.text(AppRun.popup().findViewById(R.id.text_content)));
        assertTrue(DeviceStandIn.softVer.startsWith("V1.2.40 "));
    }

    @Test
    public void deviceBelowTheMinimumIsTurnedAwayAndACurrentOneIsToldItIsUpToDate() throws Exception {
        AppRun.setUp(true);
        // softVer is set before check(), so the cloud check sees V1.2.27 and turns it away with
        // the too-low toast; the loading overlay must then be hidden again.
        DeviceStandIn.softVer = "V1.2.27 20231101";
        DeviceUpdateMainActivity update = check();
        assertTrue(ShadowToast.showedToast(AssetStringsManager.getString("version_too_low")));
        assertEquals(View.GONE, update.findViewById(R.id.fl_ios_loading).getVisibility());

        // setUp runs again to reset state for the second case, where a device already on V1.2.40
        // gets the latest-version toast.
        AppRun.setUp(true);
        DeviceStandIn.softVer = "V1.2.40 20240501";
        check();
        assertEquals(AssetStringsManager.getString("new_version_latest"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateNeedsTheDeviceHotspotAndAPackageForTheDevice() throws Exception {
        AppRun.setUp(true);
        DeviceUpdateMainActivity update = check();
        TextView button = download(update);
        // With the phone on another network, pressing the button asks the user to connect to the
        // device and starts no activity.
        StandIns.otherWifi();
        AppRun.click(button);
        assertEquals(AssetStringsManager.getString("please_select_connect_device"), AppRun.text(AppRun.popup().findViewById(R.id.text_content)));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());

        StandIns.joinHotspot();
        // The downloaded package is overwritten with a header that names another model, so the
        // send fails the file check and the device stays on V1.2.30.
        File pkg = new File(update.getFilesDir(), "hq/cyclone325v1.2.40.pkg");
        Files.write(pkg.toPath(), "Hunt335 V1.2.36\n".getBytes(StandardCharsets.UTF_8)); // another model's package
        AppRun.click(button);
        AppRun.next(DeviceUpdateActivity.class);
        StandIns.idle(1000);
        assertEquals(AssetStringsManager.getString("caused_by") + "check file failed", AppRun.text(AppRun.popup().findViewById(R.id.text_content)));
        assertTrue(DeviceStandIn.softVer.startsWith("V1.2.30 "));
        StandIns.idle(30000); // the retry timer ends with no packet past the first: a report of its own
        assertEquals(AssetStringsManager.getString("caused_by") + "upload failed", AppRun.text(AppRun.popup().findViewById(R.id.text_content)));
    }
}
