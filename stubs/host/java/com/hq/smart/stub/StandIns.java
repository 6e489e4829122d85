package com.hq.smart.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.hq.smart.app.Constant;
import com.hq.smart.utils.SpUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The host's part for the start and the tests: sets up the stand-ins in stubs/ (the scope and its
 * cloud, the REST services) and the phone's networks as a user has them (mobile data with
 * internet, and the scope's hotspot joined over Wi-Fi), and answers the app's network requests
 * as the phone's system does.
 */
public final class StandIns {
    /** The phone's address on the scope's hotspot. */
    public static final String PHONE_IP = "192.168.179.2";
    public static RestServer rest;

    private static Application app;
    private static Network wifi, mobile;
    private static final Set<ConnectivityManager.NetworkCallback> answered =
            Collections.newSetFromMap(new IdentityHashMap<>());

    private StandIns() {
    }

    /** Stand-ins up, mobile data on, and the phone on the scope's hotspot or not. */
    public static void setUp(Application application, boolean onHotspot) throws Exception {
        app = application;
        answered.clear();
        wifi = null;
        DeviceStandIn.reset();
        Constant.GET_CAMERA_DATA = DeviceStandIn.cameraDataUrl();
        SpUtils.saveString(app, "sp_service_ip", CloudStandIn.server);
        if (rest != null) {
            rest.stop();
        }
        rest = RestServer.start();
        Constant.URL_COMMUNITY = Constant.BaseUrl + "community/"; // on the cloud's host, here this machine
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        mobile = ShadowNetwork.newInstance(100);
        shadowOf(cm).addNetwork(mobile, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(mobile, internet);
        shadowOf(cm).setActiveNetworkInfo(cm.getNetworkInfo(mobile));
        if (onHotspot) {
            joinHotspot();
        } else {
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        }
    }

    /** The user joins the scope's hotspot: Wi-Fi on, an address in 192.168.179.x, its SSID. */
    public static void joinHotspot() throws Exception {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        wm.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(PHONE_IP));
        shadowOf(info).setSSID("\"" + DeviceStandIn.hotspot + "\"");
        shadowOf(wm).setConnectionInfo(info);
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        wifi = ShadowNetwork.newInstance(101);
        shadowOf(cm).addNetwork(wifi, wifiInfo);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        NetworkCapabilities hotspot = ShadowNetworkCapabilities.newInstance();
        shadowOf(hotspot).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(wifi, hotspot);
    }

    /** The phone is on another Wi-Fi (a home network), not on the scope's hotspot. */
    public static void otherWifi() throws Exception {
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(home);
    }

    /** The phone's networks reach the internet, or stay connected without it (not validated). */
    public static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            if (online) {
                shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
            shadowOf(cm).setNetworkCapabilities(network, capabilities);
        }
    }

    /**
     * Runs the main looper for the given time in steps, letting background threads (io
     * schedulers, OkHttp) run, and grants the app's network requests as the system does.
     */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            answerNetworkRequests();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void answerNetworkRequests() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (answered.add(callback)) {
                callback.onAvailable(wifi != null ? wifi : mobile);
            }
        }
    }

    public static void tearDown() {
        DeviceStandIn.reset();
    }
}
