/*
 * Tests updates for devices on protocol version 100 through the older update screens. A package is
 * first fetched through the download centre; the update screen then offers it, sends it and asks
 * for a reboot. updateProgress is static, so it outlives any one screen and is reset at the start
 * of each test. The second test shows the offer needs the package listed in sp_pkg_list and not
 * just on disk, and that a device on V1.2.27 gets the too-low toast.
 */
package com.hq.smart.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OldDeviceUpdateTest extends AppTest {
    /**
     * With protocol version 100 set, the update tile leads to OldDeviceUpdateMainActivity, not the
     * newer screen.
     */
    private static OldDeviceUpdateMainActivity open(MainActivity main) throws Exception {
        AppRun.click(main.findViewById(R.id.ll_check_update));
        return AppRun.next(OldDeviceUpdateMainActivity.class);
    }

    @Test
    public void packageFromTheDownloadCentreIsSentToTheOldDevice() throws Exception {
        AppRun.setUp(true);
        OldDeviceUpdateMainActivity.updateProgress = 0;
        DeviceStandIn.protocolVersion = 100;
        MainActivity main = AppRun.startMain();
        DevicePKGDownloadActivity centre = PkgDownloadTest.open(main);
        // Downloads Cyclone325 V1.2.40 and closes the finished dialog, so the package file and its
        // list entry exist before the update screen opens.
        AppRun.click(PkgDownloadTest.download(PkgDownloadTest.open(centre, "Cyclone", "Cyclone325 V1.2.40")).findViewById(R.id.text_btn));
        centre.finish();

        OldDeviceUpdateMainActivity update = open(main);
        String texts = AppRun.texts(update);
        // The screen must show the device's V1.2.30 and the downloaded V1.2.40 marked as finished.
        assertTrue(texts, texts.contains("V1.2.30 ") && texts.contains("V1.2.40 " + AssetStringsManager.getString("download_finished")));
        AppRun.click(update.findViewById(R.id.text_check_update));
        OldDeviceUpdateActivity sending = AppRun.next(OldDeviceUpdateActivity.class);
        StandIns.idle(1000);
        // The reboot popup is up after 1 s; the bar is checked only after the further idle.
        View reboot = AppRun.popup();
        assertEquals(AssetStringsManager.getString("device_reboot"),
                AppRun.text(reboot.findViewById(R.id.text_content)));
        StandIns.idle(2000); // the 20 s step animation would have gone on
        assertEquals(100, ((SeekBar) sending.findViewById(R.id.seekbar_preview)).getProgress());
        AppRun.click(reboot.findViewById(R.id.text_confirm));
        // Confirming the reboot closes the sending screen, and the stored USER_ID must read -1
        // afterwards.
        assertTrue(sending.isFinishing());
        assertTrue(DeviceStandIn.softVer.startsWith("V1.2.40 "));
        assertEquals(-1, SpUtils.getInt(main, SpUtils.USER_ID, 0));
    }

    @Test
    public void onlyAListedNewerPackageForANewEnoughDeviceIsOffered() throws Exception {
        AppRun.setUp(true);
        OldDeviceUpdateMainActivity.updateProgress = 0;
        DeviceStandIn.protocolVersion = 100;
        DeviceStandIn.softVer = "V1.2.27 20231101";
        MainActivity main = AppRun.startMain();
        // The package is written straight into files/hq without going through the download centre,
        // so sp_pkg_list does not name it.
        File pkg = new File(main.getFilesDir(), "hq/cyclone325v1.2.40.pkg");
        pkg.getParentFile().mkdirs();
        Files.write(pkg.toPath(), "Cyclone325 V1.2.40\n".getBytes());

        String found = AssetStringsManager.getString("download_finished");
        OldDeviceUpdateMainActivity update = open(main);
        assertTrue(!AppRun.texts(update).contains(found)); // on disk but not listed
        update.finish();
        // Adding the file name to sp_pkg_list is what makes the reopened screen offer the package.
        SpUtils.setDataList(main, "sp_pkg_list", Collections.singletonList(pkg.getName()));
        OldDeviceUpdateMainActivity.startActivity(main); // as the tile does
        assertTrue(AppRun.texts(AppRun.next(OldDeviceUpdateMainActivity.class)).contains(found));
        // Even with the package offered, the V1.2.27 device gets a short too-low toast.
        assertEquals(AssetStringsManager.getString("version_too_low"), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
