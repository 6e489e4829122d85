package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.album.WebViewVideo;
import com.hq.smart.stub.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewersTest {
    @Test
    public void viewersShowTheImageAndPlayTheVideoFiles() throws Exception {
        AppRun.setUp(false);
        File dir = new File(AppRun.app().getFilesDir(), "hq/addcase");
        dir.mkdirs();
        File picture = new File(dir, "a.jpg");
        File clip = new File(dir, "b.mp4");
        Files.copy(new File("stubs/data/device/Picture/20240512_081530.jpg").toPath(), picture.toPath());
        Files.copy(new File("src/test/resources/clip.mp4").toPath(), clip.toPath()); // 2 s, 64x36, H.264

        FullScreenActivity.startActivity(AppRun.app(), picture.getPath());
        FullScreenActivity image = AppRun.next(FullScreenActivity.class);
        ImageView shown = image.findViewById(R.id.img_full);
        AppRun.until(() -> shown.getDrawable() != null, 3000);
        assertNotNull(shown.getDrawable());
        AppRun.click(shown);
        assertTrue(image.isFinishing());

        VideoPlayerActivity.startActivity(AppRun.app(), clip.getPath());
        VideoPlayerActivity video = AppRun.next(VideoPlayerActivity.class);
        Player player = ((PlayerView) video.findViewById(R.id.player_view)).getPlayer();
        AppRun.until(() -> player.getPlaybackState() == Player.STATE_READY, 3000);
        assertEquals(clip.getPath(), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(2000, player.getDuration());
        assertTrue(player.isPlaying());
        AppRun.click(video.findViewById(R.id.img_back));
        assertTrue(video.isFinishing());

        WebViewVideo.startActivity(AppRun.app(), clip.getPath(), "b.mp4");
        WebViewVideo web = AppRun.next(WebViewVideo.class);
        StandIns.idle(2000);
        assertTrue(AppRun.texts(web), AppRun.texts(web).startsWith("b.mp4\n00:02\n00:00"));
        AppRun.app().sendBroadcast(new Intent(Constant.BROADCAST_GRAVITY).putExtra(Constant.ORIENTATION, 90)); // phone turned
        StandIns.idle(1200);
        View frame = web.findViewById(R.id.fl_play_view);
        assertEquals(90f, frame.getRotation(), 0);
        assertTrue(frame.getLayoutParams().width > web.getResources().getDisplayMetrics().widthPixels);
    }
}
