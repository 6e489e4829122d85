/*
 * Switches the simulated network state through StandIns.online and checks that
 * WifiUtil.isNetSystemUsable follows the validated flag.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hq.smart.AppRun;
import com.hq.smart.stub.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiUtilTest {
    @Test
    public void onlyAValidatedNetworkIsUsable() throws Exception {
        AppRun.setUp(false);
        StandIns.online(false); // connected, with the internet capability but not validated
        assertFalse(WifiUtil.isNetSystemUsable(AppRun.app()));
        // Once validated, the same connection counts as usable.
        StandIns.online(true);
        assertTrue(WifiUtil.isNetSystemUsable(AppRun.app()));
    }
}
