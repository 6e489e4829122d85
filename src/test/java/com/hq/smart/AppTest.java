package com.hq.smart;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tests that run the app: after each, the activities it launched are destroyed (AppRun.end). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void end() {
        AppRun.end();
    }
}
