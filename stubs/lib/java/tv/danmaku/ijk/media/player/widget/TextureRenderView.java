/*
 * Stand-in for the TextureRenderView of ijkplayer's sample widgets (not in any served package),
 * written from this app's callers. It renders nothing: its surface counts as created while the
 * view is attached to a window, and binding a player to it is a no-op. A callback added while the
 * surface is there hears of it at once. Its current frame (getBitmap) is a black picture of the
 * view's size, since no picture is decoded.
 */
package tv.danmaku.ijk.media.player.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class TextureRenderView extends TextureView implements IRenderView {
    private final List<IRenderCallback> mCallbacks = new ArrayList<>();
    private final ISurfaceHolder mHolder = mp -> {
    };
    private boolean mSurfaceCreated;

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        mCallbacks.add(callback);
        if (mSurfaceCreated) {
            callback.onSurfaceCreated(mHolder, getWidth(), getHeight());
        }
    }

    @Override
    public void removeRenderCallback(IRenderCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public Bitmap getBitmap() {
        if (!mSurfaceCreated || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        return frame;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mSurfaceCreated = true;
        for (IRenderCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfaceCreated(mHolder, getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mSurfaceCreated) {
            return;
        }
        for (IRenderCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfaceChanged(mHolder, PixelFormat.RGBA_8888, w, h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mSurfaceCreated = false;
        for (IRenderCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfaceDestroyed(mHolder);
        }
        super.onDetachedFromWindow();
    }
}
