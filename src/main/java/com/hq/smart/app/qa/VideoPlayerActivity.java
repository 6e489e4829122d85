package com.hq.smart.app.qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.databinding.VideoPlayerLayoutBinding;

/**
 * 播放视频界面
 */
public class VideoPlayerActivity extends BaseActivity {


    VideoPlayerLayoutBinding binding;
    private FrameLayout fl_header;
    private PlayerView playerView;
    private ExoPlayer player;
    private boolean resumePlayback;

    /**
     * Static rather than an Intent extra. The latest startActivity call decides what plays, so it
     * must be set before the activity is created; a screen the system recreates takes it from its
     * saved state.
     */
    private static String videoUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (videoUri == null && savedInstanceState != null) {
            videoUri = savedInstanceState.getString("videoUri");
        }
        binding = VideoPlayerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBorder();

        initView();
    }


    @Override
    public void initView() {


        fl_header = findViewById(R.id.fl_header);
        // A transparent header lets the video show beneath the back button.
        fl_header.setBackground(getDrawable(R.drawable.transparent_bg));

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerActivity.this.finish();
            }
        });

        // Obtain the playerView
        playerView = binding.playerView;

        // Create a new ExoPlayer instance.
        player = new ExoPlayer.Builder(this).build();

        // Bind the player to the view.
        playerView.setPlayer(player);

        // Build the media item.
        MediaItem mediaItem = MediaItem.fromUri((videoUri));
        // Set the media item to be played.
        player.setMediaItem(mediaItem);
        // Prepare the player.
        player.prepare();
        // Start the playback.
        player.play();

        // Called after play so playback starts with the controls hidden.
        playerView.hideController();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Optional method. Use it to free resources early when the playerView stops
        // being visible in the UI.
        playerView.onPause();
        resumePlayback = player.getPlayWhenReady();
        player.pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumePlayback) {
            player.play();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoUri", videoUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }



    public static void startActivity(Context context, String videoUri) {
        if (context == null) {
            return;
        }
        VideoPlayerActivity.videoUri = videoUri;
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK allows non-Activity contexts to start this screen.
        context.startActivity(intent);
    }
}
