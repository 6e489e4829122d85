/*
 * Shows a full-screen list of three case types and reports the chosen one through OnOptionChange.
 * Each label is looked up by key in AssetStringsManager, with the string resource of the same name
 * passed as the second argument. Tapping a row reports its index, 0 to 2, moves the check mark to
 * that row and dismisses the popup. The close icon and the background both report 3 and leave the
 * popup open for the listener to close. A listener must be set before any tap.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class CaseTypePOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private Context mContext;

    public CaseTypePOP(){
        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.case_type_pop,null);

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
        this.setClippingEnabled(false);
    }

    private void initView(View contentView){
        ImageView img_close = contentView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3 is the cancel code: no row is marked and the popup stays showing.
                mOnOptionChange.onOptionChange(3);
            }
        });

        FrameLayout fl_pop_bg = contentView.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike AlarmSetPOP, a background tap goes to the listener instead of dismissing
                // directly, so the caller handles cancellation.
                mOnOptionChange.onOptionChange(3);
            }
        });

        TextView text_pop_title = contentView.findViewById(R.id.text_pop_title);
        // The fallback string is read from the inflated view's own resources, so no Activity
        // context is needed here.
        text_pop_title.setText(AssetStringsManager.getString("please_select"
                , contentView.getResources().getString(R.string.please_select)));
        TextView text_content_1 = contentView.findViewById(R.id.text_content_1);
        text_content_1.setText(AssetStringsManager.getString("case_type_1"
                , contentView.getResources().getString(R.string.case_type_1)));
        TextView text_content_2 = contentView.findViewById(R.id.text_content_2);
        text_content_2.setText(AssetStringsManager.getString("case_type_2"
                , contentView.getResources().getString(R.string.case_type_2)));
        TextView text_content_3 = contentView.findViewById(R.id.text_content_3);
        text_content_3.setText(AssetStringsManager.getString("case_type_3"
                , contentView.getResources().getString(R.string.case_type_3)));

        /** 控制显隐 */
        LinearLayout ll_1 = contentView.findViewById(R.id.ll_1);
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is callback, then check mark, then dismiss. For example, tapping ll_3
                // reports 2, shows img_selected_video and closes the popup.
                mOnOptionChange.onOptionChange(0);
                resetSelect(contentView,0);
                dismiss();
            }
        });
        LinearLayout ll_2 = contentView.findViewById(R.id.ll_2);
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Hides all three marks and then shows the one for index: 0 is img_selected_all, 1 is
     * img_selected_picture and 2 is img_selected_video. The cancel code 3 is never passed here,
     * and any index outside 0 to 2 would leave all three hidden.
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
     * option is 0 to 2 for a chosen row, or 3 for the close icon or the background.
     */
    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
