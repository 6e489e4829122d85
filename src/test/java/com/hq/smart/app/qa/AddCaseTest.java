/*
 * Exercises the service centre's add-case form. Shared helpers pick a model from a searchable
 * popup, type its serial number, and press a button. That is either the device archives' button,
 * after which the archives finish and return to the form, or the form's own quick-add button. The
 * tests check the prefilled contact fields, device rows, and the picture and video grid with its
 * counter out of nine. They also check the video player, what the server holds after saving
 * including uploaded files, the order of required-field checks, the permission request, file
 * limits and duplicate devices.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Collections;

public class AddCaseTest extends AppTest {
    /** In the device archives (add mode) the user picks a model, types the SN and adds the device. */
    static void addDevice(android.app.Activity screen, String model, String sn) throws Exception {
        AppRun.click(screen.findViewById(R.id.text_device_info));
        DeviceArchivesActivity archives = AppRun.next(DeviceArchivesActivity.class);
        // Idles 1000 ms before filling the archives, then waits up to 10 seconds for them to
        // finish and return to the calling screen.
        StandIns.idle(1000);
        addDeviceIn(archives, model, sn);
        AppRun.until(archives::isFinishing, 10000);
    }

    /** Picks the model, types the SN and taps the archives' button. */
    static void addDeviceIn(DeviceArchivesActivity archives, String model, String sn) throws Exception {
        // Presses text_query and idles 500 ms but does not wait for the archives to finish;
        // addDevice adds that wait.
        enter(archives, model, sn, R.id.text_query);
        StandIns.idle(500);
    }

    /** Quick add on the form itself: picks the model, types the SN and taps "Quick add". */
    static void quickAdd(android.app.Activity screen, String model, String sn) throws Exception {
        enter(screen, model, sn, R.id.text_quick_add);
        // Waits up to 10 seconds until the form's loading overlay is gone, so the new device row
        // is in place when this returns.
        AppRun.until(() -> !Service.shown(screen, R.id.fl_ios_loading), 10000);
    }

    private static void enter(android.app.Activity screen, String model, String sn, int button) throws Exception {
        // Types the model into the popup's search box and clicks position 0, so the first match is
        // chosen. The SN goes into the screen's own field before the given button is pressed.
        AppRun.click(screen.findViewById(R.id.ll_model));
        View models = AppRun.popup();
        ((EditText) models.findViewById(R.id.et_search)).setText(model);
        ((ListView) models.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.edt_sn)).setText(sn);
        AppRun.click(screen.findViewById(button));
    }

    @Test
    public void caseWithADeviceAndPicturesIsSavedWithItsAttachments() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        MainActivity main = AppRun.startMain();
        ServiceCenterActivity centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        AppRun.click(centre.findViewById(R.id.ll_add_case));
        AddCaseActivity add = AppRun.next(AddCaseActivity.class);
        // The contact fields come prefilled from the signed-in account: name, e-mail and country.
        assertEquals("Ana Lee", AppRun.text(add.findViewById(R.id.edt_name)));
        assertEquals(Account.EMAIL, AppRun.text(add.findViewById(R.id.edt_email)));
        assertEquals("Germany", AppRun.text(add.findViewById(R.id.text_country_selected)));

        AppRun.click(add.findViewById(R.id.ll_case_type));
        // Option ll_3 in the case type popup is Depot repair, which the saved case later holds as
        // new_type 30.
        AppRun.click(AppRun.popup().findViewById(R.id.ll_3));
        assertEquals("Depot repair", AppRun.text(add.findViewById(R.id.text_case_type_selected)));
        addDevice(add, "Cyclops325", "CY325A0001");
        // Each device row reads model, a hyphen, the SN and a space, and each row ends with a
        // newline.
        assertEquals("Cyclops325-CY325A0001 \n", AppRun.rows(add.findViewById(R.id.my_recycler_view)));

        File photo = Service.photo("IMG_0001.jpg", Color.RED);
        File video = Service.video("VID_0002.mp4");
        GridView grid = add.findViewById(R.id.add_case_gridview);
        // Picks one photo and one video through the grid's add cell, after which the counter reads
        // 2 of a limit of 9.
        Service.pick(add, () -> Service.addCell(grid), photo, video);
        assertTrue(AppRun.text(add.findViewById(R.id.text_update_img)), AppRun.text(add.findViewById(R.id.text_update_img)).endsWith("(2/9)"));
        for (int i = 0; i < 2; i++) { // the clip's cell, with its play mark
            View cell = grid.getAdapter().getView(i, null, grid);
            if (cell.findViewById(R.id.img_play).getVisibility() == View.VISIBLE) AppRun.click(cell.findViewById(R.id.img_added));
        }
        // Tapping the clip opens the player, which plays the copy under Constant.pathAddCase, 2000
        // ms long.
        VideoPlayerActivity player = AppRun.next(VideoPlayerActivity.class);
        Player clip = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        AppRun.until(() -> clip.getPlaybackState() == Player.STATE_READY, 3000);
        assertEquals(Constant.pathAddCase + "VID_0002.mp4", clip.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(2000, clip.getDuration());
        assertTrue(clip.isPlaying());
        AppRun.click(player.findViewById(R.id.img_back));
        assertTrue(player.isFinishing());
        AppRun.close(player);

        ((EditText) add.findViewById(R.id.edt_problem_description)).setText("The screen stays dark.");
        // Saving opens the case list and then finishes the form.
        AppRun.click(add.findViewById(R.id.text_save));
        AppRun.next(QACaseActivity.class);
        AppRun.until(add::isFinishing, 10000);

        // Reads the saved case back from the server: the description and type, then its device
        // line, linked to the case by its $id and naming the SN.
        JsonObject saved = Service.get("api/dynamic/incident").getAsJsonObject("Data").getAsJsonArray("Entities").get(0).getAsJsonObject();
        assertEquals("The screen stays dark.", saved.get("new_memo").getAsString());
        assertEquals(30, saved.get("new_type").getAsInt());
        String id = saved.get("$id").getAsString();
        JsonObject line = Service.get("api/dynamic/new_incidentline").getAsJsonObject("Data").getAsJsonArray("Entities").get(0).getAsJsonObject();
        assertEquals(id, line.getAsJsonObject("new_incident_id").get("id").getAsString());
        assertEquals("CY325A0001", line.getAsJsonObject("new_userprofile_id").get("name").getAsString());
        JsonArray files = Service.attachments(id);
        assertEquals(2, files.size());
        byte[] sent = Files.readAllBytes(video.toPath());
        // The two attachments may come in either order, so each is told apart by file name. The
        // video's bytes fetched from OssUrl must equal the picked file.
        for (int i = 0; i < 2; i++) {
            JsonObject f = files.get(i).getAsJsonObject();
            if (f.get("FileName").getAsString().equals("VID_0002.mp4")) {
                assertArrayEquals(sent, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                        .url(f.get("OssUrl").getAsString()).build()).execute().body().bytes());
            } else {
                assertEquals("IMG_0001.jpg", f.get("FileName").getAsString());
            }
        }
    }

    @Test
    public void formNeedsEveryRequiredFieldAndRefusesOversizedOrOtherFiles() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        AppRun.startMain();
        AddCaseActivity add = (AddCaseActivity) AppRun.launch(new Intent(AppRun.app(), AddCaseActivity.class));
        // Save checks the problem description before the e-mail, and a refused save creates no
        // case on the server.
        AppRun.click(add.findViewById(R.id.text_save));
        assertEquals("Please enter Problem description", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_problem_description)).setText("Fogged lens");
        ((EditText) add.findViewById(R.id.edt_email)).setText("");
        AppRun.click(add.findViewById(R.id.text_save));
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Service.get("api/dynamic/incident").getAsJsonObject("Data").get("TotalRecordCount").getAsInt());

        // Tapping the add cell requests permissions, the third being the camera. Denying that one
        // in the reply with request code 998 shows the storage toast.
        Service.addCell(add.findViewById(R.id.add_case_gridview));
        StandIns.idle(300);
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[2]);
        add.onRequestPermissionsResult(998, new String[3], new int[]{0, 0, PackageManager.PERMISSION_DENIED});
        assertEquals("Storage permission is needed", ShadowToast.getTextOfLatestToast());

        File big = new File(AppRun.app().getExternalCacheDir(), "VID_big.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 100 * 1024 * 1024 + 1 = 104,857,601 bytes, one byte over 100 MiB.
            f.setLength(100 * 1024 * 1024 + 1);
        }
        File notes = new File(AppRun.app().getExternalCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "x".getBytes());
        // Neither file is added. The large video raises the too-large toast, the text file is not
        // taken either, and the counter stays at 0 of 9.
        Service.pick(add, () -> Service.addCell(add.findViewById(R.id.add_case_gridview)), big, notes);
        assertEquals("The file is too large", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.text(add.findViewById(R.id.text_update_img)), AppRun.text(add.findViewById(R.id.text_update_img)).endsWith("(0/9)"));

        MyWifiInfo hotspot = new MyWifiInfo(); // a saved hotspot whose name ends in "-" offers an empty serial number
        hotspot.setSSID("Wild650-");
        SpUtils.setDataList(AppRun.app(), "sp_wifi_list", Collections.singletonList(hotspot));
        AppRun.click(add.findViewById(R.id.ll_sn));
        // The serial popup lists one entry, offered from that hotspot.
        assertEquals(1, ((ListView) AppRun.popup().findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void atMostNinePicturesAndEachDeviceOnceAreTaken() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        AppRun.startMain();
        AddCaseActivity add = (AddCaseActivity) AppRun.launch(new Intent(AppRun.app(), AddCaseActivity.class));
        // Adding the same model and SN twice leaves one row, and a different device is appended
        // after it.
        addDevice(add, "Hunt335", "HT335A0001");
        addDevice(add, "Hunt335", "HT335A0001");
        addDevice(add, "Wild650", "WD650A0001");
        assertEquals("Hunt335-HT335A0001 \nWild650-WD650A0001 \n", AppRun.rows(add.findViewById(R.id.my_recycler_view)));
        // Quick add on the form appends its device at the end of the same list.
        quickAdd(add, "Cyclops325", "CY325A0001");
        assertEquals("Hunt335-HT335A0001 \nWild650-WD650A0001 \nCyclops325-CY325A0001 \n", AppRun.rows(add.findViewById(R.id.my_recycler_view)));
        File[] photos = new File[10];
        for (int i = 0; i < 10; i++) photos[i] = Service.photo("IMG_" + i + ".jpg", Color.BLUE);
        GridView grid = add.findViewById(R.id.add_case_gridview);
        // Ten photos are picked but only nine are taken. The adapter count of 9 matches the
        // pictures, with no add cell left.
        Service.pick(add, () -> Service.addCell(grid), photos);
        assertTrue(AppRun.text(add.findViewById(R.id.text_update_img)), AppRun.text(add.findViewById(R.id.text_update_img)).endsWith("(9/9)"));
        assertEquals(9, grid.getAdapter().getCount());
    }
}
