/*
 * Plays one video from a URL full-screen with IjkMediaPlayer, a seek bar, elapsed and total time,
 * and a play/pause button. initView reads the video's width and height to size the player, wires
 * the controls, builds the player and registers a receiver for orientation broadcasts. Playback
 * starts in a chain: the render surface is created, prepareAsync is called, and the prepared
 * listener starts the video and begins a 500 ms main-thread polling loop that moves the seek bar.
 * onPause and onResume pause and resume through the same toggle, and onDestroy releases the player
 * before clearing the handler queue.
 */
package com.hq.smart.app.album;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.MyOrientationEventListener;
import com.hq.smart.utils.ScreenUtils;
import com.hq.smart.utils.ToastUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IRenderView;
import tv.danmaku.ijk.media.player.widget.TextureRenderView;

public class WebViewVideo extends BaseActivity implements View.OnClickListener {

    private String TAG = "WebViewVideo-->";
    /**
     * Title and URL are static and are set by startActivity before launch, so initView shows
     * whatever the most recent call stored. They also travel in the intent, from which initView
     * restores them when the system recreates the activity.
     */
    private static String sTitle;
    private static String URL;
    private FrameLayout fl_header;
    private TextView played_time, total_length_time;
    private SeekBar video_progress_bar;
    private ImageView play_pause_btn;
    private FrameLayout fl_play_view;
    private LinearLayout ll_control;
    private IjkMediaPlayer mIjkMediaPlayer = null;
    private TextureRenderView mPlayerView;
    /**
     * Set by the completion listener and cleared when the play button restarts the video, so the
     * button knows to call start rather than toggle.
     */
    private boolean playOver = false;
    /**
     * Width divided by height of the video; it stays 0 when the metadata can't be read, which
     * selects the default layouts.
     */
    private float aspectRatio = 0.0f;
    /**
     * Message code for the progress loop; the delays used with it are always 500 ms.
     */
    private static final int UPDATE_PROGRESS = 1000;
    private BroadcastReceiver msgReceiver2;
    private MyOrientationEventListener mOrientationListener;
    /**
     * Records in onPause whether the video was playing, so onResume only restarts playback that
     * onPause itself paused.
     */
    private boolean resumePlayback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_video_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        // Only falls back to the intent when the static URL is null, so a URL already set by
        // startActivity wins over the intent extras.
        if (URL == null) {
            URL = getIntent().getStringExtra("url");
            sTitle = getIntent().getStringExtra("title");
        }
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(sTitle);
        fl_header = findViewById(R.id.fl_header);
        fl_header.setBackground(getResources().getDrawable(R.drawable.transparent_bg, null));

