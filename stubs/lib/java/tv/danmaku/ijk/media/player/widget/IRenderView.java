/*
 * Stand-in for the render-view interface of ijkplayer's sample widgets (not in any served
 * package), written from this app's callers: a view that tells its callbacks when its surface is
 * there, and a holder that binds a player to that surface.
 */
package tv.danmaku.ijk.media.player.widget;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IRenderView {
    void addRenderCallback(IRenderCallback callback);

    void removeRenderCallback(IRenderCallback callback);

    interface ISurfaceHolder {
        void bindToMediaPlayer(IMediaPlayer mp);
    }

    interface IRenderCallback {
        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder);
    }
}
