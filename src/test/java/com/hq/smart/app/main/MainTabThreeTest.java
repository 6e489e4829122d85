package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hq.smart.R;
import com.hq.smart.app.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainTabThreeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private View start(Fragment tab) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    /** The phone's network reaches the internet, or it doesn't. */
    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void webTabsLoadTheirUrlsAndReloadOnPull() throws Exception {
        setOnline(true);
        View three = start(new MainTabThree());
        View four = start(new MainTabFour());
        WebView community = three.findViewById(R.id.wv_community);
        assertEquals(Constant.URL_COMMUNITY, shadowOf(community).getLastLoadedUrl());
        assertEquals(Constant.URL_OFFICIAL, shadowOf((WebView) four.findViewById(R.id.wv_official)).getLastLoadedUrl());

        // What a pull past the threshold calls.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(three.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        assertEquals(1, shadowOf(community).getReloadInvocations());
    }

    @Test
    public void offlineShowsTheMessageAndATapLoadsOnceOnline() {
        setOnline(false);
        View three = start(new MainTabThree());
        WebView community = three.findViewById(R.id.wv_community);
        TextView message = three.findViewById(R.id.text_refresh);
        assertNull(shadowOf(community).getLastLoadedUrl());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.internet_error), message.getText().toString());

        setOnline(true);
        message.performClick();
        assertEquals(Constant.URL_COMMUNITY, shadowOf(community).getLastLoadedUrl());
        assertEquals(View.GONE, message.getVisibility());
    }
}
