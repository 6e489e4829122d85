/*
 * Draws a grey ring, a white arc over it for the stored percentage, and that number in the centre,
 * all scaled to the smaller side of the view.
 */
package com.hq.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with a percentage, shown in its middle.
 */
public class RingProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Percent, 0 to 100. Download callbacks may call this off the UI thread.
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 draws as 100% and -5 draws as 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        // The oval is inset by half the stroke so the ring's outer edge touches the square: a 120
        // px view gives a stroke of 10 and an oval from 5 to 115.
        mOval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(Color.WHITE);
        // An angle of -90 degrees is the top of the ring, and 25% sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size / 4);
        // Ascent is negative, so this baseline centres the text vertically.
        canvas.drawText(mProgress + "%", getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2, mPaint);
    }
}
