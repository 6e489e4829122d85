package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WifiUtilTest {
    private final Context context = MyApplication.appContext;

    @Test
    public void phoneAddressOnTheScopeHotspotPassesTheDeviceTest() throws Exception {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        assertEquals("", new WifiUtil(context).getIpAddress());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.179.23"));
        shadowOf(wifiManager).setConnectionInfo(info);
        String ip = new WifiUtil(context).getIpAddress();
        assertEquals("192.168.179.23", ip);
        assertTrue(ip.contains(Constant.DEVICE_IP));
    }

    @Test
    public void onlyAValidatedNetworkIsUsable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).clearAllNetworks();
        android.net.Network network = org.robolectric.shadows.ShadowNetwork.newInstance(1);
        shadowOf(manager).addNetwork(network, manager.getActiveNetworkInfo());
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        assertFalse(WifiUtil.isNetSystemUsable(context));

        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        assertTrue(WifiUtil.isNetSystemUsable(context));
    }
}
