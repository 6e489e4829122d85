package com.hq.smart.view;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span that hands its taps to a click listener.
 */
public class MyClickableSpan extends ClickableSpan {
    private final View.OnClickListener mListener;

    public MyClickableSpan(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        mListener.onClick(widget);
    }
}
