/*
 * Shows a popup that is full width and as tall as its content, for choosing whether the album
 * lists pictures, videos or both, and reports each tap through OnOptionChange. The close icon
 * reports 0. The picture, video and all rows report 1, 2 and 3 and move the check mark to the
 * tapped row. No handler dismisses the popup, so the listener decides when to close it. A listener
 * must be set before any tap.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;

/**
 * 选择查看的图片或视频
 */
public class AlbumFindPictureVideoPOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private Context mContext;

    public AlbumFindPictureVideoPOP(){
        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.album_select_picture_video,null);

        initView(mRootView);

        this.setContentView(mRootView);
        //设置弹窗宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹窗背景
        this.setBackgroundDrawable(mContext.getDrawable(R.drawable.image_default));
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
                // Reports 0 without changing the check marks and without dismissing, leaving the
                // close to the listener.
                mOnOptionChange.onOptionChange(0);
            }
        });

        LinearLayout ll_select_picture = contentView.findViewById(R.id.ll_select_picture);
        ll_select_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1 and then marks the picture row. A later tap on ll_select_video would
                // report 2 and move the mark to img_selected_video.
                mOnOptionChange.onOptionChange(1);
                resetSelect(contentView,1);
            }
        });
        LinearLayout ll_select_video = contentView.findViewById(R.id.ll_select_video);
        ll_select_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(2);
                resetSelect(contentView,2);
            }
        });
        LinearLayout ll_select_all = contentView.findViewById(R.id.ll_select_all);
        ll_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(3);
                resetSelect(contentView,3);
            }
        });
    }

    /**
     * Clears all three check marks and then shows the one for index: 1 is picture, 2 is video and
     * 3 is all. Any other index, including the close code 0, leaves none shown. This numbering
     * differs from AlarmSetPOP, where index 0 selects img_selected_all.
     */
    private void resetSelect(View mRootView, int index){
        ImageView img_selected_picture = mRootView.findViewById(R.id.img_selected_picture);
        img_selected_picture.setVisibility(View.GONE);
        ImageView img_selected_video = mRootView.findViewById(R.id.img_selected_video);
        img_selected_video.setVisibility(View.GONE);
        ImageView img_selected_all = mRootView.findViewById(R.id.img_selected_all);
        img_selected_all.setVisibility(View.GONE);

        switch (index){
            case 1:
                img_selected_picture.setVisibility(View.VISIBLE);
                break;
            case 2:
                img_selected_video.setVisibility(View.VISIBLE);
                break;
            case 3:
                img_selected_all.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * option is 0 for close, or 1 to 3 for the picture, video or all filter.
     */
    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
