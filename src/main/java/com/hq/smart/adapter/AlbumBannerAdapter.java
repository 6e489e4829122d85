/*
 * Binds album entries, each a QuickBean whose getStrOne name is a file under Constant.path,
 * showing a Glide thumbnail and, for names containing ".mp4", a play badge and a duration label.
 * Tapping an .mp4 thumbnail starts WebViewVideo with the file's path. Each bind also wires an
 * inline player UI (seek bar, play/pause button, time labels) to one IjkMediaPlayer held in an
 * adapter field, which every row therefore shares. A per-row main-thread Handler refreshes the
 * progress every 500 ms while playing. initPlayer builds that player, and the row controls do
 * nothing while the field is null.
 */
package com.hq.smart.adapter;

import android.net.Uri;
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

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.album.WebViewVideo;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IRenderView;
import tv.danmaku.ijk.media.player.widget.TextureRenderView;

public class AlbumBannerAdapter extends BaseQuickAdapter<QuickBean, BaseViewHolder> {



    private static String MP4 = ".mp4";
    private IjkMediaPlayer mIjkMediaPlayer;
    private static final int UPDATE_PROGRESS = 1000;
    private String currentVideo = "";
    /**
     * Set when playback reaches the end, so the next play/pause tap restarts with start() instead
     * of toggling.
     */
    private boolean playOver = false;


