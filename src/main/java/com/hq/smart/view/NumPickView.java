/*
 * Fills the WheelView with rows labelled by their own index, so position 7 reads "7", and passes
 * each row the wheel settles on to an optional listener; the layout attributes are read once, in
 * the constructor.
 */
package com.hq.smart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.hq.smart.R;

/**
 * Wheel of the digits 0 to totalNum - 1; the layout may set showNum (rows shown), textColor and
 * totalNum.
 */
public class NumPickView extends WheelView {
    private int totalNum = 10;
    private OnSelectNumListener mListener;

    public NumPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumPickView);
        // Falls back to the value WheelView already holds, so a layout without showNum keeps five
        // rows.
        showNum = a.getInt(R.styleable.NumPickView_showNum, showNum);
        paint.setColor(a.getColor(R.styleable.NumPickView_textColor, Color.WHITE));
        totalNum = a.getInt(R.styleable.NumPickView_totalNum, totalNum);
        a.recycle();
    }

    @Override
    int getCount() {
        return totalNum;
    }

    @Override
    String getText(int index) {
        return String.valueOf(index);
    }

    @Override
    void onPicked(int position) {
        // Without a listener the settled row is dropped; WheelView calls this after every snap,
        // fling or select.
        if (mListener != null) {
            mListener.onSelected(position);
        }
    }

    public void setOnSelectNumListener(OnSelectNumListener listener) {
        mListener = listener;
    }

    public interface OnSelectNumListener {
        void onSelected(int position);
    }
}
