/*
 * Calls MyOrientationEventListener.onOrientationChanged directly with four angles and checks the
 * gravity broadcasts it sends, each carrying the previous and the new view angle.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyOrientationEventListenerTest {
    @Test
    public void eachQuarterTurnIsBroadcastOnceWithTheViewAngles() {
        MyOrientationEventListener listener = new MyOrientationEventListener(MyApplication.appContext);
        // Four angles yield only two broadcasts: an angle within the quarter already sent produces
        // no new broadcast.
        listener.onOrientationChanged(10);
        listener.onOrientationChanged(80);
        listener.onOrientationChanged(100);
        listener.onOrientationChanged(260);

        // Only BROADCAST_GRAVITY intents are kept, since the shadow records every broadcast sent
        // by the application.
        List<Intent> sent = shadowOf((Application) MyApplication.appContext).getBroadcastIntents().stream()
                .filter(intent -> Constant.BROADCAST_GRAVITY.equals(intent.getAction())).collect(Collectors.toList());
        assertEquals(2, sent.size());
        assertEquals(0, sent.get(0).getIntExtra(Constant.LAST_ORIENTATION, -1));
        assertEquals(270, sent.get(0).getIntExtra(Constant.ORIENTATION, -1));
        // The second broadcast's last angle is the first one's new angle, so the listener keeps
        // the previous value between calls.
        assertEquals(270, sent.get(1).getIntExtra(Constant.LAST_ORIENTATION, -1));
        assertEquals(90, sent.get(1).getIntExtra(Constant.ORIENTATION, -1));
    }
}
