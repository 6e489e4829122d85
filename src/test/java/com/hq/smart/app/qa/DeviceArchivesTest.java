/*
 * Tests the device information inquiry: choosing a model and a serial number either opens the
 * product's warranty details or raises a toast, and the model list is kept for the day. local
 * turns API timestamps into the text the screens show, and other test classes reuse it. models
 * opens the model popup, reads its rows and closes it again.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class DeviceArchivesTest extends AppTest {
    /**
     * Parses an ISO-8601 UTC instant and formats it in the JVM's default zone, e.g.
     * 2024-03-01T00:00:00Z reads 2024-03-01 01:00:00 under UTC+1.
     */
    static String local(String utc) {
        return Instant.parse(utc).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String models(DeviceArchivesActivity archives) throws Exception {
        AppRun.click(archives.findViewById(R.id.ll_model));
        String shown = AppRun.rows(AppRun.popup().findViewById(R.id.list_view));
        // Dismissing the popup leaves the screen free for the next click.
        shadowOf(AppRun.app()).getLatestPopupWindow().dismiss();
        return shown;
    }

    @Test
    public void modelAndSerialNumberLeadToTheDevicesWarranty() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        QAServiceActivity menu = Service.meRow(main, R.id.ll_qa, QAServiceActivity.class);
        AppRun.click(menu.findViewById(R.id.ll__information_inquiry));
        DeviceArchivesActivity archives = AppRun.next(DeviceArchivesActivity.class);
        StandIns.idle(1000);
        AddCaseTest.addDeviceIn(archives, "Cyclops325", "CY325A0001");
        ProductDetailActivity detail = AppRun.next(ProductDetailActivity.class);
        android.view.View screen = detail.getWindow().getDecorView();
        assertEquals("Cyclops325", AppRun.text(screen.findViewById(R.id.text_device_model)));
        assertEquals("CY325A0001", AppRun.text(screen.findViewById(R.id.text_serial_number)));
        // The warranty start and end dates, three years apart here, are shown in local time.
        assertEquals(local("2024-03-01T00:00:00Z"), AppRun.text(screen.findViewById(R.id.text_from_date)));
        assertEquals(local("2027-03-01T00:00:00Z"), AppRun.text(screen.findViewById(R.id.text_warranty_period_time)));
    }

    @Test
    public void queryNeedsModelAndKnownSerialAndModelsAreKeptForTheDay() throws Exception {
        AppRun.setUp(false);
        AppRun.startMain();
        DeviceArchivesActivity archives = (DeviceArchivesActivity) AppRun.launch(new Intent(AppRun.app(), DeviceArchivesActivity.class));
        StandIns.idle(1000);
        assertEquals("Cyclops325 \nHunt335 \nWild650 \n", models(archives));
        AppRun.click(archives.findViewById(R.id.text_query));
        assertEquals("Please select a model", ShadowToast.getTextOfLatestToast());
        // An empty serial number fails before any lookup. A serial number of another model then
        // fails with the not-found toast and starts no screen.
        AddCaseTest.addDeviceIn(archives, "Hunt335", "");
        assertEquals("Please select a serial number", ShadowToast.getTextOfLatestToast());
        AddCaseTest.addDeviceIn(archives, "Hunt335", "CY325A0001");
        assertEquals("No device CY325A0001 of product Hunt335 was found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());

        // A model added after the first load stays off the list while the stored fetch date is
        // today's.
        Service.staff("product", "{\"name\":\"Nova9\"}");
        archives = (DeviceArchivesActivity) AppRun.launch(new Intent(AppRun.app(), DeviceArchivesActivity.class));
        StandIns.idle(1000);
        assertEquals("Cyclops325 \nHunt335 \nWild650 \n", models(archives));
        // Each '2' in today's date string becomes '1', so the stored day no longer matches today
        // whenever that string holds a '2'. The next launch then fetches the models again, Nova9
        // included.
        SpUtils.saveString(AppRun.app(), "save_product_info_date", DateUtils.getStringDate().replace('2', '1'));
        archives = (DeviceArchivesActivity) AppRun.launch(new Intent(AppRun.app(), DeviceArchivesActivity.class));
        StandIns.idle(1000);
        assertEquals("Cyclops325 \nHunt335 \nWild650 \nNova9 \n", models(archives));
    }
}
