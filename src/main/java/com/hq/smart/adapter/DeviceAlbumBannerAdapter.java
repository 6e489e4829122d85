/*
 * Binds QuickBean entries into banner pages that show either a still image or a video thumbnail.
 * The mode comes from the static DeviceFragment.IMG_TYPE: 1 for images, 2 for MP4 thumbnails and 3
 * for files under the RAV path. Each item's getStrOne value is a file name appended to one of the
 * Constant path prefixes. Images are decoded from the device root folder when the file exists
 * there, and otherwise loaded through Glide. Tapping a video thumbnail opens WebViewVideo on the
 * MP4 with the same base name under the device root, or shows a toast when that file is missing.
 */
package com.hq.smart.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.album.DeviceFragment;
import com.hq.smart.app.album.WebViewVideo;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IRenderView;
import tv.danmaku.ijk.media.player.widget.TextureRenderView;

public class DeviceAlbumBannerAdapter extends BaseQuickAdapter<QuickBean, BaseViewHolder> {

    /**
     * Message code for progress refreshes; each refresh re-posts it with a 500 ms delay.
     */
    private static final int UPDATE_PROGRESS = 1000;
    private static final int MIN_DELAY_TIME = 1000;
    private String TAG = "DevicePictureDetailActivity-->";
    private String currentVideo = "";
    private static String MP4 = ".mp4";
    private static long firstClickTime = 0;