    public AlbumBannerAdapter() {
        super(R.layout.item_device_adapter);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Only logs the position; super then calls convert for the item at it.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Log.d("AlbumBannerAdapter-->", "position = " + position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuickBean bean) {
        ImageView bannerImage = holder.getView(R.id.iv_banner);
        ImageView playImage = holder.getView(R.id.img_play);
        TextView durationText = holder.getView(R.id.text_duration);
        FrameLayout playViewLayout = holder.getView(R.id.fl_play_view);
        LinearLayout ll_control = holder.getView(R.id.ll_control);
        TextureRenderView textureView = holder.getView(R.id.player_texture_view);
        ImageView play_pause_btn = holder.getView(R.id.play_pause_btn);
        TextView played_time = holder.getView(R.id.played_time);
        TextView totalTimeText = holder.getView(R.id.total_length_time);
        SeekBar video_progress_bar = holder.getView(R.id.video_progress_bar);
        String name = bean.getStrOne();
        // The check is a substring match anywhere in the name, not an extension test.
        if (name.contains(MP4)) {
            playImage.setVisibility(View.VISIBLE);
            durationText.setText(DateUtils.getVideoTimeString(Constant.path + name));
        } else {
            playImage.setVisibility(View.GONE);
            durationText.setText("");
        }
        Glide.with(MyApplication.appContext).load(Constant.path + name).placeholder(R.color.dialog_bg).into(bannerImage);
        // A new Handler is made per bind and is bound to this row's views. Each UPDATE_PROGRESS
        // message reschedules itself, so once started the loop ticks every 500 ms until
        // removeMessages runs on pause or completion. It also stops on its own if the player field
        // is null.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_PROGRESS) {
                    if (mIjkMediaPlayer == null) return;
                    int currentPosition = (int) mIjkMediaPlayer.getCurrentPosition();
                    played_time.setText(DateUtils.parseDuration(currentPosition));
                    // Seek bar units are player milliseconds, because initPlayer sets the bar's
                    // max to the duration.
                    video_progress_bar.setProgress(currentPosition);
                    sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
                }
            }

        };
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (name.contains(MP4)) {
                    //播放视频
                    WebViewVideo.startActivity(MyApplication.appContext,Constant.path+name,name);
                } else {
                    // Non-video thumbnails only clear the end-of-playback flag.
                    playOver = false;
                }
            }
        });
        video_progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The handler's own setProgress calls also arrive here with
                // fromUser false and must not seek back. Example: with a max of 90000, dragging to
                // the middle seeks to 45000, which is 45 s.
                if (fromUser) {
                    if (mIjkMediaPlayer == null) return;
                    mIjkMediaPlayer.seekTo(progress);
                    updateProgress(progress, played_time, video_progress_bar);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        play_pause_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIjkMediaPlayer == null) return;
                // The control bar is set from the state before the toggle below: visible if the
                // player was playing, hidden if it was paused.
                if (mIjkMediaPlayer.isPlaying()) {
                    ll_control.setVisibility(View.VISIBLE);
                } else {
                    ll_control.setVisibility(View.GONE);
                }
                if (playOver) {
                    mIjkMediaPlayer.start();
                    play_pause_btn.setImageResource(R.drawable.ic_pause);
                    mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
                    playOver = false;
                } else {
                    updatePlayState(play_pause_btn, mHandler);
                }
            }
        });
    }

    private static final int MIN_DELAY_TIME = 1000;
    private static long firstClickTime;
    /**
     * Requires a non-null player, which the only caller checks. Pausing removes pending ticks.
     * Starting schedules the first tick 500 ms out rather than updating at once.
     */
    private void updatePlayState(ImageView imageView, Handler mHandler) {
        if (mIjkMediaPlayer.isPlaying()) {
            mIjkMediaPlayer.pause();
            imageView.setImageResource(R.drawable.ic_play);
            mHandler.removeMessages(UPDATE_PROGRESS);
        } else {
            mIjkMediaPlayer.start();
            imageView.setImageResource(R.drawable.ic_pause);
            mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
        }
    }

    /**
     * Draws the current position at once, then starts the 500 ms loop.
     */
    private void startUpdateProgress(TextView played_time, SeekBar video_progress_bar, Handler mHandler) {
        if (mIjkMediaPlayer == null) return;
        int currentPosition = (int) mIjkMediaPlayer.getCurrentPosition();
        played_time.setText(DateUtils.parseDuration(currentPosition));
        video_progress_bar.setProgress(currentPosition);
        mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
    }

    private void updateProgress(int currentPosition, TextView played_time, SeekBar video_progress_bar) {
        played_time.setText(DateUtils.parseDuration(currentPosition));
        video_progress_bar.setProgress(currentPosition);
    }

    /**
     * Listeners and the data source are set here, but prepareAsync runs only once the texture
     * surface exists and the player is bound to it. A prepare in the wrong state raises
     * IllegalStateException, which is shown as a toast. A bad path surfaces as an IOException
     * toast and leaves the player without a source.
     */
    private void initPlayer(String name, TextureRenderView textureView, View playLayout, ImageView imageView, SeekBar seekBar, TextView durationText, @NonNull TextView totalTimeText, Handler mHandler) {
        mIjkMediaPlayer = new IjkMediaPlayer();
        textureView.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
                holder.bindToMediaPlayer(mIjkMediaPlayer);
                try {
                    mIjkMediaPlayer.prepareAsync();
                } catch (IllegalStateException exception) {
                    ToastUtil.toast(exception.getMessage());
                }
            }

            @Override
            public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {

            }
        });
        // After preparation, playback starts at once and the seek bar max and the duration label
        // are set from the player's duration.
        mIjkMediaPlayer.setOnPreparedListener((player) -> {
                    player.start();
                    imageView.setImageResource(R.drawable.ic_pause);
                    int duration = (int) player.getDuration();
                    seekBar.setMax(duration);
                    durationText.setText(DateUtils.parseDuration(duration));
                    startUpdateProgress(totalTimeText, seekBar, mHandler);
                }
        );
        // On completion the inline layout is hidden, the play icon is restored and the progress
        // loop is stopped; playOver makes the next tap restart.
        mIjkMediaPlayer.setOnCompletionListener((player) -> {
                    playLayout.setVisibility(View.GONE);
                    playOver = true;
                    imageView.setImageResource(R.drawable.ic_play);
                    mHandler.removeMessages(UPDATE_PROGRESS);

                }
        );
        try {
            File file = new File(name);
            mIjkMediaPlayer.setDataSource(MyApplication.appContext, Uri.fromFile(file));
        } catch (IOException e) {
            ToastUtil.toast(e.getMessage());
        }

    }


}
