package com.hq.smart.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of a temperature's sign: position 0 is "+", 1 is "-".
 */
public class TextPickView extends WheelView {
    private static final String[] TEXTS = {"+", "-"};
    private OnSelectNumListener mListener;

    public TextPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showNum = 3;
    }

    @Override
    int getCount() {
        return TEXTS.length;
    }

    @Override
    String getText(int index) {
        return TEXTS[index];
    }

    @Override
    void onPicked(int position) {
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
