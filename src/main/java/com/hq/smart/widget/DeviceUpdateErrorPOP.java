/*
 * Shows a full-screen error notice with a caller-supplied title and message and a single exit
 * button. Tapping exit reports 0 through OnOptionChange, and that is the only way out the popup
 * offers. The backdrop consumes taps without dismissing, and the popup never calls dismiss itself.
 * The listener must be set before the button is tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class DeviceUpdateErrorPOP extends PopupWindow {

    private Context mContext;
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public DeviceUpdateErrorPOP(String title, String content) {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_update_error_layout, null);
        initView(view, title, content);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setClippingEnabled(false);
    }

    private void initView(View view, String title, String content) {
        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText(title);
        TextView text_content = view.findViewById(R.id.text_content);
        text_content.setText(content);
        FrameLayout fl_pop_bg = view.findViewById(R.id.fl_pop_bg);
        // The empty handler keeps backdrop taps from doing anything, so the user must choose exit.
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView text_confirm = view.findViewById(R.id.text_confirm);
        // No other button is wired, so 0 is the only option code this popup sends.
        text_confirm.setText(AssetStringsManager.getString("exit"));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(0);
            }
        });
    }

    public interface OnOptionChange {
        public void onOptionChange(int option);
    }

}