    /**
     * Every page uses item_device_adapter, which holds both the banner image views and the player
     * controls.
     */
    public DeviceAlbumBannerAdapter() {
        super(R.layout.item_device_adapter);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Log.d("AlbumBannerAdapter-->", "position = " + position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickBean item) {
        ImageView ivBanner = helper.getView(R.id.iv_banner);
        ImageView imgPlay = helper.getView(R.id.img_play);
        FrameLayout fl_play_view = helper.getView(R.id.fl_play_view);
        LinearLayout ll_control = helper.getView(R.id.ll_control);
        TextureRenderView playerTextureView = helper.getView(R.id.player_texture_view);
        ImageView play_pause_btn = helper.getView(R.id.play_pause_btn);
        TextView played_time = helper.getView(R.id.played_time);
        TextView totalLengthTime = helper.getView(R.id.total_length_time);
        SeekBar video_progress_bar = helper.getView(R.id.video_progress_bar);

        String name = item.getStrOne();
        // The mode is read from a static field at bind time, so pages bound before and after it
        // changes can use different sources.
        if (DeviceFragment.IMG_TYPE == 1) {
            //image
            imgPlay.setVisibility(View.GONE);
            // Prefers the full file already on the device; decodeFile with no options decodes it
            // at full size.
            Bitmap bitmap = loadLocalImage(Constant.pathDeviceRoot + name);
            if (bitmap != null) {
                ivBanner.setImageBitmap(bitmap);
            } else {
                // Falls back to the pathDeviceImg location through Glide and shows the dialog
                // background colour until the image loads.
                Glide.with(MyApplication.appContext)
                        .load(Constant.pathDeviceImg + name)
                        .placeholder(R.color.dialog_bg)
                        .into(ivBanner);
            }
        } else {

            // Both video modes show the play icon over a Glide-loaded thumbnail. An IMG_TYPE other
            // than 1, 2 or 3 loads nothing into ivBanner.
            imgPlay.setVisibility(View.VISIBLE);
            if (DeviceFragment.IMG_TYPE == 2) {
                //mp4
                Glide.with(MyApplication.appContext)
                        .load(Constant.pathDeviceMP4 + name)
                        .placeholder(R.color.dialog_bg)
                        .into(ivBanner);
            } else if (DeviceFragment.IMG_TYPE == 3) {
                //rev
                Glide.with(MyApplication.appContext)
                        .load(Constant.pathDeviceRAV + name)
                        .placeholder(R.color.dialog_bg)
                        .into(ivBanner);
            }
        }

        // Created on the main looper for each bind, so its callbacks can update this page's
        // played-time text and seek bar.
        android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_PROGRESS) {

                    IjkMediaPlayer mMediaPlayer = null;
                    if (mMediaPlayer == null) return;

                    int currentPosition = (int) mMediaPlayer.getCurrentPosition();
                    played_time.setText(DateUtils.parseDuration(currentPosition));
                    video_progress_bar.setProgress(currentPosition);

                    sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
                }
            }
        };

        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps in image mode do nothing; only the two video modes open a player.
                if (DeviceFragment.IMG_TYPE > 1) {

                    if (DeviceFragment.IMG_TYPE == 2) {
                        //mp4
                        String fileName = name.split("\\.")[0] + MP4;
                        if (new File(Constant.pathDeviceRoot + fileName).exists()) {
                            // Starts WebViewVideo from the application context, passing the full
                            // path and the derived file name.
                            WebViewVideo.startActivity(MyApplication.appContext, Constant.pathDeviceRoot + fileName, fileName);
                        } else {
                            // The message text is looked up through AssetStringsManager under the
                            // key file_not_exit.
                            ToastUtil.showToast(AssetStringsManager.getString("file_not_exit"));
                        }
                    } else if (DeviceFragment.IMG_TYPE == 3) {
                        //rev
                        String fileName = name.split("\\.")[0] + MP4;
                        if (new File(Constant.pathDeviceRoot + fileName).exists()) {
                            // Uses the same lookup as the MP4 mode: a RAV thumbnail opens the MP4
                            // with the same base name in the device root.
                            WebViewVideo.startActivity(MyApplication.appContext, Constant.pathDeviceRoot + fileName, name.split("\\.")[0] + MP4);
                        } else {
                            ToastUtil.showToast(AssetStringsManager.getString("file_not_exit"));
                        }
                    }
                }
            }
        });

        video_progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags should seek. setProgress called from code also fires this
                // callback with fromUser false, and without the check that would feed back into a
                // seek.
                if (fromUser) {
                    IjkMediaPlayer mMediaPlayer = null;
                    if (mMediaPlayer != null) {
                        mMediaPlayer.seekTo(progress);
                        updateProgress(progress, played_time, video_progress_bar);
                    }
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
            public void onClick(View view) {
                // 播放 暂停按钮
                IjkMediaPlayer mMediaPlayer = null;
                if (mMediaPlayer == null) return;
                if (mMediaPlayer.isPlaying()) {
                    ll_control.setVisibility(View.VISIBLE);
                } else {
                    ll_control.setVisibility(View.GONE);
                }

                if (fl_play_view.getVisibility() == View.GONE) {
                    mMediaPlayer.start();
                    play_pause_btn.setImageResource(R.drawable.ic_pause);
                    mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
                } else {
                    updatePlayState(play_pause_btn, mHandler, mMediaPlayer);
                }

            }
        });
    }

    /**
     * Returns null when the path does not exist, so the caller falls back to Glide. decodeFile
     * also returns null for a file it cannot decode, which takes the same fallback.
     */
    public Bitmap loadLocalImage(String str) {
        File file = new File(str);
        if (file.exists()) {
            return BitmapFactory.decodeFile(str);
        }
        return null;
    }

    /**
     * Toggles between playing and paused and keeps the icon and progress polling in step: pausing
     * removes pending UPDATE_PROGRESS messages, and resuming schedules the next one 500 ms later.
     */
    private void updatePlayState(ImageView iv_play_control, Handler mHandler, IjkMediaPlayer mMediaPlayer) {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            iv_play_control.setImageResource(R.drawable.ic_play);
            mHandler.removeMessages(UPDATE_PROGRESS);
        } else {
            mMediaPlayer.start();
            iv_play_control.setImageResource(R.drawable.ic_pause);
            mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
        }
    }

    /**
     * Reads the player's position once, cast to int, shows it as text and on the seek bar, then
     * schedules UPDATE_PROGRESS 500 ms later. A null player returns before anything changes.
     */
    private void startUpdateProgress(TextView tv_played_time, SeekBar sb_play_progress, Handler mHandler, IjkMediaPlayer mMediaPlayer) {
        if (mMediaPlayer == null) return;

        int currentPosition = (int) mMediaPlayer.getCurrentPosition();
        tv_played_time.setText(DateUtils.parseDuration(currentPosition));
        sb_play_progress.setProgress(currentPosition);

        mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 500);
    }

    /**
     * Sets the text and the bar to the given position without touching any player.
     */
    private void updateProgress(int progress, TextView tv_played_time, SeekBar sb_play_progress) {
        tv_played_time.setText(DateUtils.parseDuration(progress));
        sb_play_progress.setProgress(progress);
    }


    private void initPlayer(String playerUrl, TextureRenderView tv_player, View fl_play_view, ImageView iv_play_control,
                            SeekBar sb_play_progress, TextView tv_play_length, TextView tv_played_time, Handler mHandler, IjkMediaPlayer mMediaPlayer) {

        IjkMediaPlayer finalMIjkMediaPlayer = new IjkMediaPlayer();

        tv_player.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreated(IRenderView.ISurfaceHolder holder, int width, int height) {
                holder.bindToMediaPlayer(finalMIjkMediaPlayer);
                try {
                    finalMIjkMediaPlayer.prepareAsync();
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

        finalMIjkMediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            iMediaPlayer.start();
            iv_play_control.setImageResource(R.drawable.ic_pause);
            int duration = (int) iMediaPlayer.getDuration();
            sb_play_progress.setMax(duration);
            tv_play_length.setText(DateUtils.parseDuration(duration));
            startUpdateProgress(tv_played_time, sb_play_progress, mHandler, finalMIjkMediaPlayer);
        });

        finalMIjkMediaPlayer.setOnCompletionListener(iMediaPlayer -> {
            fl_play_view.setVisibility(View.GONE);
            iv_play_control.setImageResource(R.drawable.ic_play);
            mHandler.removeMessages(UPDATE_PROGRESS);
        });
        try {
            finalMIjkMediaPlayer.setDataSource(playerUrl);
        } catch (IOException e) {
            ToastUtil.toast(e.getMessage());
        }
    }



}
