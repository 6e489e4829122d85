/*
 * Robolectric tests of the local media tab and its detail screens, built on files the test writes
 * into Constant.path. Their names hold date, time and a device name. mediaTab puts two pictures
 * and a clip there, starts MainActivity and switches to the second tab. The helpers tab, all and
 * shared are reused by DeviceAlbumTest: tab finds a fragment's view, all gathers views by id, and
 * shared reads the intent inside the last chooser started.
 */
package com.hq.smart.app.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.main.MainTabTwo;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LocalAlbumTest extends AppTest {
    /**
     * Newest first the three sort as CLIP, NEW, OLD. The part after the time, C3250017 or X99, is
     * the device name the filter lists.
     */
    static final String OLD = "2024-05-12_08-15-30_C3250017.JPEG";
    static final String NEW = "2024-06-03_10-00-00_X99.JPEG";
    static final String CLIP = "2024-06-03_11-00-00_C3250017.mp4";

    /** Three captures in files/hq/local, the app started and on its media tab. */
    static MainActivity mediaTab() throws Exception {
        AppRun.setUp(false);
        MainTabTwo.ALBUM_SELECTED = false;
        File dir = new File(Constant.path);
        dir.mkdirs();
        // Both pictures are copies of one card picture; only their names differ.
        for (String name : new String[]{OLD, NEW}) {
            Files.copy(new File(DeviceStandIn.dataDir, "device/Picture/20240512_081530.jpg").toPath(), new File(dir, name).toPath());
        }
        Files.copy(new File(DeviceStandIn.dataDir, "device/Record/20240512_082000.mp4").toPath(), new File(dir, CLIP).toPath());
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_two));
        AppRun.draw(main);
        return main;
    }

    static View tab(MainActivity main, Class<?> screen) {
        // Looks through the top-level fragments, then the children of each one, and fails the test
        // with the class name when none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f)) {
                return f.getView();
            }
            // Only added fragments are asked for their child manager, since androidx throws for a
            // fragment that is not attached.
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (screen.isInstance(child)) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError(screen.getName());
    }

    /** Every view with the id under the root, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        // Depth first with the root before its children, which gives layout order; matches nested
        // inside a match are kept too.
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    @Test
    public void mediaTabGroupsLocalFilesByDateFiltersByDeviceAndOpensTheDetail() throws Exception {
        MainActivity main = mediaTab();
        View local = tab(main, LocalFragment.class);
        // Newest first by the date and time in the name.
        assertEquals(Arrays.asList(CLIP, NEW, OLD), LocalFragment.list);
        // Two date groups, with the clip's duration shown as 00:00.
        assertTrue(AppRun.texts(main), AppRun.texts(main).contains("2024-06-03\n00:00\n2024-05-12\nHome"));

        AppRun.click(local.findViewById(R.id.text_all_device));
        ListView devices = AppRun.popup().findViewById(R.id.list_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < devices.getAdapter().getCount(); i++) {
            names.add(String.valueOf(devices.getAdapter().getItem(i)));
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("C3250017", "X99", "All devices")));
        new File(Constant.path, "IMG0001.JPEG").createNewFile(); // a file named without "_", listed first
        // The row is found by name, since the order of devices in the popup is not asserted.
        devices.performItemClick(null, names.indexOf("C3250017"), 0);
        AppRun.draw(main);
        // The filter keeps CLIP and OLD and leaves out IMG0001, whose name has no device part.
        assertEquals(Arrays.asList(CLIP, OLD), LocalFragment.list);
        assertEquals(2, all(local, R.id.text_item_group).size());
        AppRun.click(local.findViewById(R.id.text_all_device));
        // Still three entries: the new file adds no device.
        assertEquals(3, ((ListView) AppRun.popup().findViewById(R.id.list_view)).getAdapter().getCount());

        // In the filtered list index 1 is OLD, so the detail opens on it with the strip at item 1.
        AppRun.click(all(local, R.id.img_item).get(1));
        PictureDetailActivity detail = AppRun.next(PictureDetailActivity.class);
        AppRun.draw(detail);
        assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith(OLD));
        ViewPager cover = detail.findViewById(R.id.vp_cover_flow);
        assertEquals(1, cover.getCurrentItem());
        cover.setCurrentItem(0); // the user swipes the strip: the big pager and the title follow
        AppRun.draw(detail);
        assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith(CLIP + "\n00:00"));
        AppRun.click(all(detail.findViewById(R.id.banner), R.id.iv_banner).get(0));
        WebViewVideo video = AppRun.next(WebViewVideo.class);
        AppRun.until(() -> AppRun.texts(video).startsWith(CLIP + "\n00:02\n00:00"), 3000); // title, played, length
        AppRun.app().sendBroadcast(new Intent(Constant.BROADCAST_GRAVITY).putExtra(Constant.ORIENTATION, 90)); // phone turned
        // Gives the rotation 1200 ms to apply.
        StandIns.idle(1200);
        View frame = video.findViewById(R.id.fl_play_view);
        assertEquals(90f, frame.getRotation(), 0);
        // Turned sideways, the frame is laid out wider than the portrait screen.
        assertTrue(frame.getLayoutParams().width > video.getResources().getDisplayMetrics().widthPixels);
    }

    /** The share sheet the app opened last: the intent inside the system chooser. */
    static Intent shared() {
        // getNextStartedActivity also takes the intent off Robolectric's queue, so each share is
        // read once. The chooser carries the actual send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void detailSavesSharesAndDeletesTheShownFile() throws Exception {
        MainActivity main = mediaTab();
        // In the unfiltered list thumbnail 1 is NEW.
        AppRun.click(all(tab(main, LocalFragment.class), R.id.img_item).get(1));
        PictureDetailActivity detail = AppRun.next(PictureDetailActivity.class);
        AppRun.click(detail.findViewById(R.id.ll_download));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Saving inserts a MediaStore row whose display name is the file's name.
        assertEquals(NEW, shadowOf(detail.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("_display_name"));

        shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.click(detail.findViewById(R.id.ll_share));
        Intent send = shared();
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/*", send.getType());
        assertEquals("content://com.hq.smart.fileprovider/files/hq/local/" + NEW, uri.toString());
        // The URI resolves to the whole file: the bytes read equal the file's length.
        assertEquals(new File(Constant.path, NEW).length(), detail.getContentResolver().openInputStream(uri).readAllBytes().length);

        AppRun.click(detail.findViewById(R.id.ll_delete));
        AppRun.click(AppRun.popup().findViewById(R.id.text_cancel));
        assertTrue(new File(Constant.path, NEW).exists());
        // NEW is deleted first, and each entry is the file shown afterwards: CLIP, then OLD, then
        // none once the last file is gone and the screen finishes.
        for (String next : new String[]{CLIP, OLD, null}) {
            AppRun.click(detail.findViewById(R.id.ll_delete));
            AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
            AppRun.draw(detail);
            if (next != null) {
                assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith(next));
            }
        }
        assertTrue(detail.isFinishing());
        assertEquals(0, new File(Constant.path).list().length);
        assertEquals(0, all(tab(main, LocalFragment.class), R.id.img_item).size());
    }

    @Test
    public void selectModeSavesSharesAndDeletesTheChosenFilesOnly() throws Exception {
        MainActivity main = mediaTab();
        View two = tab(main, MainTabTwo.class);
        View local = tab(main, LocalFragment.class);
        AppRun.click(two.findViewById(R.id.text_select));
        View bar = AppRun.popup();
        AppRun.click(bar.findViewById(R.id.ll_delete)); // nothing chosen: no question asked
        assertSame(bar, AppRun.popup());
        // Items 0 and 2 are CLIP and OLD, saved below in that order.
        AppRun.click(all(local, R.id.img_item).get(0));
        AppRun.click(all(local, R.id.img_item).get(2));
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Selected(2)\nCancel\nSelect all"));
        AppRun.click(bar.findViewById(R.id.ll_download));
        assertEquals(Arrays.asList(CLIP, OLD), shadowOf(main.getContentResolver()).getInsertStatements().stream()
                .map(i -> i.getContentValues().getAsString("_display_name")).toList());
        // Saving leaves select mode, which hides the bar.
        assertFalse(bar.isShown());

        AppRun.click(two.findViewById(R.id.text_select));
        // Items 0 and 1 are CLIP and NEW.
        AppRun.click(all(local, R.id.img_item).get(0));
        AppRun.click(all(local, R.id.img_item).get(1));
        AppRun.click(bar.findViewById(R.id.ll_share)); // one share sheet, through MainActivity
        Intent send = shared();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("*/*", send.getType());
        assertEquals("[content://com.hq.smart.fileprovider/files/hq/local/" + CLIP + ", content://com.hq.smart.fileprovider/files/hq/local/"
                + NEW + "]", send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).toString());

        AppRun.click(two.findViewById(R.id.text_select));
        AppRun.click(two.findViewById(R.id.text_select)); // select all
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Selected(3)\nCancel\nUnselect all"));
        // After select all, item 1 (NEW) is unchosen, so only CLIP and OLD are deleted.
        AppRun.click(all(local, R.id.img_item).get(1));
        AppRun.click(bar.findViewById(R.id.ll_delete));
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        AppRun.draw(main);
        assertEquals(Arrays.asList(NEW), Arrays.asList(new File(Constant.path).list()));
        assertEquals(Arrays.asList(NEW), LocalFragment.list);
        // Select mode has ended and the filter reads All devices again.
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Local\nDevice\nSelect\nAll devices\n2024-06-03"));
    }
}
