/*
 * Plays one video with the JZVideo player under a title bar. startActivity stores the URL and
 * title in static fields and launches the activity, whose initView reads them and starts playback
 * at once. Back presses go to the player first, and every video is released on pause.
 */
package com.hq.smart.app.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;

public class MyJZVideo extends BaseActivity implements View.OnClickListener {

    private JzvdStd videoPlayer;

    private String TAG = "MyJZVideo-->";

    /**
     * Static, so each startActivity call overwrites the values read by the next launch.
     */
    private static String URL;
    private static String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jzvideo_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(title);
        Log.d(TAG, "URL = " + URL);
        initPlayer();
    }

    private void initPlayer() {
        videoPlayer = findViewById(R.id.jz_video);
        videoPlayer.setUp(URL, "");
        videoPlayer.posterImageView.setImageResource(R.color.dialog_bg);
        videoPlayer.startVideo();
    }


    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }


    public static void startActivity(Context context, String url, String titleName) {

        if (context == null) {
            return;
        }
        title = titleName;
        URL = url;
        Intent intent = new Intent(context, MyJZVideo.class);
        // NEW_TASK lets a non-activity context start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }
}
