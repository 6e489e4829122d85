/*
 * Shows a full-screen menu with two history-deletion choices and reports the pick through
 * OnOptionChange. The delete-all entry reports 0 and the one-day entry reports 1, and each is
 * followed by dismissal. A background tap only dismisses. A listener must be set before either
 * entry is tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;

/**
 * 删除历史记录弹窗
 */
public class DeleteAllPOP extends PopupWindow {
    private Context mContext;

    public DeleteAllPOP(){
        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.record_delete_all_pop,null);

        initView(mRootView);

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
        // With clipping on, the window stays within the screen.
        this.setClippingEnabled(true);
    }

    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private void initView(View view){
        LinearLayout ll_pop_bg = view.findViewById(R.id.ll_pop_bg);
        // The background fills the window, so a tap outside the two entries closes the menu
        // without any callback.
        ll_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout ll_delete_all = view.findViewById(R.id.ll_delete_all);
        ll_delete_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the popup is still showing.
                mOnOptionChange.onOptionChange(0);
                dismiss();
            }
        });

        LinearLayout ll_delete_one_day = view.findViewById(R.id.ll_delete_one_day);
        ll_delete_one_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
                dismiss();
            }
        });
    }

    /**
     * option is 0 for delete all, or 1 for delete one day.
     */
    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
