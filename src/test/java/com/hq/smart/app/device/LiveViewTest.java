/*
 * Tests the live-view screen against DeviceStandIn: opening the stream, the palette, zoom,
 * brightness and sharpness controls, calibration, the settings popup toggles, clock sync, photo
 * and video capture, and polling of changes the device makes itself. open also stores main, so a
 * test can go back to the home tabs after the live screen finishes. slide and record wrap the tap,
 * slider and idle steps these controls need. Assertions read DeviceStandIn.config and its counters
 * for what reached the device, and LocalUtil.getFilePath for saved media. A separate case runs the
 * controls with protocol version 100.
 */
package com.hq.smart.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.LocalUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveViewTest extends AppTest {
    /**
     * Kept so the first test can open the second home tab after closing the live screen.
     */
    private MainActivity main;

    /** From the home tile; returns once the stream shows. */
    private RealTimeVideoActivity open() throws Exception {
        main = AppRun.startMain();
        // Storage read and write permissions are granted before the tile is tapped, since the
        // tests save photos and videos.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(main.findViewById(R.id.ll_preview));
        RealTimeVideoActivity live = AppRun.next(RealTimeVideoActivity.class);
        // The stream counts as showing once the loading overlay is gone; the wait gives up after
        // 10 s.
        AppRun.until(() -> live.findViewById(R.id.fl_ios_loading).getVisibility() == View.GONE, 10000);
        return live;
    }

    /**
     * Picks the control named by item and sets the shared seek bar. It then calls the listener's
     * stop-tracking callback directly, because setProgress does not fire it. The 300 ms idle lets
     * the command reach the device.
     */
    private static void slide(RealTimeVideoActivity live, int item, int progress) throws Exception {
        AppRun.click(live.findViewById(item));
        SeekBar bar = live.findViewById(R.id.seekbar_preview);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        StandIns.idle(300);
    }

    /**
     * The record button toggles: the first tap starts, the second stops after millis of idle, and
     * 1.5 s more lets the clip be saved or dropped.
     */
    private static void record(RealTimeVideoActivity live, long millis) throws Exception {
        AppRun.click(live.findViewById(R.id.img_record));
        StandIns.idle(millis);
        AppRun.click(live.findViewById(R.id.img_record));
        StandIns.idle(1500);
    }

    @Test
    public void liveViewPlaysControlsTheDeviceAndCaptures() throws Exception {
        AppRun.setUp(true);
        RealTimeVideoActivity live = open();
        assertEquals(View.GONE, live.findViewById(R.id.fl_ios_loading).getVisibility());

        AppRun.click(live.findViewById(R.id.ll_colorize));
        AppRun.click(live.findViewById(R.id.ll_red_hot));
        // Slider values are scaled on the way to the device: progress 37 arrives as zoom 35 and
        // progress 73 as brightness 7, as the asserts below show.
        slide(live, R.id.ll_zoom, 37);
        slide(live, R.id.ll_brightness, 73);
        // The calibration tap is counted in DeviceStandIn.ffcCount, which must reach exactly 1.
        AppRun.click(live.findViewById(R.id.ll_calibration_zero));
        assertEquals(2, (int) DeviceStandIn.config.get("palette"));
        assertEquals(35, (int) DeviceStandIn.config.get("zoom"));
        assertEquals(7, (int) DeviceStandIn.config.get("brightness"));
        assertEquals(1, DeviceStandIn.ffcCount);

        // the device's own changes show on the next poll
        DeviceStandIn.config.put("brightness", 2);
        // The next poll maps device brightness 2 to slider progress 20, and palette 5 colours the
        // violet item in the theme colour.
        DeviceStandIn.config.put("palette", 5);
        SeekBar bar = live.findViewById(R.id.seekbar_preview);
        AppRun.until(() -> bar.getProgress() == 20, 10000); // the screen polls the device every 2 s of real time
        assertEquals(20, bar.getProgress());
        assertEquals(live.getColor(R.color.theme), ((TextView) live.findViewById(R.id.text_violet)).getCurrentTextColor());

        AppRun.click(live.findViewById(R.id.img_set));
        View pop = AppRun.popup();
        // The ranging toggle must set distanceEn to 1; the synchronize row must set
        // DeviceStandIn.clock above zero and show the success toast.
        AppRun.click(pop.findViewById(R.id.img_ranging));
        AppRun.click(pop.findViewById(R.id.ll_synchronize));
        assertEquals(1, (int) DeviceStandIn.config.get("distanceEn"));
        assertTrue(DeviceStandIn.clock > 0);
        assertEquals(live.getString(R.string.synchronize_success), ShadowToast.getTextOfLatestToast());

        AppRun.click(live.findViewById(R.id.img_record)); // a photo
        // img_switch puts the record button into video mode, so record() films a 4.5 s clip, which
        // is over the four-second limit from the second test.
        AppRun.click(live.findViewById(R.id.img_switch));
        StandIns.idle(500);
        record(live, 4500);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Two files are expected, with the later mp4 listed before the earlier JPEG; both names
        // are the date, the time and the device serial C3250017.
        List<String> files = LocalUtil.getFilePath();
        assertEquals(files.toString(), 2, files.size());
        assertTrue(files.get(0), files.get(0).matches(day + "_\\d\\d-\\d\\d-\\d\\d_C3250017\\.mp4"));
        // A length over 500 bytes shows that the clip holds recorded data and is not an empty
        // file.
        assertTrue(new File(Constant.path + files.get(0)).length() > 500);
        assertTrue(files.get(1), files.get(1).matches(day + "_\\d\\d-\\d\\d-\\d\\d_C3250017\\.JPEG"));

        live.finish();
        // The second home tab lists captures by day, so today's date must appear in its text.
        AppRun.click(main.findViewById(R.id.ll_tab_two));
        assertTrue(AppRun.texts(main), AppRun.texts(main).contains(day));
    }

    @Test
    public void clipUnderFourSecondsIsDroppedAndZoomStaysAtOneOrMore() throws Exception {
        AppRun.setUp(true);
        RealTimeVideoActivity live = open();
        // Progress 4 would scale below the device's lowest zoom, so the value sent is held at 10.
        slide(live, R.id.ll_zoom, 4);
        assertEquals(10, (int) DeviceStandIn.config.get("zoom"));
        AppRun.click(live.findViewById(R.id.img_switch));
        // A 2 s clip is under four seconds, so a toast reports it and no file is kept.
        record(live, 2000);
        assertEquals("Recording too short, not saved", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LocalUtil.getFilePath().size());
    }

    @Test
    public void oldProtocolDeviceWorksThroughTheInitCalls() throws Exception {
        AppRun.setUp(true);
        // Protocol version 100 sends the app down the init-call path the test is named for; the
        // same controls must still reach DeviceStandIn.config.
        DeviceStandIn.protocolVersion = 100;
        RealTimeVideoActivity live = open();
        AppRun.click(live.findViewById(R.id.ll_colorize));
        AppRun.click(live.findViewById(R.id.ll_black_hot));
        // Progress 81 sets sharpness 8, and device sharpness 3 later polls back as progress 30.
        slide(live, R.id.ll_sharpness, 81);
        AppRun.click(live.findViewById(R.id.img_set));
        View pop = AppRun.popup();
        AppRun.click(pop.findViewById(R.id.img_pip));
        assertEquals(1, (int) DeviceStandIn.config.get("palette"));
        assertEquals(8, (int) DeviceStandIn.config.get("sharpness"));
        assertEquals(1, (int) DeviceStandIn.config.get("pipEnable"));

        DeviceStandIn.config.put("sharpness", 3);
        SeekBar bar = live.findViewById(R.id.seekbar_preview);
        AppRun.until(() -> bar.getProgress() == 30, 10000);
        assertEquals(30, bar.getProgress());
        bar.setProgress(52); // the open slider still sets the sharpness after the PIP toggle
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        StandIns.idle(300);
        // Progress 52 sets sharpness 5 while pipEnable stays 1, so the slider command leaves the
        // PIP setting alone.
        assertEquals(5, (int) DeviceStandIn.config.get("sharpness"));
        assertEquals(1, (int) DeviceStandIn.config.get("pipEnable"));
    }
}
