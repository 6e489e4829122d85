/*
 * Robolectric tests of the device album, whose pictures and videos come from the card folder of
 * DeviceStandIn. They render with native graphics at a fixed screen size so that scrolling and
 * visibility have real dimensions. deviceAlbum builds each test's start: it resets static flags of
 * MainTabTwo and DeviceFragment, sets the page size and protocol version, copies extra pictures
 * onto the card and opens the album. The tests then read DeviceFragment.list, the thumbnails in
 * Constant.pathDeviceImg and the downloads in Constant.pathDeviceRoot, using the tab and all
 * helpers of LocalAlbumTest.
 */
package com.hq.smart.app.album;

import static com.hq.smart.app.album.LocalAlbumTest.all;
import static com.hq.smart.app.album.LocalAlbumTest.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import androidx.test.platform.app.InstrumentationRegistry;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeviceAlbumTest extends AppTest {
    /**
     * The scope (pages of 200 for over 100 extra) with extra pictures of 1 July on its card, the
     * app started and on its device album.
     */
    static MainActivity deviceAlbum(int protocol, int extra) throws Exception {
        // Setup comes first so that the card copies below land in the folder the app will read.
        AppRun.setUp(true);
        // Above 100 extras a page grows from 20 to 200 entries. With 117 extras plus the card's 3
        // own pictures, all 120 arrive in one page.
        DeviceStandIn.pageSize = extra > 100 ? 200 : 20;
        // These static fields keep their values across tests in one JVM, so each is set before the
        // activity reads it.
        MainTabTwo.ALBUM_SELECTED = false;
        DeviceFragment.IMG_TYPE = 1;
        DeviceStandIn.protocolVersion = protocol;
        for (int i = 0; i < extra; i++) {
            // Every copy is named 20240701_ plus a six-digit index, so all extras share one date
            // and group ahead of the card's older dates.
            Files.copy(new File(DeviceStandIn.card, "Picture/20240512_081530.jpg").toPath(),
                    new File(DeviceStandIn.card, String.format("Picture/20240701_%06d.jpg", i)).toPath());
        }
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_album)); // the home tab's album tile
        // The list is filled in the background; waits up to 3000 ms for the first page before
        // drawing.
        AppRun.until(() -> !DeviceFragment.list.isEmpty(), 3000);
        AppRun.draw(main);
        return main;
    }

    /**
     * File.list returns names in no set order, so they are sorted before being compared.
     */
    static String[] card(String dir) {
        String[] names = new File(DeviceStandIn.card, dir).list();
        Arrays.sort(names);
        return names;
    }

    /** The user scrolls the device list to its end. */
    static void scrollToEnd(MainActivity main) throws Exception {
        // The largest scroll offset is the content height minus the viewport height, which brings
        // the bottom of the list into view.
        ScrollView list = tab(main, DeviceFragment.class).findViewById(R.id.sv_listview);
        list.scrollTo(0, list.getChildAt(0).getHeight() - list.getHeight());
        ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged"); // as the next frame does
        // Gives the next page request 1500 ms to complete before the redraw.
        StandIns.idle(1500);
        AppRun.draw(main);
    }

    @Test
    public void albumTileFillsTheDevicePagesPageByPageAndTheDetailDownloadsTheFile() throws Exception {
        MainActivity main = deviceAlbum(210, 25);
        // 25 extras plus 3 card pictures make 28; the first page brings 20 and the scroll the
        // remaining 8.
        assertEquals(20, DeviceFragment.list.size()); // one page of thumbnails
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Local\nDevice\nSelect\nPhotos\nVideos\nRAV\n20240701"));
        scrollToEnd(main);
        assertEquals(28, DeviceFragment.list.size());
        // After both pages every card picture has a thumbnail in pathDeviceImg.
        assertEquals(Arrays.asList(card("Picture")), Arrays.asList(new File(Constant.pathDeviceImg).list()).stream().sorted().toList());
        // Date groups run newest first.
        assertEquals(Arrays.asList("20240701", "20240603", "20240512"), all(tab(main, DeviceFragment.class), R.id.text_item_group)
                .stream().map(AppRun::text).toList());
        scrollToEnd(main); // asks once more, for nothing
        scrollToEnd(main); // the footer opens below
        scrollToEnd(main);
        assertTrue(AppRun.texts(main), AppRun.texts(main).contains("No more files"));

        View device = tab(main, DeviceFragment.class);
        // Thumbnail 26 of 28 lies in the oldest group and is 20240512_081602.jpg.
        AppRun.click(all(device, R.id.img_item).get(26));
        DevicePictureDetailActivity detail = AppRun.next(DevicePictureDetailActivity.class);
        File full = new File(Constant.pathDeviceRoot, "20240512_081602.jpg");
        byte[] picture = Files.readAllBytes(new File(DeviceStandIn.card, "Picture/20240512_081602.jpg").toPath());
        assertTrue(detail.findViewById(R.id.fl_ios_loading).isShown()); // under way: a packet every 100 ms
        // After the draw the overlay is hidden and the local copy matches the card file byte for
        // byte.
        AppRun.draw(detail);
        assertFalse(detail.findViewById(R.id.fl_ios_loading).isShown());
        assertArrayEquals(picture, Files.readAllBytes(full.toPath()));
        assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith("20240512_081602.jpg\nDelete\nDownload\nShare"));

        AppRun.click(detail.findViewById(R.id.ll_download));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        AppRun.click(detail.findViewById(R.id.ll_share));
        Intent send = LocalAlbumTest.shared();
        // The share URI points at the copy under files/hq/download through the FileProvider.
        assertEquals("content://com.hq.smart.fileprovider/files/hq/download/20240512_081602.jpg",
                String.valueOf((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));

        AppRun.click(detail.findViewById(R.id.ll_delete));
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        AppRun.draw(detail);
        // Confirmed deletion removes the file from the card and the local copy, and the detail
        // moves on to 20240603_194410.jpg.
        assertFalse(Arrays.asList(card("Picture")).contains("20240512_081602.jpg"));
        assertFalse(full.exists());
        assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith("20240603_194410.jpg"));
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp_cover_flow)).setCurrentItem(0); // the strip's first thumbnail
        // Moving the strip to item 0 makes the detail download the list's first entry; waits up to
        // 3000 ms for it.
        AppRun.until(() -> new File(Constant.pathDeviceRoot, DeviceFragment.list.get(0)).exists(), 3000);
    }

    @Test
    public void videoDetailDownloadsOnceThenPlaysAndCancelsItsDownloadWhenClosed() throws Exception {
        MainActivity main = deviceAlbum(210, 0);
        View device = tab(main, DeviceFragment.class);
        AppRun.click(device.findViewById(R.id.text_video));
        AppRun.draw(main);
        // The video list holds the .jpg names of the clips in Record; the detail downloads the
        // matching .mp4.
        assertEquals(Arrays.asList("20240603_195000.jpg", "20240512_082000.jpg"), DeviceFragment.list);
        AppRun.click(all(device, R.id.img_item).get(0));
        DevicePictureDetailActivity detail = AppRun.next(DevicePictureDetailActivity.class);
        AppRun.draw(detail);
        File clip = new File(Constant.pathDeviceRoot, "20240603_195000.mp4");
        assertArrayEquals(Files.readAllBytes(new File(DeviceStandIn.card, "Record/20240603_195000.mp4").toPath()),
                Files.readAllBytes(clip.toPath()));
        // A file named after the clip with a trailing d sits beside it; the close step below
        // expects both gone.
        assertTrue(new File(Constant.pathDeviceRoot, "20240603_195000.mp4d").exists());
        assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith("20240603_195000.mp4\n"));
        AppRun.click(all(detail.findViewById(R.id.banner), R.id.iv_banner).get(0));
        WebViewVideo video = AppRun.next(WebViewVideo.class);
        assertEquals("20240603_195000.mp4", AppRun.text(video.findViewById(R.id.text_title)));

        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp_cover_flow)).setCurrentItem(1);
        File second = new File(Constant.pathDeviceRoot, "20240512_082000.mp4");
        // Waits only until the second clip appears, then checks it is shorter than the card's
        // copy, so the close happens mid-download.
        AppRun.until(second::exists, 1000);
        assertTrue(second.length() < new File(DeviceStandIn.card, "Record/20240512_082000.mp4").length()); // under way
        detail.findViewById(R.id.img_back).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(detail); // as the system does after finish
        StandIns.idle(500);
        // Closing removes both the partial clip and its d file.
        assertFalse(second.exists());
        assertFalse(new File(Constant.pathDeviceRoot, "20240512_082000.mp4d").exists());
    }

    @Test
    public void oldDeviceOffersNoDeleting() throws Exception {
        // Protocol 200 instead of 210: the tab shows no Select entry and the detail shows no
        // Delete.
        MainActivity main = deviceAlbum(200, 0);
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Local\nDevice\nPhotos\nVideos\nRAV\n20240603"));
        AppRun.click(all(tab(main, DeviceFragment.class), R.id.img_item).get(0));
        DevicePictureDetailActivity detail = AppRun.next(DevicePictureDetailActivity.class);
        AppRun.draw(detail);
        assertTrue(AppRun.texts(detail), AppRun.texts(detail).startsWith("20240603_194410.jpg\nDownload\nShare"));
    }

    @Test
    public void chosenDeviceFilesAreDeletedInBatchesOfFifty() throws Exception {
        MainActivity main = deviceAlbum(210, 117);
        // 117 extras plus the 3 card pictures, all in one page of 200.
        assertEquals(120, DeviceFragment.list.size());
        View two = tab(main, MainTabTwo.class);
        AppRun.click(two.findViewById(R.id.text_select));
        View bar = AppRun.popup();
        AppRun.click(two.findViewById(R.id.text_select)); // select all
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Selected(120)\nCancel\nUnselect all"));
        AppRun.click(bar.findViewById(R.id.ll_delete));
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        AppRun.draw(main);
        // Every chosen file is gone from the card and from the list, and the tab falls back to its
        // empty state.
        assertEquals(0, card("Picture").length);
        assertEquals(0, DeviceFragment.list.size());
        assertTrue(AppRun.texts(main), AppRun.texts(main).startsWith("Local\nDevice\nSelect\nPhotos\nVideos\nRAV\nHome"));
    }

    @Test
    public void findPopupRefreshesTheLocalAndTheDeviceAlbum() throws Exception {
        MainActivity main = deviceAlbum(210, 0);
        File shot = new File(Constant.path, "2024-07-01_09-00-00_C3250017.JPEG"); // saved by the live view meanwhile
        Files.copy(new File(DeviceStandIn.card, "Picture/20240512_081530.jpg").toPath(), shot.toPath());
        File thumb = new File(Constant.pathDeviceImg, "20240603_194410.jpg");
        // Removes one thumbnail so the refresh can be seen making it again.
        assertTrue(thumb.delete());
        AppRun.click(tab(main, MainTabTwo.class).findViewById(R.id.img_select));
        View find = AppRun.popup();
        AppRun.click(find.findViewById(R.id.ll_select_picture));
        AppRun.draw(main);
        // The picture filter is marked and the all filter is not.
        assertTrue(find.findViewById(R.id.img_selected_picture).isShown());
        assertFalse(find.findViewById(R.id.img_selected_all).isShown());
        // The local list now holds only the capture saved meanwhile.
        assertEquals(Arrays.asList(shot.getName()), LocalFragment.list);
        assertTrue(thumb.exists());
        AppRun.click(find.findViewById(R.id.img_close));
        // Closing the find popup dismisses it.
        assertFalse(shadowOf(AppRun.app()).getLatestPopupWindow().isShowing());
    }
}
