package com.hq.smart.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of device names ("model-sn"). No caller fills it yet, so it shows no rows and reports
 * nothing until it has some.
 */
public class DeviceNamePickView extends WheelView {
    private final List<String> mItems = new ArrayList<>();
    private OnSelectItemListener mListener;

    public DeviceNamePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getCount() {
        return mItems.size();
    }

    @Override
    String getText(int index) {
        return mItems.get(index);
    }

    @Override
    void onPicked(int position) {
        if (mListener != null && position < mItems.size()) {
            mListener.onSelectItem(position, mItems.get(position));
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }

    public interface OnSelectItemListener {
        void onSelectItem(int item, String itemText);
    }
}
