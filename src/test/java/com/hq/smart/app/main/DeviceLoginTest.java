/*
 * Robolectric tests of the automatic device login that MainActivity runs when the phone is on a
 * scope's hotspot. Each test calls AppRun.setUp first and may change DeviceStandIn fields before
 * AppRun.startMain. It then reads the outcome back from SharedPreferences through SpUtils: the
 * user id, the protocol version, the saved DeviceBaseInfo and the saved wifi list. nextLoginCheck
 * wraps the activity's handler to wait until one check has run, so the tests that expect no login
 * can assert that nothing was stored.
 */
package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;

import java.util.Collections;

public class DeviceLoginTest extends AppTest {
    private final Application app = AppRun.app();

    /**
     * The default is -1, so -1 means no login has stored an id; the tests treat any value of 0 or
     * more as logged in.
     */
    private int userId() {
        return SpUtils.getInt(app, SpUtils.USER_ID, -1);
    }

    /**
     * The tests call getDevName on this bean even when no login happened, and then expect ""
     * rather than a null bean.
     */
    private DeviceBaseInfo deviceInfo() {
        return SpUtils.getBeanFromSp(app, "device_info");
    }

    /** Lets the app run until its next login check (every 3.5 s of real time) is done, and a moment more. */
    private static void nextLoginCheck(MainActivity main) throws Exception {
        // Keeps the activity's own handler so that each message is still passed to it, and so it
        // can be put back after the wait.
        Handler check = main.mHandler;
        // A one-element array, so the anonymous handler can count messages and the lambda below
        // can read the count.
        int[] checks = {0};
        main.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                checks[0]++;
                check.handleMessage(msg);
            }
        };
        // Waits up to 5000 ms for the first message through the wrapper, which leaves margin over
        // the 3.5 s interval. The original handler is then restored, and 1000 ms more of idling
        // lets work started by that check finish.
        AppRun.until(() -> checks[0] > 0, 5000);
        main.mHandler = check;
        StandIns.idle(1000);
    }

    @Test
    public void onTheHotspotTheScopeIsLoggedInAndSaved() throws Exception {
        AppRun.setUp(true);
        MyWifiInfo before = new MyWifiInfo(); // saved at an earlier login, when its hotspot had another name
        before.setSSID("Cyclone325-C3250017");
        before.setWifiName("Cyclone325-OLD");
        // Seeds one saved entry with the hotspot's SSID but an older name; the assertions at index
        // 0 then expect the current name "Cyclone325-C3250017" to have replaced "Cyclone325-OLD".
        SpUtils.setDataList(app, "sp_wifi_list", Collections.singletonList(before));
        MainActivity main = AppRun.startMain();
        assertTrue(userId() >= 0);
        // Without an override, the protocol version saved after login is 210; the old-protocol
        // tests set 100 instead.
        assertEquals(210, SpUtils.getInt(app, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0));
        DeviceBaseInfo info = deviceInfo();
        assertEquals("Cyclone325-C3250017", info.getDevName());
        // The serial is the part after the hyphen: "Cyclone325-C3250017" gives "C3250017".
        assertEquals("C3250017", info.getSn());
        assertEquals("Cyclone325-C3250017", info.getWifiName());
        // The capability reply is stored as a raw JSON string, so this checks it for the
        // trajectory flag as text.
        assertTrue(SpUtils.getString(app, "device_capability_info_str", "").contains("\"trajectory\":1"));
        assertEquals("Cyclone325-C3250017", SpUtils.getWifiDataList(app, "sp_wifi_list").get(0).getSSID());
        assertEquals("Cyclone325-C3250017", SpUtils.getWifiDataList(app, "sp_wifi_list").get(0).getWifiName());
        assertEquals("Cyclone325-C3250017", AppRun.text(main.findViewById(R.id.text_device_name)));
    }

    @Test
    public void anOldProtocolScopeAnswersThroughItsCameraDataPage() throws Exception {
        AppRun.setUp(true);
        DeviceStandIn.protocolVersion = 100;
        DeviceStandIn.devName = "Cyclone315-C3150002";
        AppRun.startMain();
        // With protocol 100 the info arrives later, so the test waits up to 5000 ms for a
        // non-empty name instead of asserting right after the start.
        AppRun.until(() -> deviceInfo().getDevName().length() > 0, 5000);
        assertEquals(100, SpUtils.getInt(app, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0));
        assertEquals("Cyclone315-C3150002", deviceInfo().getDevName());
        assertEquals("C3150002", deviceInfo().getSn());
        assertEquals("", deviceInfo().getWifiName()); // the page names no hotspot
        assertEquals("Cyclone315-C3150002", SpUtils.getWifiDataList(app, "sp_wifi_list").get(0).getSSID());
    }

    @Test
    public void onAnOtherWifiNoLoginIsTried() throws Exception {
        AppRun.setUp(true);
        // Puts the phone on a network other than the scope's hotspot; one full login check then
        // passes, so the empty results below mean no login was tried.
        StandIns.otherWifi();
        nextLoginCheck(AppRun.startMain());
        assertEquals(-1, userId());
        assertEquals("", deviceInfo().getDevName());
        assertTrue(SpUtils.getWifiDataList(app, "sp_wifi_list").isEmpty());
    }

    @Test
    public void aScopeOfAnOtherLineIsPointedToTheOldApp() throws Exception {
        AppRun.setUp(true);
        // The device name and the hotspot both carry the other line's name, and the hardware field
        // says "Ranger".
        DeviceStandIn.devName = DeviceStandIn.hotspot = "Ranger-R1000001";
        DeviceStandIn.hardware = "Ranger";
        AppRun.startMain();
        // A popup is expected right after the start; confirming it must fire an ACTION_VIEW intent
        // for Constant.OLD_APP_URL.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        AppRun.popup().findViewById(R.id.text_confirm).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(Constant.OLD_APP_URL), store.getData());
    }

    @Test
    public void networkOrLocationChangeLogsInAgainAfterALogout() throws Exception {
        AppRun.setUp(true);
        MainActivity main = AppRun.startMain();
        // Clears the automatic-login flag and the user id; one periodic check must then leave the
        // user id at -1.
        MainActivity.AUTOMATIC_LOGIN = false; // as after the device's logout from the list
        SpUtils.saveInt(app, SpUtils.USER_ID, -1);
        nextLoginCheck(main);
        assertEquals(-1, userId());

        // A connectivity broadcast alone must bring a new login within 30 s. The same two values
        // are then reset, and a location-providers change must do it again.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.until(() -> userId() >= 0, 30000);

        MainActivity.AUTOMATIC_LOGIN = false;
        SpUtils.saveInt(app, SpUtils.USER_ID, -1);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        AppRun.until(() -> userId() >= 0, 30000);
    }
}
