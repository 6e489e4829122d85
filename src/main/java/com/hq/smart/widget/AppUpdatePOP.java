/*
 * Shows a full-screen update prompt with a caller-supplied title and message, a confirm button and
 * a cancel button. Confirm reports 0 and cancel reports 1 through OnOptionChange, and neither
 * closes the popup. A tap on the background dismisses it without any callback. The button labels
 * come from AssetStringsManager by key, and a listener must be set before either button is tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class AppUpdatePOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private Context mContext;

    public AppUpdatePOP(String title, String content){
        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.app_update_layout,null);

        initView(mRootView, title, content);

        this.setContentView(mRootView);
        //设置弹窗宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗高度
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗背景
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        //设置弹窗可触摸
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        //获取焦点
        this.setFocusable(true);
        this.setClippingEnabled(false);
    }

    /**
     * title and content go directly into their TextViews, while the two button labels use fixed
     * keys.
     */
    private void initView(View mRootView, String title, String content){
        TextView text_title = mRootView.findViewById(R.id.text_title);
        text_title.setText(title);
        TextView text_content = mRootView.findViewById(R.id.text_content);
        text_content.setText(content);

        // fl_pop_bg fills the window, so a tap outside the buttons dismisses the prompt and the
        // listener is not told.
        FrameLayout fl_pop_bg = mRootView.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text_confirm = mRootView.findViewById(R.id.text_confirm);
        text_confirm.setText(AssetStringsManager.getString("main_check_update"));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is left to the listener for both buttons.
                mOnOptionChange.onOptionChange(0);
            }
        });

        TextView text_cancel = mRootView.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel"));
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
            }
        });
    }

    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