        fl_play_view = findViewById(R.id.fl_play_view);
        fl_play_view.setOnClickListener(this);
        ll_control = findViewById(R.id.ll_control);
        //控制面板
        play_pause_btn = findViewById(R.id.play_pause_btn);
        played_time = findViewById(R.id.played_time);
        total_length_time = findViewById(R.id.total_length_time);
        video_progress_bar = findViewById(R.id.video_progress_bar);
        //mp播放控件
        mPlayerView = findViewById(R.id.player_texture_view);
        //动态获取视频的宽高
        android.media.MediaMetadataRetriever media = new android.media.MediaMetadataRetriever();
        try {
            media.setDataSource(URL);
            String w = media.extractMetadata(android.media
                    .MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = media.extractMetadata(android.media
                    .MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            //计算正确比例 保证视频播放不变形
            aspectRatio = (float) Integer.parseInt(w) / Integer.parseInt(h);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "" + e);
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }
        }
        if (aspectRatio > 0) {
            // 已获取视频宽高比
            if (aspectRatio < 0.6) {
                textTitle.setText("");
            }
            fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this, aspectRatio));
            mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this, aspectRatio));
        } else {
            // 未获取到视频宽高比，使用默认竖屏布局
            fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));
            mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));
        }
        //跳转进度
        video_progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the handler's own setProgress calls arrive with fromUser
                // false. Progress is in milliseconds because the prepared listener sets max to the
                // duration.
                if (fromUser && mIjkMediaPlayer != null) {
                    mIjkMediaPlayer.seekTo(progress);
                    updateProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //播放暂停
        play_pause_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIjkMediaPlayer == null) {
                    return;
                }
                // After completion the player is started again, and the progress loop is
                // rescheduled because the completion listener removed it.
                if (playOver) {
                    mIjkMediaPlayer.start();
                    play_pause_btn.setImageResource(R.drawable.ic_pause);
                    mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
                    playOver = false;
                } else {
                    updatePlayState();
                }
            }
        });
        Log.d(TAG, "URL = " + URL);
        //初始化player
        initPlayer();
        //视屏重力感应
        mOrientationListener = new MyOrientationEventListener(this);
        mOrientationListener.enable();

        // Registered here and unregistered in onDestroy; there is no other register or unregister
        // call.
        registerMyBroadcast2();
    }

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both orientation extras default to 0 when missing, which leads to the portrait
                // layout.
                if (intent.getAction().equals(Constant.BROADCAST_GRAVITY)) {
                    int lastOrientation = intent.getIntExtra(Constant.LAST_ORIENTATION, 0);
                    int orientation = intent.getIntExtra(Constant.ORIENTATION, 0);
                    initAnimator(lastOrientation, orientation);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_GRAVITY);
        registerReceiver(msgReceiver2, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void initAnimator(int lastOrientation, int orientation) {
        // 90 and 270 degrees use the horizontal layout. Any other value, including 0 and 180, uses
        // the vertical one and clears the title again for ratios under 0.6.
        if (orientation == 90 || orientation == 270) {
            if (aspectRatio > 0) {
                // 横屏，已获取视频宽高比
                textTitle.setText(sTitle);
                fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsHorizontal(this, aspectRatio));
                mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsHorizontal(this, aspectRatio));
            } else {
                // 横屏，未获取到视频宽高比
                fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsHorizontal(this));
                mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsHorizontal(this));
            }
        } else {
            if (aspectRatio > 0) {
                if (aspectRatio < 0.6) {
                    textTitle.setText("");
                }
                // 竖屏，已获取视频宽高比
                fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this, aspectRatio));
                mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this, aspectRatio));
            } else {
                // 未获取到视频宽高比，使用默认竖屏布局
                fl_play_view.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));
                mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));
            }
        }
        startMyAnimator(fl_play_view, lastOrientation, orientation);
    }

    /**
     * 使用属性动画旋转画面
     *
     * @param v               动画控件
     * @param lastOrientation 上一次的方向
     * @param orientation     当前横竖屏
     */
    private void startMyAnimator(View v, int lastOrientation, int orientation) {
        // Rotates the view from the old angle to the new one, e.g. 0 to 90 turns it a quarter turn
        // over one second. Going from 270 back to 0 spins it three quarters of a turn the other
        // way.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", new float[]{lastOrientation, orientation});
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Works as a pure toggle on isPlaying. The caller must ensure mIjkMediaPlayer is not null,
     * which onPause checks and the play button checks before calling.
     */
    private void updatePlayState() {
        if (mIjkMediaPlayer.isPlaying()) {
            mIjkMediaPlayer.pause();
            play_pause_btn.setImageResource(R.drawable.ic_play);
            mHandler.removeMessages(UPDATE_PROGRESS);
        } else {
            mIjkMediaPlayer.start();
            play_pause_btn.setImageResource(R.drawable.ic_pause);
            mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
        }
    }

    /**
     * Bound to the main looper so the view updates run on the UI thread. It reschedules itself
     * every 500 ms while a player exists, even when paused. It stops only when a pause, completion
     * or onDestroy removes the message, or when the player is null.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    if (mIjkMediaPlayer == null) {
                        return;
                    }
                    if (mIjkMediaPlayer.isPlaying()) {
                        int currentPos = (int) mIjkMediaPlayer.getCurrentPosition();
                        played_time.setText(DateUtils.parseDuration(currentPos));
                        video_progress_bar.setProgress(currentPos);
                    }
                    sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
                    break;
            }
        }
    };

    /**
     * Shows the current position at once, then hands off to the 500 ms loop.
     */
    private void startUpdateProgress() {
        if (mIjkMediaPlayer == null) {
            return;
        }
        int currentPos = (int) mIjkMediaPlayer.getCurrentPosition();
        played_time.setText(DateUtils.parseDuration(currentPos));
        video_progress_bar.setProgress(currentPos);
        mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
    }

    private void updateProgress(int progress) {

        played_time.setText(DateUtils.parseDuration(progress));
        video_progress_bar.setProgress(progress);
    }

    private void initPlayer() {
        mIjkMediaPlayer = new IjkMediaPlayer();
        // prepareAsync is deferred until the surface exists so the player is bound to a surface
        // first. If the surface is created again, prepareAsync runs again; an
        // IllegalStateException from that is shown as a toast instead of crashing.
        mPlayerView.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreated(IRenderView.ISurfaceHolder holder, int width, int height) {
                holder.bindToMediaPlayer(mIjkMediaPlayer);
                try {
                    mIjkMediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    ToastUtil.toast(e.getMessage());
                }
            }

            @Override
            public void onSurfaceChanged(IRenderView.ISurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void onSurfaceDestroyed(IRenderView.ISurfaceHolder holder) {
            }
        });
        // getDuration is in milliseconds and becomes both the seek bar's max and the total time
        // label. A duration of 0 leaves a zero-length bar.
        mIjkMediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            play_pause_btn.setImageResource(R.drawable.ic_pause);
            int duration = (int) mp.getDuration();
            video_progress_bar.setMax(duration);
            total_length_time.setText(DateUtils.parseDuration(duration));
            startUpdateProgress();
        });
        //播放结束
        mIjkMediaPlayer.setOnCompletionListener(iMediaPlayer -> {
            playOver = true;
            video_progress_bar.setProgress(0);
            played_time.setText(DateUtils.parseDuration(0));
            play_pause_btn.setImageResource(R.drawable.ic_play);
            mHandler.removeMessages(UPDATE_PROGRESS);
            ll_control.setVisibility(View.VISIBLE);
        });
        try {
            Log.d(TAG, "mediaPlayer = " + mIjkMediaPlayer);
            // The data source is set synchronously here, before any surface callback can call
            // prepareAsync. An IOException is only printed, so playback then fails later at
            // prepare.
            mIjkMediaPlayer.setDataSource(URL);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == fl_play_view) {
            // Only GONE counts as hidden, so a panel that is INVISIBLE would be set to GONE.
            if (ll_control.getVisibility() == View.GONE){
                ll_control.setVisibility(View.VISIBLE);
            }else {
                ll_control.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns silently for a null context. The URL and title are stored both in the statics and in
     * the extras. FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application
     * context, launch the screen.
     */
    public static void startActivity(Context context, String url, String title) {
        if (context == null) {
            return;
        }
        sTitle = title;
        URL = url;
        Intent intent = new Intent(context, WebViewVideo.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver2);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        // release sets the player to null, so a progress message still pending at this point
        // returns without rescheduling. The handler queue is cleared right after.
        release();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before toggling, so a second resume without a pause does nothing.
        if (resumePlayback) {
            resumePlayback = false;
            updatePlayState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused, so a video paused by the user stays paused after the
        // activity returns.
        resumePlayback = mIjkMediaPlayer != null && mIjkMediaPlayer.isPlaying();
        if (resumePlayback) {
            updatePlayState();
        }
    }

    private void release() {
        if (mIjkMediaPlayer == null) {
            return;
        }
        // Stop then release, then null the field, so every null check in the handlers and
        // listeners treats the player as gone.
        mIjkMediaPlayer.stop();
        mIjkMediaPlayer.release();
        mIjkMediaPlayer = null;
    }
}
