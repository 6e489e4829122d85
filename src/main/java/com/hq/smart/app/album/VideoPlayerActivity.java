/*
 * Plays one video in a JzvdStd player and rotates and resizes its container when BROADCAST_GRAVITY
 * broadcasts arrive. The URL and title come from static fields set in startActivity, and onCreate
 * falls back to the intent extras only when the static URL is null. onCreate starts playback,
 * enables MyOrientationEventListener and registers the receiver, and onDestroy unregisters the
 * receiver, disables the listener and releases the player in that order.
 */
package com.hq.smart.app.album;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.utils.MyOrientationEventListener;
import com.hq.smart.utils.ScreenUtils;

public class VideoPlayerActivity extends AppCompatActivity {
    private String TAG = "VideoPlayerActivity-->";
    /**
     * Static, so a value outlives the activity and is replaced only by the next startActivity
     * call; a new process starts with it null, which triggers the intent fallback.
     */
    private static String URL;
    private static String title;
    private TextView textTitle;
    private ImageView imgBack;
    private FrameLayout fl_play_view;
    private JzvdStd videoPlayer;
    private BroadcastReceiver msgReceiver;
    private MyOrientationEventListener listener;

    /**
     * Title and URL live in static fields and also travel in the intent, from which onCreate
     * restores them when the system recreates the activity.
     */
    public static void startActivity(Context context, String url, String title) {
        if (context == null) {
            return;
        }
        VideoPlayerActivity.title = title;
        URL = url;
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        initBorder();
        // The check tests only URL, so title is restored from the extras in the same case and no
        // other.
        if (URL == null) {
            URL = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(title);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fl_play_view = findViewById(R.id.fl_play_view);
        // Starts with portrait layout parameters; initAnimator swaps them when the orientation
        // changes.
        fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));

        videoPlayer = findViewById(R.id.jz_video);
        // Hides the player's fullscreen button, blanks the replay label and shows the dialog_bg
        // colour as the poster until frames arrive.
        videoPlayer.fullscreenButton.setVisibility(View.GONE);
        videoPlayer.replayTextView.setText("");
        videoPlayer.setUp(URL, "");
        videoPlayer.posterImageView.setImageResource(R.color.dialog_bg);
        videoPlayer.startVideo();
        // Enabled here and disabled in onDestroy.
        listener = new MyOrientationEventListener(this);
        listener.enable();

        registerMyBroadcast();

    }

    /**
     * Lets the content draw behind transparent status and navigation bars, then pads the root by
     * the system-bar insets so the title bar and the player stay clear of them; both branches give
     * the same top and bottom padding.
     */
    private void initBorder() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        //根节点
        FrameLayout root_layout = findViewById(R.id.root_layout);
        ViewCompat.setOnApplyWindowInsetsListener(root_layout, (v, insets) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets();
                // 按系统栏高度设置上下填充
                v.setPadding(0, navigationBarInsets.top, 0, navigationBarInsets.bottom);
            } else {
                androidx.core.graphics.Insets navigationBarAndStatusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // 按系统栏高度设置上下填充
                v.setPadding(0, navigationBarAndStatusBarInsets.top, 0, navigationBarAndStatusBarInsets.bottom);
            }
            // Returns the insets unconsumed so child views still receive them.
            return insets;
        });
    }


    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras default to 0, which initAnimator treats as portrait.
                if (intent.getAction().equals(Constant.BROADCAST_GRAVITY)) {
                    int lastOrientation = intent.getIntExtra(Constant.LAST_ORIENTATION, 0);
                    int orientation = intent.getIntExtra(Constant.ORIENTATION, 0);
                    initAnimator(lastOrientation, orientation);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_GRAVITY);
        // From Android 14, a receiver registered at runtime must state whether it is exported.
        // NOT_EXPORTED keeps other apps' broadcasts from reaching it.
        registerReceiver(msgReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    private void initAnimator(int lastOrientation, int orientation) {
        // Only 90 and 270 count as landscape; 180 or any other value gets portrait parameters.
        if (orientation == 90 || orientation == 270) {
            fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsHorizontal(this));
        } else {
            fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));
        }
        startMyAnimator(fl_play_view, lastOrientation, orientation);
    }

    private void startMyAnimator(View view, int lastOrientation, int orientation) {
        // Animates the rotation property from the old angle to the new one in degrees over one
        // second; 0 to 90 turns a quarter clockwise, and 270 to 0 turns back three quarters
        // instead of a quarter forward.
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(view, "rotation",
                new float[]{lastOrientation, orientation});
        ani2.setDuration(1000L);
        ani2.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        listener.disable();
        Jzvd.releaseAllVideos();
    }
}
