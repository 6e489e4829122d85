/*
 * Shows a full-screen popup with three labelled choices and reports which one the user tapped
 * through the OnOptionChange callback. The constructor stores the three label ids, inflates the
 * layout and wires the click handlers, then configures the window. Tapping a choice reports its
 * index, 0 to 2, moves the check mark to that row and dismisses the popup. Tapping the background
 * only dismisses it. A listener must be set with setOnOptionChange before any choice is tapped,
 * because the handlers call it without a null check.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;

public class AlarmSetPOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;

    /**
     * String resource ids for the three rows, passed to TextView.setText(int) in initView.
     */
    private int text1, text2, text3;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private Context mContext;

    public AlarmSetPOP(int text1, int text2, int text3){
        // These fields are assigned before initView runs, because initView reads them to fill the
        // row labels.
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.alarm_set_pop,null);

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
        // Because the popup is both focusable and outside-touchable, it takes key focus and the
        // back key can close it.
        this.setTouchable(true);
        //获取焦点
        this.setFocusable(true);
        // With clipping off, the window may extend past the screen bounds.
        this.setClippingEnabled(false);
    }

    private void initView(View contentView){
        // The background layout fills the window, so a tap outside the option rows dismisses the
        // popup without calling the listener.
        LinearLayout ll_pop_bg = contentView.findViewById(R.id.ll_pop_bg);
        ll_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text_content_1 = contentView.findViewById(R.id.text_content_1);
        text_content_1.setText(text1);
        TextView text_content_2 = contentView.findViewById(R.id.text_content_2);
        text_content_2.setText(text2);
        TextView text_content_3 = contentView.findViewById(R.id.text_content_3);
        text_content_3.setText(text3);

        /** 控制显隐 */
        LinearLayout ll_1 = contentView.findViewById(R.id.ll_1);
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the check mark moves and before the popup closes, so
                // the listener is told while the popup is still showing.
                mOnOptionChange.onOptionChange(0);
                resetSelect(contentView,0);
                dismiss();
            }
        });
        LinearLayout ll_2 = contentView.findViewById(R.id.ll_2);
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping ll_2 reports 1, shows img_selected_picture and closes the
                // popup.
                mOnOptionChange.onOptionChange(1);
                resetSelect(contentView,1);
                dismiss();
            }
        });
        LinearLayout ll_3 = contentView.findViewById(R.id.ll_3);
        ll_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(2);
                resetSelect(contentView,2);
                dismiss();
            }
        });
    }

    /**
     * Hides all three check marks first and then shows only the one for index, so at most one is
     * visible. An index outside 0 to 2 leaves all three hidden. Index 0 maps to img_selected_all,
     * 1 to img_selected_picture and 2 to img_selected_video, matching the rows ll_1 to ll_3.
     */
    private void resetSelect(View mRootView, int index){
        ImageView img_selected_all = mRootView.findViewById(R.id.img_selected_all);
        img_selected_all.setVisibility(View.GONE);
        ImageView img_selected_picture = mRootView.findViewById(R.id.img_selected_picture);
        img_selected_picture.setVisibility(View.GONE);
        ImageView img_selected_video = mRootView.findViewById(R.id.img_selected_video);
        img_selected_video.setVisibility(View.GONE);

        switch (index){
            case 0:
                img_selected_all.setVisibility(View.VISIBLE);
                break;
            case 1:
                img_selected_picture.setVisibility(View.VISIBLE);
                break;
            case 2:
                img_selected_video.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Receives the zero-based index of the tapped row.
     */
    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
