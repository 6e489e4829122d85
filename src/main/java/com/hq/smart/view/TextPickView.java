package com.hq.smart.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of a temperature's sign: position 0 is "+", 1 is "-". The choice reaches the listener
 * that NumPickView keeps.
 */
public class TextPickView extends NumPickView {
    private static final String[] TEXTS = {"+", "-"};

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
}
