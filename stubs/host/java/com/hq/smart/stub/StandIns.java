package com.hq.smart.stub;

import android.app.Application;

/**
 * Sets up the stand-ins in stubs/ for the start and the tests: the phone's network as the user
 * would have it, the device and its cloud, the REST services.
 */
public final class StandIns {
    private StandIns() {
    }

    public static void setUp(Application app) {
    }

    public static void tearDown() {
    }
}
