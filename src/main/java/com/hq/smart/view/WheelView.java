package com.hq.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * A wheel drawn on a Canvas. Its rows scroll vertically and the middle row is the chosen one: a
 * drag moves the rows, a fling runs on, and the wheel always comes to rest on a whole row, which is
 * then handed to onPicked. The subclasses give the rows and pass the choice to their listeners.
 */
abstract class WheelView extends View {
    private static final int SNAP_MILLIS = 200;

    /** Rows shown at once; the chosen one is in the middle. */
    int showNum = 5;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    /** The scroll in rows: row i stands in the middle when offset is i. */
    private float offset;
    private int position;

    WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    abstract int getCount();

    abstract String getText(int index);

    abstract void onPicked(int position);

    /**
     * Puts the given row in the middle at once and reports it, so a caller that keeps the last
     * reported row reads what is shown.
     */
    public void select(int position) {
        scroller.forceFinished(true);
        settle(position);
    }

    public int getCurrentPostion() {
        return position;
    }

    private void settle(int target) {
        position = Math.max(0, Math.min(getCount() - 1, target));
        offset = position;
        invalidate();
        onPicked(position);
    }

    private float rowHeight() {
        return (float) getHeight() / showNum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (40 * density) * showNum, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0 || getHeight() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float rowHeight = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(getCount() - 1, offset + (lastY - event.getY()) / rowHeight));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int start = Math.round(offset * rowHeight);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > minFlingVelocity) {
                    // The fling runs its natural course, then ends on the nearest whole row.
                    scroller.fling(0, start, 0, (int) -velocity, 0, 0, 0, Math.round((getCount() - 1) * rowHeight));
                    scroller.setFinalY(Math.round(Math.round(scroller.getFinalY() / rowHeight) * rowHeight));
                } else {
                    scroller.startScroll(0, start, 0, Math.round(Math.round(offset) * rowHeight) - start, SNAP_MILLIS);
                }
                postOnAnimation(scrollStep);
                break;
            default:
                break;
        }
        return true;
    }

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                return;
            }
            offset = scroller.getCurrY() / rowHeight();
            if (scroller.isFinished()) {
                settle(Math.round(offset));
            } else {
                invalidate();
                postOnAnimation(this);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        if (rowHeight <= 0) {
            return;
        }
        float middle = getHeight() / 2f;
        int alpha = paint.getAlpha();
        int from = Math.max(0, (int) Math.floor(offset) - showNum / 2 - 1);
        int to = Math.min(getCount() - 1, (int) Math.ceil(offset) + showNum / 2 + 1);
        for (int i = from; i <= to; i++) {
            float dy = (i - offset) * rowHeight;
            // Rows shrink and fade with their distance from the middle.
            float nearness = Math.max(0f, 1f - Math.abs(dy) / (middle + rowHeight / 2));
            paint.setTextSize(rowHeight * (0.35f + 0.25f * nearness));
            paint.setAlpha((int) (alpha * (0.25f + 0.75f * nearness)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(getText(i), getWidth() / 2f, middle + dy - (metrics.ascent + metrics.descent) / 2, paint);
        }
        paint.setAlpha(alpha);
        canvas.drawLine(0, middle - rowHeight / 2, getWidth(), middle - rowHeight / 2, paint);
        canvas.drawLine(0, middle + rowHeight / 2, getWidth(), middle + rowHeight / 2, paint);
    }
}
