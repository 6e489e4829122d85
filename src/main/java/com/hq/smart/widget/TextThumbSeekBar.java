/*
 * SeekBar that draws its progress divided by ten as white text above the thumb, so a progress of
 * 125 shows as "12.5". Half of an 80dp thumb width is set as padding on each side so the text
 * still fits at either end.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;

public class TextThumbSeekBar extends SeekBar {

    private Paint mPaint;
    private Rect mProgressTextRect = new Rect();
    private int mThumbWidth;
    private int mSeekBarMin;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        mThumbWidth = dp2px(80); //整个 thumb 的宽度

        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(MyApplication.appContext.getResources().getColor(R.color.white, null));
        mPaint.setTextSize(sp2px(16));
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String progressText = getProgress() / 10.0 + "";
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);

        // The x offset moves the text left by the ratio times the thumb width, matching the
        // padding, then centres it within the thumb. For example, width 1000, thumb 200, text 40
        // and ratio 0.5 give 500 - 100 + 80 = 480. The y position sits half the text height plus
        // 14dp above the vertical centre.
        float progressRatio = (float) getProgress() / getMax();
        float pos = -(mThumbWidth * progressRatio) + ((mThumbWidth - mProgressTextRect.width()) / 2);
        canvas.drawText(progressText,
                getWidth() * progressRatio + pos,
                getHeight() / 2.0f - mProgressTextRect.height() / 2.0f - dp2px(14F),
                mPaint);
    }

    public void setMix(int mixValue) {
        mSeekBarMin = mixValue;
    }

    /**
     * The int cast rounds toward zero, so 14dp at density 2.75 becomes 38 pixels, not 38.5.
     */
    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }
}
