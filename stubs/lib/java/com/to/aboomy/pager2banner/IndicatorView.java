/*
 * Replacement for the pager2banner library's IndicatorView (no reachable registry serves it),
 * written from this app's callers: one dot per page of its Banner, the current page's dot in the
 * selector colour.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mColor = Color.GRAY;
    private int mSelectorColor = Color.WHITE;
    private int mCount;
    private int mSelected;

    public IndicatorView(Context context) {
        super(context);
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectorColor = color;
        invalidate();
        return this;
    }

    void update(int selected, int count) {
        mSelected = selected;
        if (mCount != count) {
            mCount = count;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots of diameter 2r with a gap of 2r between them.
        setMeasuredDimension(resolveSize((int) (Math.max(0, mCount * 4 - 2) * mRadius), widthMeasureSpec),
                resolveSize((int) (2 * mRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectorColor : mColor);
            canvas.drawCircle(mRadius + i * 4 * mRadius, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
