/*
 * Stand-in for ijkplayer's IjkMediaPlayer (no reachable registry serves the library), written
 * from this app's callers. It decodes and renders nothing: it takes a source, reports prepared on
 * the main thread after prepareAsync, and keeps the play state and a clock for the position. Its
 * duration is unknown (0); options are accepted and ignored.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPreparedListener;
    private String mDataSource;
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPosition;
    private long mStartedAt;

    public void setOption(int category, String name, long value) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setDataSource(String path) throws IOException {
        mDataSource = path;
    }

    /** A file that isn't there fails here, as a real player's open would. */
    public void setDataSource(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && !new File(uri.getPath()).exists()) {
            throw new FileNotFoundException(uri.getPath());
        }
        mDataSource = uri.toString();
    }

    public void prepareAsync() throws IllegalStateException {
        if (mDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        mHandler.post(() -> {
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this);
            }
        });
    }

    @Override
    public void start() {
        if (mPrepared && !mPlaying) {
            mPlaying = true;
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    public void stop() {
        pause();
        mPrepared = false;
    }

    @Override
    public void release() {
        stop();
        mHandler.removeCallbacksAndMessages(null);
        mOnPreparedListener = null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.uptimeMillis() - mStartedAt : mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    public void seekTo(long msec) {
        mPosition = msec;
        mStartedAt = SystemClock.uptimeMillis();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /** Nothing plays to an end here, so completion is never reported. */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    /** Nothing is opened or decoded here, so no error is reported. */
    public void setOnErrorListener(OnErrorListener listener) {
    }
}
