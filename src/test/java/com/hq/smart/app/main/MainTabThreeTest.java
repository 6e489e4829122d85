package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainTabThreeTest {
    @After
    public void end() {
        AppRun.end();
    }


    /** The phone's networks reach the internet, or none does. */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        for (Network network : manager.getAllNetworks()) {
            shadowOf(manager).setNetworkCapabilities(network, capabilities);
        }
    }

    @Test
    public void theWebTabsShowTheirPagesAndReloadOnPull() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_three));
        WebView community = main.findViewById(R.id.wv_community);
        assertEquals(Constant.URL_COMMUNITY, shadowOf(community).getLastLoadedUrl());

        // What a pull past the threshold calls.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        View refresh = (View) community.getParent();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertEquals(1, shadowOf(community).getReloadInvocations());

        AppRun.click(main.findViewById(R.id.ll_tab_four));
        assertEquals(Constant.URL_OFFICIAL, shadowOf((WebView) main.findViewById(R.id.wv_official)).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineTheMessageShowsAndATapLoadsThePageOnceOnline() throws Exception {
        AppRun.setUp(false);
        setOnline(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_three));
        WebView community = main.findViewById(R.id.wv_community);
        TextView message = (TextView) ((View) community.getParent().getParent()).findViewById(R.id.text_refresh);
        String internetError = "Network error, please check the connection";
        assertEquals(internetError, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(community).getLastLoadedUrl());
        assertEquals(internetError, AppRun.texts(main).split("\n")[0]);

        setOnline(true);
        AppRun.click(message);
        assertEquals(Constant.URL_COMMUNITY, shadowOf(community).getLastLoadedUrl());
        assertEquals(View.GONE, message.getVisibility());
    }
}
