/*
 * Checks that the device details screen, opened from the home tile after setUp(true), lists the
 * connected device's name, serial number, model and firmware, and shows the image resource that
 * matches the model.
 */
package com.hq.smart.app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;

import org.junit.Test;

public class DeviceDetailTest extends AppTest {
    @Test
    public void theDetailsTileShowsTheLoggedInScope() throws Exception {
        AppRun.setUp(true);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_details));
        DeviceDetailActivity details = AppRun.next(DeviceDetailActivity.class);
        // The expected string puts each label and its value on separate lines, in the order
        // AppRun.texts returns them.
        assertEquals("Details\nDevice name\nCyclone325\nSerial number\nC3250017\nDevice model\nCyclone325\n"
                + "Firmware version\nV1.2.30", AppRun.texts(details));
        ImageView icon = details.findViewById(R.id.img_device);
        assertEquals(R.mipmap.cyclone325, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
