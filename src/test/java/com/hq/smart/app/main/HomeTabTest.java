/*
 * Robolectric tests of the home tab: banner pictures downloaded from the cloud or bundled with the
 * app, the list of saved devices with selection and deletion, and the status tiles that light up
 * once a scope is logged in. Pictures are identified by the resource id they were created from,
 * through shown, or by bitmap width, through bannerWidth. Most checks wait with AppRun.until,
 * since the tab updates on timers and after network replies.
 */
package com.hq.smart.app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.stub.CloudStandIn;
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
import java.util.List;

/**
 * Fixes the screen size and density for every test here, so layout does not depend on the default
 * device configuration.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeTabTest extends AppTest {
    private final Application app = AppRun.app();

    /**
     * Uses Robolectric's drawable shadow to return the resource id the picture was loaded from;
     * the view with this id must be an ImageView.
     */
    private static int shown(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the pixel width of the bitmap on the banner's page, which tells a downloaded picture
     * (160 px) apart from the bundled one.
     */
    private static int bannerWidth(MainActivity main) {
        ImageView page = main.findViewById(R.id.banner).findViewById(R.id.iv_banner);
        return ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void bannersAreDownloadedAndShown() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        // Waits up to 9000 ms for the banner to show the 160 px cloud picture.
        AppRun.until(() -> bannerWidth(main) == 160, 9000); // rebuilt 7 s after the last download
        for (int i = 1; i <= 5; i++) {
            // Each of the five downloaded files must match the server's file "cloud/ad/indexN.jpg"
            // byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(DeviceStandIn.dataDir, "cloud/ad/index" + i + ".jpg").toPath()),
                    Files.readAllBytes(new File(Constant.pathBanner + "index" + i + ".jpg").toPath()));
        }
        assertEquals(160, bannerWidth(main)); // the cloud's 160 px picture, not the bundled one
    }

    @Test
    public void bannersThatDidNotDownloadAreTheBundledOnes() throws Exception {
        AppRun.setUp(false);
        // With an unreachable host no download succeeds. After 8000 ms of idling, the banner
        // folder is empty and the first page shows R.mipmap.banner_01.
        CloudStandIn.server = "cloud.unreachable";
        MainActivity main = AppRun.startMain();
        StandIns.idle(8000);
        // File.list returns null for a path that is not a directory, so this also needs
        // Constant.pathBanner to exist.
        assertEquals(0, new File(Constant.pathBanner).list().length);
        assertEquals(R.mipmap.banner_01, shown(main.findViewById(R.id.banner), R.id.iv_banner));
    }

    @Test
    public void savedDevicesCanBeSelectedAndTheCurrentOneDeleted() throws Exception {
        AppRun.setUp(true);
        MyWifiInfo earlier = new MyWifiInfo();
        earlier.setSSID("AresE-L0512");
        earlier.setWifiName("AresE-L0512-WIFI20");
        // One saved entry plus the logged-in hotspot gives two rows, and the current one, first,
        // shows the selected icon.
        SpUtils.setDataList(app, "sp_wifi_list", Collections.singletonList(earlier));
        MainActivity main = AppRun.startMain();
        ListView list = main.findViewById(R.id.list_view);
        TextView name = main.findViewById(R.id.text_device_name);
        assertEquals(2, list.getChildCount());
        assertEquals(R.mipmap.icon_btn_selected, shown(list.getChildAt(0), R.id.img_link));

        // Tapping the second row's image changes the device name shown at the top.
        AppRun.click(list.getChildAt(1).findViewById(R.id.img_item_device));
        assertEquals("Ares2-L0512", AppRun.text(name));

        // An empty file in the device picture folder; deleting the current device must remove it.
        File picture = new File(Constant.pathDeviceImg, "x.jpg");
        picture.getParentFile().mkdirs();
        picture.createNewFile();
        // Long-clicking the current device and confirming removes it. Only the earlier entry is
        // left, the user id goes back to -1, the device name is emptied and automatic login is
        // switched off.
        list.getChildAt(0).findViewById(R.id.img_item_device).performLongClick();
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        List<MyWifiInfo> saved = SpUtils.getWifiDataList(app, "sp_wifi_list");
        assertEquals(1, saved.size());
        assertEquals("AresE-L0512", saved.get(0).getSSID());
        assertEquals(-1, SpUtils.getInt(app, SpUtils.USER_ID, 0));
        assertEquals("", ((DeviceBaseInfo) SpUtils.getBeanFromSp(app, "device_info")).getDevName());
        assertFalse(MainActivity.AUTOMATIC_LOGIN);
        assertFalse(picture.exists());
        assertEquals(1, list.getChildCount());
        // Deleting the last entry leaves the name empty, but only once the tab has reloaded during
        // the 4000 ms of idling.
        list.getChildAt(0).findViewById(R.id.img_item_device).performLongClick(); // the last one too
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        StandIns.idle(4000); // the home tab reloads the list
        assertEquals("", AppRun.text(name));

        // With no device left, the add button opens the system wifi settings.
        AppRun.click(main.findViewById(R.id.img_add));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void loggedInTheHomeTabShowsTheScopesStatusAndEnablesItsTiles() throws Exception {
        AppRun.setUp(true);
        // A battery level of 50 is expected to show icon_power_50.
        DeviceStandIn.battery = 50;
        MainActivity main = AppRun.startMain();
        View preview = main.findViewById(R.id.ll_preview);
        // Waits for both conditions together, since the preview tile lights at login while the
        // power icon changes only after a status poll.
        AppRun.until(() -> preview.getAlpha() == 1f && shown(main.getWindow().getDecorView(), R.id.img_power)
                == R.mipmap.icon_power_50, 30000); // the home tab polls every 3.5 s
        assertTrue(preview.isClickable());
        assertEquals(R.mipmap.icon_power_50, shown(main.getWindow().getDecorView(), R.id.img_power));
        assertEquals(R.mipmap.icon_bluetooth_selected, shown(main.getWindow().getDecorView(), R.id.img_bluetooth));
        // 9600 of 32000 used is 30 %, which the assertion expects to show as the 25 icon.
        assertEquals(R.mipmap.icon_sd_25, shown(main.getWindow().getDecorView(), R.id.img_sd_card)); // 9600 of 32000
        // The status reply is stored as a raw JSON string, so the battery value is checked as
        // text.
        assertTrue(SpUtils.getString(app, "device_status_info_str", "").contains("\"battery\":50"));
    }

    @Test
    public void aScopeWithoutAStorageCardStillShowsItsBatteryAndBluetooth() throws Exception {
        AppRun.setUp(true);
        DeviceStandIn.battery = 50;
        // A total storage of zero turns the card icon off, while battery and bluetooth still
        // update.
        DeviceStandIn.totalStorage = 0;
        DeviceStandIn.usedSize = 0;
        MainActivity main = AppRun.startMain();
        View home = main.getWindow().getDecorView();
        AppRun.until(() -> shown(home, R.id.img_power) == R.mipmap.icon_power_50, 30000);
        assertEquals(R.mipmap.icon_bluetooth_selected, shown(home, R.id.img_bluetooth));
        assertEquals(R.mipmap.icon_sd_unselected, shown(home, R.id.img_sd_card));
    }

    @Test
    public void aScopeWithoutBallisticsKeepsThatTileOff() throws Exception {
        AppRun.setUp(true);
        // Turns the trajectory flag off in the capability JSON. The preview tile reaching full
        // alpha marks that login is done, and then the ballistic tile must stay at 0.6 alpha and
        // not clickable.
        DeviceStandIn.capability = DeviceStandIn.capability.replace("\"trajectory\":1", "\"trajectory\":0");
        MainActivity main = AppRun.startMain();
        View preview = main.findViewById(R.id.ll_preview);
        View ballistic = main.findViewById(R.id.ll_ballistic);
        AppRun.until(() -> preview.getAlpha() == 1f, 30000);
        assertEquals(0.6f, ballistic.getAlpha(), 0);
        assertFalse(ballistic.isClickable());
    }

    @Test
    public void withoutALoginTheDeviceTilesStayOff() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        View details = main.findViewById(R.id.ll_details);
        // Without a login the details tile dims. A tap on it only shows the "connect_device" toast
        // and starts no activity.
        AppRun.until(() -> details.getAlpha() < 1f, 30000);
        assertFalse(details.isClickable());
        assertEquals(R.mipmap.icon_power_unselected, shown(main.getWindow().getDecorView(), R.id.img_power));
        details.performClick();
        assertEquals(AssetStringsManager.getString("connect_device"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anOldProtocolScopeGetsNoStatusQuery() throws Exception {
        AppRun.setUp(true);
        // With protocol 100 the tab must not ask for status. After login plus 500 ms, nothing is
        // stored and the power icon stays off.
        DeviceStandIn.protocolVersion = 100;
        MainActivity main = AppRun.startMain();
        View preview = main.findViewById(R.id.ll_preview);
        AppRun.until(() -> preview.getAlpha() == 1f, 30000);
        StandIns.idle(500);
        assertEquals(R.mipmap.icon_power_unselected, shown(main.getWindow().getDecorView(), R.id.img_power));
        assertEquals("", SpUtils.getString(app, "device_status_info_str", ""));
    }
}
