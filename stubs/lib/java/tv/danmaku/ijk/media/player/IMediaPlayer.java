/*
 * Stand-in for ijkplayer's IMediaPlayer (no reachable registry serves the library), written from
 * this app's callers: the members they call on a player handed to their listeners.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    void start();

    void release();

    long getDuration();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
