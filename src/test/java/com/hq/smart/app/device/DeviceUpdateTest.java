package com.hq.smart.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeviceUpdateTest {
    @After
    public void end() {
        AppRun.end();
    }

    /** From the home tile through the mobile-data notice to the end of the cloud check. */
    private static DeviceUpdateMainActivity check() throws Exception {
        MainActivity.AUTOMATIC_LOGIN = true; // the tile clears this static, and tests share it
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_check_update));
        DeviceUpdateMainActivity update = AppRun.next(DeviceUpdateMainActivity.class);
        AppRun.click(update.findViewById(R.id.text_check_update));
        View notice = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        AppRun.click(notice.findViewById(R.id.text_confirm));
        StandIns.idle(1500);
        return update;
    }

    private static TextView download(DeviceUpdateMainActivity update) throws Exception {
        AppRun.click(PkgDownloadTest.download(update).findViewById(R.id.text_btn));
        return update.findViewById(R.id.text_check_update);
    }

    private static String popup() {
        View pop = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        return ((TextView) pop.findViewById(R.id.text_content)).getText().toString();
    }

    @Test
    public void newerFirmwareIsDownloadedAndSentToTheDevice() throws Exception {
        AppRun.setUp(true);
        DeviceUpdateMainActivity update = check();
        assertTrue(AppRun.texts(update).contains("V1.2.30"));
        assertTrue(AppRun.texts(update), AppRun.texts(update).contains("New palette: violet Hot spot tracking"));
        TextView button = download(update);
        assertEquals(AssetStringsManager.getString("main_check_update"), button.getText().toString());

        AppRun.click(button);
        DeviceUpdateActivity sending = AppRun.next(DeviceUpdateActivity.class);
        StandIns.idle(1000);
        assertEquals(100, ((SeekBar) sending.findViewById(R.id.seekbar_preview)).getProgress());
        assertEquals(AssetStringsManager.getString("device_should_restart"), popup());
        assertTrue(DeviceStandIn.softVer.startsWith("V1.2.40 "));
    }

    @Test
    public void deviceBelowTheMinimumIsTurnedAway() throws Exception {
        AppRun.setUp(true);
        DeviceStandIn.softVer = "V1.2.27 20231101";
        DeviceUpdateMainActivity update = check();
        assertTrue(ShadowToast.showedToast(AssetStringsManager.getString("version_too_low")));
        assertEquals(View.GONE, update.findViewById(R.id.fl_ios_loading).getVisibility());
    }

    @Test
    public void currentDeviceIsToldItIsUpToDate() throws Exception {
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
        WifiManager wifi = (WifiManager) AppRun.app().getSystemService(Context.WIFI_SERVICE);
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setConnectionInfo(home);
        AppRun.click(button);
        assertEquals(AssetStringsManager.getString("please_select_connect_device"), popup());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());

        StandIns.joinHotspot();
        File pkg = new File(update.getFilesDir(), "hq/cyclone325v1.2.40.pkg");
        Files.write(pkg.toPath(), "Hunt335 V1.2.36\n".getBytes(StandardCharsets.UTF_8)); // another model's package
        AppRun.click(button);
        AppRun.next(DeviceUpdateActivity.class);
        StandIns.idle(1000);
        assertEquals(AssetStringsManager.getString("caused_by") + "check file failed", popup());
        assertTrue(DeviceStandIn.softVer.startsWith("V1.2.30 "));
    }
}
